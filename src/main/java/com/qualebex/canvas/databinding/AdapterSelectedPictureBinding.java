/*
 * Inflates the adapter_selected_picture layout and exposes its ConstraintLayout root, a plain
 * ImageView and a rounded image view. bind, reached from both inflate overloads, checks the two
 * children in order and constructs the instance only when both are found. Otherwise it throws a
 * NullPointerException naming the first missing id. Instances are immutable after construction.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qualebex.canvas.R;

/**
 * A view Binding object can inflate xml layout file into corresponding
 * ViewBinding instance
 */
public final class AdapterSelectedPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sPictureDeleteIv;

  @NonNull
  public final RoundedImageView sPictureRiv;

  private AdapterSelectedPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sPictureDeleteIv, @NonNull RoundedImageView sPictureRiv) {
    this.rootView = rootView;
    this.sPictureDeleteIv = sPictureDeleteIv;
    this.sPictureRiv = sPictureRiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectedPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout parameters; attachToRoot false keeps the inflated root as the
    // return value.
    View root = inflater.inflate(R.layout.adapter_selected_picture, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectedPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sPictureDeleteIv;
      ImageView sPictureDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (sPictureDeleteIv == null) {
        // If sPictureDeleteIv is missing, sPictureRiv is not looked up and id keeps the first
        // value.
        break missingId;
      }

      id = R.id.sPictureRiv;
      RoundedImageView sPictureRiv = ViewBindings.findChildViewById(rootView, id);
      // Example: both views absent still reports only R.id.sPictureDeleteIv, since the first break
      // ends the lookups.
      if (sPictureRiv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new AdapterSelectedPictureBinding((ConstraintLayout) rootView, sPictureDeleteIv,
          sPictureRiv);
    }
    // id holds whichever lookup failed last before the break.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
