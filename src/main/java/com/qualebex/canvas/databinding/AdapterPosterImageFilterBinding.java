/*
 * Inflates the adapter_poster_image_filter layout and exposes its ConstraintLayout root, a rounded
 * image view and a text view. The inflate overloads only inflate the XML, optionally attach it,
 * and hand the root to bind. bind looks the two children up by id in a fixed order and either
 * builds the instance or throws naming the first id it could not find. All fields are final and
 * set once in the private constructor.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
public final class AdapterPosterImageFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView sCleanFilterIv;

  @NonNull
  public final TextView sFilterNameTv;

  private AdapterPosterImageFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView sCleanFilterIv, @NonNull TextView sFilterNameTv) {
    this.rootView = rootView;
    this.sCleanFilterIv = sCleanFilterIv;
    this.sFilterNameTv = sFilterNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPosterImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPosterImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root; attaching is done by the
    // explicit addView below instead.
    View root = inflater.inflate(R.layout.adapter_poster_image_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPosterImageFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sCleanFilterIv;
      RoundedImageView sCleanFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (sCleanFilterIv == null) {
        // A missing first child stops the lookups at once; the second id is never tried.
        break missingId;
      }

      id = R.id.sFilterNameTv;
      TextView sFilterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sFilterNameTv == null) {
        // Example: if sCleanFilterIv is found but sFilterNameTv is not, id now equals
        // R.id.sFilterNameTv and that name is what the exception reports.
        break missingId;
      }

      return new AdapterPosterImageFilterBinding((ConstraintLayout) rootView, sCleanFilterIv,
          sFilterNameTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
