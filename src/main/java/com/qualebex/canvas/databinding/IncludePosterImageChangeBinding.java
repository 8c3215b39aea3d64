/*
 * Binds the include_poster_image_change layout into one object: a close ImageView, a
 * MagicIndicator, a ViewPager2, a TextView and the ConstraintLayout root. The inflate overloads
 * inflate the layout and pass its root to bind, which looks each child up by id in a fixed order
 * and builds the binding only when all four are found; otherwise it throws with the absent view's
 * resource name.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qualebex.canvas.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludePosterImageChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCloseImageReplaceIv;

  @NonNull
  public final MagicIndicator mImageMi;

  /**
   * Set in bind by casting the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mImageReplaceLayout;

  @NonNull
  public final ViewPager2 mImageVp2;

  @NonNull
  public final TextView tagView2;

  private IncludePosterImageChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mCloseImageReplaceIv, @NonNull MagicIndicator mImageMi,
      @NonNull ConstraintLayout mImageReplaceLayout, @NonNull ViewPager2 mImageVp2,
      @NonNull TextView tagView2) {
    this.rootView = rootView;
    this.mCloseImageReplaceIv = mCloseImageReplaceIv;
    this.mImageMi = mImageMi;
    this.mImageReplaceLayout = mImageReplaceLayout;
    this.mImageVp2 = mImageVp2;
    this.tagView2 = tagView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePosterImageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the returned root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePosterImageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root; attaching, when asked,
    // goes through addView and throws if parent is null.
    View root = inflater.inflate(R.layout.include_poster_image_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePosterImageChangeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.mCloseImageReplaceIv;
      ImageView mCloseImageReplaceIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseImageReplaceIv == null) {
        break missingId;
      }

      id = R.id.mImageMi;
      MagicIndicator mImageMi = ViewBindings.findChildViewById(rootView, id);
      if (mImageMi == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here only when mCloseImageReplaceIv and mImageMi were both found first.
      ConstraintLayout mImageReplaceLayout = (ConstraintLayout) rootView;

      id = R.id.mImageVp2;
      ViewPager2 mImageVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mImageVp2 == null) {
        break missingId;
      }

      id = R.id.tagView2;
      TextView tagView2 = ViewBindings.findChildViewById(rootView, id);
      if (tagView2 == null) {
        break missingId;
      }

      // The root is cast twice, once per field, so rootView and mImageReplaceLayout refer to one
      // view.
      return new IncludePosterImageChangeBinding((ConstraintLayout) rootView,
          mCloseImageReplaceIv, mImageMi, mImageReplaceLayout, mImageVp2, tagView2);
    }
    // id names the lookup that failed; an absent mImageVp2 yields a message ending in
    // id/mImageVp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
