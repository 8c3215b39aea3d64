/*
 * Binds the include_poster_image_filter layout: two ImageViews, a TextView, a RecyclerView,
 * another TextView and the ConstraintLayout root. The inflate overloads inflate the layout and
 * hand its root to bind, which finds each child by id in a fixed order; the private constructor
 * runs only once all five are found, so every field of a returned binding is non-null. The first
 * absent view stops the search and is named in the exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class IncludePosterImageFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCleanFilterIv;

  @NonNull
  public final ImageView mFilterCloseIv;

  /**
   * Not looked up by id: bind casts the root into this field, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout mFilterLayout;

  @NonNull
  public final TextView mFilterNameTv;

  @NonNull
  public final RecyclerView mFilterRv;

  @NonNull
  public final TextView tagView2;

  private IncludePosterImageFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mCleanFilterIv, @NonNull ImageView mFilterCloseIv,
      @NonNull ConstraintLayout mFilterLayout, @NonNull TextView mFilterNameTv,
      @NonNull RecyclerView mFilterRv, @NonNull TextView tagView2) {
    this.rootView = rootView;
    this.mCleanFilterIv = mCleanFilterIv;
    this.mFilterCloseIv = mFilterCloseIv;
    this.mFilterLayout = mFilterLayout;
    this.mFilterNameTv = mFilterNameTv;
    this.mFilterRv = mFilterRv;
    this.tagView2 = tagView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePosterImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePosterImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this layout's root is returned; attaching is done by addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.include_poster_image_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePosterImageFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.mCleanFilterIv;
      ImageView mCleanFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (mCleanFilterIv == null) {
        break missingId;
      }

      id = R.id.mFilterCloseIv;
      ImageView mFilterCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mFilterCloseIv == null) {
        break missingId;
      }

      // Throws ClassCastException for a non-ConstraintLayout root, though only after
      // mCleanFilterIv and mFilterCloseIv were both found.
      ConstraintLayout mFilterLayout = (ConstraintLayout) rootView;

      id = R.id.mFilterNameTv;
      TextView mFilterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mFilterNameTv == null) {
        break missingId;
      }

      id = R.id.mFilterRv;
      // findChildViewById searches the whole subtree below the root, so this RecyclerView is found
      // at any depth.
      RecyclerView mFilterRv = ViewBindings.findChildViewById(rootView, id);
      if (mFilterRv == null) {
        break missingId;
      }

      id = R.id.tagView2;
      TextView tagView2 = ViewBindings.findChildViewById(rootView, id);
      if (tagView2 == null) {
        break missingId;
      }

      return new IncludePosterImageFilterBinding((ConstraintLayout) rootView, mCleanFilterIv,
          mFilterCloseIv, mFilterLayout, mFilterNameTv, mFilterRv, tagView2);
    }
    // id holds the lookup that failed; an absent mFilterRv gives a message ending in id/mFilterRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
