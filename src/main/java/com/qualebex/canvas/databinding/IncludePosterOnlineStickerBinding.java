/*
 * Binds the include_poster_online_sticker layout: a close ImageView, two RecyclerViews, a
 * SmartRefreshLayout, a TextView and the ConstraintLayout root. The inflate overloads inflate the
 * layout and pass its root to bind, which finds each child by id in a fixed order. bind builds the
 * binding through the private constructor only when all five are present, and otherwise throws
 * with the first absent id's resource name, so callers never get a binding with a null field.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualebex.canvas.R;

public final class IncludePosterOnlineStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCloseOnlineStickerIv;

  /**
   * Taken from the root by a cast in bind, not by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mOnlineStickerLayout;

  @NonNull
  public final RecyclerView mOnlineStickerLeftRv;

  @NonNull
  public final RecyclerView mOnlineStickerRightRv;

  @NonNull
  public final SmartRefreshLayout mOnlineStickerRightSrl;

  @NonNull
  public final TextView tagView2;

  private IncludePosterOnlineStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mCloseOnlineStickerIv,
      @NonNull ConstraintLayout mOnlineStickerLayout, @NonNull RecyclerView mOnlineStickerLeftRv,
      @NonNull RecyclerView mOnlineStickerRightRv,
      @NonNull SmartRefreshLayout mOnlineStickerRightSrl, @NonNull TextView tagView2) {
    this.rootView = rootView;
    this.mCloseOnlineStickerIv = mCloseOnlineStickerIv;
    this.mOnlineStickerLayout = mOnlineStickerLayout;
    this.mOnlineStickerLeftRv = mOnlineStickerLeftRv;
    this.mOnlineStickerRightRv = mOnlineStickerRightRv;
    this.mOnlineStickerRightSrl = mOnlineStickerRightSrl;
    this.tagView2 = tagView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePosterOnlineStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached without parent layout params; the caller adds it to
    // a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePosterOnlineStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; addView then attaches it,
    // throwing if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.include_poster_online_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePosterOnlineStickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.mCloseOnlineStickerIv;
      ImageView mCloseOnlineStickerIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseOnlineStickerIv == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here, but only after
      // mCloseOnlineStickerIv was found.
      ConstraintLayout mOnlineStickerLayout = (ConstraintLayout) rootView;

      id = R.id.mOnlineStickerLeftRv;
      RecyclerView mOnlineStickerLeftRv = ViewBindings.findChildViewById(rootView, id);
      if (mOnlineStickerLeftRv == null) {
        break missingId;
      }

      id = R.id.mOnlineStickerRightRv;
      RecyclerView mOnlineStickerRightRv = ViewBindings.findChildViewById(rootView, id);
      if (mOnlineStickerRightRv == null) {
        break missingId;
      }

      id = R.id.mOnlineStickerRightSrl;
      // Each view is found on its own by searching the whole subtree below the root, so the two
      // RecyclerViews and this SmartRefreshLayout are found however deeply they are nested.
      SmartRefreshLayout mOnlineStickerRightSrl = ViewBindings.findChildViewById(rootView, id);
      if (mOnlineStickerRightSrl == null) {
        break missingId;
      }

      id = R.id.tagView2;
      TextView tagView2 = ViewBindings.findChildViewById(rootView, id);
      if (tagView2 == null) {
        break missingId;
      }

      return new IncludePosterOnlineStickerBinding((ConstraintLayout) rootView,
          mCloseOnlineStickerIv, mOnlineStickerLayout, mOnlineStickerLeftRv, mOnlineStickerRightRv,
          mOnlineStickerRightSrl, tagView2);
    }
    // id holds the failed lookup; an absent mOnlineStickerRightSrl gives a name ending in
    // id/mOnlineStickerRightSrl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
