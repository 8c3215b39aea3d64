/*
 * Binds the include_poster_image_crop layout: three TextViews and the ConstraintLayout root.
 * Either inflate overload inflates the layout and passes the root to bind, which finds each
 * TextView by id and constructs the binding only if all three exist, throwing with the absent id's
 * name otherwise.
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

import com.qualebex.canvas.R;

public final class IncludePosterImageCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCopImageCancelTv;

  @NonNull
  public final TextView mCopImageCompleteTv;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout mImageCropLayout;

  @NonNull
  public final TextView tagView2;

  private IncludePosterImageCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mCopImageCancelTv, @NonNull TextView mCopImageCompleteTv,
      @NonNull ConstraintLayout mImageCropLayout, @NonNull TextView tagView2) {
    this.rootView = rootView;
    this.mCopImageCancelTv = mCopImageCancelTv;
    this.mCopImageCompleteTv = mCopImageCompleteTv;
    this.mImageCropLayout = mImageCropLayout;
    this.tagView2 = tagView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePosterImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and without parent layout params; adding it to a container is up
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePosterImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; the explicit addView then
    // attaches it, and fails with a NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.include_poster_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePosterImageCropBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.mCopImageCancelTv;
      TextView mCopImageCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCopImageCancelTv == null) {
        break missingId;
      }

      id = R.id.mCopImageCompleteTv;
      TextView mCopImageCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (mCopImageCompleteTv == null) {
        break missingId;
      }

      // Throws ClassCastException for a root of another type, but only after mCopImageCancelTv and
      // mCopImageCompleteTv were both found.
      ConstraintLayout mImageCropLayout = (ConstraintLayout) rootView;

      id = R.id.tagView2;
      TextView tagView2 = ViewBindings.findChildViewById(rootView, id);
      if (tagView2 == null) {
        break missingId;
      }

      return new IncludePosterImageCropBinding((ConstraintLayout) rootView, mCopImageCancelTv,
          mCopImageCompleteTv, mImageCropLayout, tagView2);
    }
    // id holds the id whose lookup returned null, e.g. an absent tagView2 gives a name ending in
    // id/tagView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
