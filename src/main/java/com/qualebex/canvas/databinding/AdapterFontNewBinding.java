/*
 * Binds the adapter_font_new layout, a ConstraintLayout with five required children: a QMUI
 * progress bar, a plain View, a rounded image, a TextView and an ImageView. inflate builds the
 * tree and hands its root to bind. bind searches for each ID in field order and stops at the first
 * one missing, throwing with its resource name. Otherwise it builds the instance through the
 * private constructor, so every field is non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qualebex.canvas.R;

public final class AdapterFontNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the QMUI progress bar; a view of another class under this ID makes bind fail with a
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final QMUIProgressBar sCircleProgressBar;

  /**
   * Only typed as View, so any widget under this ID satisfies bind; its specific class is not
   * checked.
   */
  @NonNull
  public final View sFontCoverView;

  @NonNull
  public final RoundedImageView sFontIconIv;

  @NonNull
  public final TextView sFontNameTv;

  @NonNull
  public final ImageView sVipFontIv;

  /**
   * Private, so every instance comes from bind after all five null checks have passed.
   */
  private AdapterFontNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIProgressBar sCircleProgressBar, @NonNull View sFontCoverView,
      @NonNull RoundedImageView sFontIconIv, @NonNull TextView sFontNameTv,
      @NonNull ImageView sVipFontIv) {
    this.rootView = rootView;
    this.sCircleProgressBar = sCircleProgressBar;
    this.sFontCoverView = sFontCoverView;
    this.sFontIconIv = sFontIconIv;
    this.sFontNameTv = sFontNameTv;
    this.sVipFontIv = sVipFontIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFontNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFontNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root; when attachToParent
    // is true, addView attaches it below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_font_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFontNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the ID being searched. After a break it still names the missing view: for
    // instance, an absent sFontIconIv is reported even if sVipFontIv is also absent.
    missingId: {
      id = R.id.sCircleProgressBar;
      QMUIProgressBar sCircleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sCircleProgressBar == null) {
        break missingId;
      }

      id = R.id.sFontCoverView;
      View sFontCoverView = ViewBindings.findChildViewById(rootView, id);
      if (sFontCoverView == null) {
        break missingId;
      }

      id = R.id.sFontIconIv;
      RoundedImageView sFontIconIv = ViewBindings.findChildViewById(rootView, id);
      if (sFontIconIv == null) {
        break missingId;
      }

      id = R.id.sFontNameTv;
      TextView sFontNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sFontNameTv == null) {
        break missingId;
      }

      id = R.id.sVipFontIv;
      ImageView sVipFontIv = ViewBindings.findChildViewById(rootView, id);
      if (sVipFontIv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the ConstraintLayout cast is done here, last.
      return new AdapterFontNewBinding((ConstraintLayout) rootView, sCircleProgressBar,
          sFontCoverView, sFontIconIv, sFontNameTv, sVipFontIv);
    }
    // The numeric id becomes its resource name for the message, and no partial binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
