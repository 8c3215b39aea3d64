/*
 * Binds the include_poster_layer_position layout: four TextViews, an ImageView, a fifth TextView
 * and the ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind, which looks up each child by id in a fixed order and calls the private constructor only
 * once all six are found. If any is absent, bind stops at the first one and throws with that id's
 * resource name, so a returned binding never has a null field.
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

import com.qualebex.canvas.R;

public final class IncludePosterLayerPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mLayerAtBottomIBtn;

  @NonNull
  public final TextView mLayerAtTopIBtn;

  @NonNull
  public final ImageView mLayerCloseIv;

  /**
   * Holds the root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mLayerLayout;

  @NonNull
  public final TextView mLayerMoveDownIBtn;

  @NonNull
  public final TextView mLayerMoveUpIBtn;

  @NonNull
  public final TextView tagView2;

  /**
   * Private, so only bind builds instances, and only after every lookup succeeded.
   */
  private IncludePosterLayerPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mLayerAtBottomIBtn, @NonNull TextView mLayerAtTopIBtn,
      @NonNull ImageView mLayerCloseIv, @NonNull ConstraintLayout mLayerLayout,
      @NonNull TextView mLayerMoveDownIBtn, @NonNull TextView mLayerMoveUpIBtn,
      @NonNull TextView tagView2) {
    this.rootView = rootView;
    this.mLayerAtBottomIBtn = mLayerAtBottomIBtn;
    this.mLayerAtTopIBtn = mLayerAtTopIBtn;
    this.mLayerCloseIv = mLayerCloseIv;
    this.mLayerLayout = mLayerLayout;
    this.mLayerMoveDownIBtn = mLayerMoveDownIBtn;
    this.mLayerMoveUpIBtn = mLayerMoveUpIBtn;
    this.tagView2 = tagView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePosterLayerPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params; the caller
    // must place it in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePosterLayerPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root rather than the parent;
    // addView attaches it afterwards and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.include_poster_layer_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePosterLayerPositionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.mLayerAtBottomIBtn;
      TextView mLayerAtBottomIBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLayerAtBottomIBtn == null) {
        break missingId;
      }

      id = R.id.mLayerAtTopIBtn;
      TextView mLayerAtTopIBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLayerAtTopIBtn == null) {
        break missingId;
      }

      id = R.id.mLayerCloseIv;
      ImageView mLayerCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mLayerCloseIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // first three lookups succeeded; an earlier absent view is reported instead.
      ConstraintLayout mLayerLayout = (ConstraintLayout) rootView;

      id = R.id.mLayerMoveDownIBtn;
      TextView mLayerMoveDownIBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLayerMoveDownIBtn == null) {
        break missingId;
      }

      id = R.id.mLayerMoveUpIBtn;
      TextView mLayerMoveUpIBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLayerMoveUpIBtn == null) {
        break missingId;
      }

      id = R.id.tagView2;
      TextView tagView2 = ViewBindings.findChildViewById(rootView, id);
      if (tagView2 == null) {
        break missingId;
      }

      // Both rootView and mLayerLayout receive the same root cast, so they always refer to one
      // view.
      return new IncludePosterLayerPositionBinding((ConstraintLayout) rootView,
          mLayerAtBottomIBtn, mLayerAtTopIBtn, mLayerCloseIv, mLayerLayout, mLayerMoveDownIBtn,
          mLayerMoveUpIBtn, tagView2);
    }
    // id keeps the value of the lookup that returned null; an absent mLayerMoveUpIBtn gives a name
    // ending in id/mLayerMoveUpIBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
