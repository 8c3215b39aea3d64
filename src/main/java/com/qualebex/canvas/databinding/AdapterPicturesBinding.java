/*
 * Binds R.layout.adapter_pictures: a ConstraintLayout root holding one RoundedImageView from the
 * roundedimageview library. inflate creates the layout and calls bind. bind resolves that child by
 * id and fails with a NullPointerException naming the resource if it is missing.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qualebex.canvas.R;

public final class AdapterPicturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView sPictureRiv;

  private AdapterPicturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView sPictureRiv) {
    this.rootView = rootView;
    this.sPictureRiv = sPictureRiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false gives the root parent-based layout params without attaching.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPicturesBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.sPictureRiv;
      // The lookup result is assigned as RoundedImageView. A view of another class with this id
      // throws ClassCastException instead of the missing-view error.
      RoundedImageView sPictureRiv = ViewBindings.findChildViewById(rootView, id);
      if (sPictureRiv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AdapterPicturesBinding((ConstraintLayout) rootView, sPictureRiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
