/*
 * Wraps the my_photo_layout layout: a FrameLayout root holding a cover ImageView and a
 * MyPhotoView. bind looks up the two children in a fixed order, cover first, and stops at the
 * first one absent, so a layout lacking both reports only mCoverIv. The root is cast to
 * FrameLayout only after both lookups succeed, and that cast throws ClassCastException for any
 * other root type.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;
import com.qualebex.canvas.widget.pv.MyPhotoView;

public final class MyPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mCoverIv;

  @NonNull
  public final MyPhotoView mMyPhotoView;

  private MyPhotoLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView mCoverIv,
      @NonNull MyPhotoView mMyPhotoView) {
    this.rootView = rootView;
    this.mCoverIv = mCoverIv;
    this.mMyPhotoView = mMyPhotoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false, so the new root comes back for bind.
    // addView below does the attaching, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.my_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCoverIv;
      ImageView mCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mCoverIv == null) {
        break missingId;
      }

      id = R.id.mMyPhotoView;
      MyPhotoView mMyPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (mMyPhotoView == null) {
        break missingId;
      }

      return new MyPhotoLayoutBinding((FrameLayout) rootView, mCoverIv, mMyPhotoView);
    }
    // id is whichever ID the last lookup used. For example, if the cover was found but the photo
    // view was not, id is mMyPhotoView and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
