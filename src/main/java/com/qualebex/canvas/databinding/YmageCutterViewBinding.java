/*
 * Binds the cutter layout's views to typed fields. inflate loads R.layout.ymage_cutter_view and
 * passes the root to bind, which finds six child views by ID. bind builds a binding only when
 * every one of them is found, so a caller never gets a binding with a null field. On the first
 * missing ID, bind throws with that ID's resource name. The root view must be a ConstraintLayout
 * because bind casts it.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.qualebex.canvas.R;

/**
 * 图片裁剪控件的视图绑定
 */
public final class YmageCutterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ymageCutterFrame;

  @NonNull
  public final View ymageCutterMaskBottom;

  @NonNull
  public final View ymageCutterMaskLeft;

  @NonNull
  public final View ymageCutterMaskRight;

  @NonNull
  public final View ymageCutterMaskTop;

  @NonNull
  public final SubsamplingScaleImageView ymageCutterOrigin;

  private YmageCutterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ymageCutterFrame, @NonNull View ymageCutterMaskBottom,
      @NonNull View ymageCutterMaskLeft, @NonNull View ymageCutterMaskRight,
      @NonNull View ymageCutterMaskTop, @NonNull SubsamplingScaleImageView ymageCutterOrigin) {
    this.rootView = rootView;
    this.ymageCutterFrame = ymageCutterFrame;
    this.ymageCutterMaskBottom = ymageCutterMaskBottom;
    this.ymageCutterMaskLeft = ymageCutterMaskLeft;
    this.ymageCutterMaskRight = ymageCutterMaskRight;
    this.ymageCutterMaskTop = ymageCutterMaskTop;
    this.ymageCutterOrigin = ymageCutterOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmageCutterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmageCutterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // view is added below. When attachToParent is true, parent must be non-null because it is
    // dereferenced.
    View root = inflater.inflate(R.layout.ymage_cutter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmageCutterViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break out of this block leaves id holding the
    // first view that was not found. When several views are absent, the order of these checks
    // decides which ID is reported.
    missingId: {
      id = R.id.ymage_cutter_frame;
      View ymageCutterFrame = ViewBindings.findChildViewById(rootView, id);
      if (ymageCutterFrame == null) {
        break missingId;
      }

      id = R.id.ymage_cutter_mask_bottom;
      View ymageCutterMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (ymageCutterMaskBottom == null) {
        break missingId;
      }

      id = R.id.ymage_cutter_mask_left;
      View ymageCutterMaskLeft = ViewBindings.findChildViewById(rootView, id);
      if (ymageCutterMaskLeft == null) {
        break missingId;
      }

      id = R.id.ymage_cutter_mask_right;
      View ymageCutterMaskRight = ViewBindings.findChildViewById(rootView, id);
      if (ymageCutterMaskRight == null) {
        break missingId;
      }

      id = R.id.ymage_cutter_mask_top;
      View ymageCutterMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (ymageCutterMaskTop == null) {
        break missingId;
      }

      id = R.id.ymage_cutter_origin;
      // findChildViewById is generic, so no cast is written here. A view of another type under
      // this ID would throw ClassCastException at this assignment.
      SubsamplingScaleImageView ymageCutterOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ymageCutterOrigin == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new YmageCutterViewBinding((ConstraintLayout) rootView, ymageCutterFrame,
          ymageCutterMaskBottom, ymageCutterMaskLeft, ymageCutterMaskRight, ymageCutterMaskTop,
          ymageCutterOrigin);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
