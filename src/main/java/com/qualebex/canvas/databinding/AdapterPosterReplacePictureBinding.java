/*
 * Inflates the adapter_poster_replace_picture layout and keeps its ConstraintLayout root with a
 * single ImageView. Each inflate overload funnels into bind, which requires that image view to be
 * present under the root and throws otherwise.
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

import com.qualebex.canvas.R;

/**
 * A view Binding object can inflate xml layout file into corresponding
 * ViewBinding instance
 */
public final class AdapterPosterReplacePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sPicture;

  private AdapterPosterReplacePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sPicture) {
    this.rootView = rootView;
    this.sPicture = sPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPosterReplacePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPosterReplacePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the method returns the new root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.adapter_poster_replace_picture, parent, false);
    if (attachToParent) {
      // The parent must be non-null on this path; the annotation on it does not guard the call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPosterReplacePictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sPicture;
      // The generic lookup casts to ImageView on assignment, so a view of another class under this
      // id throws ClassCastException.
      ImageView sPicture = ViewBindings.findChildViewById(rootView, id);
      if (sPicture == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException for any other root
      // type.
      return new AdapterPosterReplacePictureBinding((ConstraintLayout) rootView, sPicture);
    }
    // Resolving the id to its resource name gives a readable message instead of a bare integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
