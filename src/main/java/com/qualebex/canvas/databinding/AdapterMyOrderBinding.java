/*
 * Binds R.layout.adapter_my_order: a ConstraintLayout holding five named TextViews, one ImageView
 * and three more TextViews with ids tagView34 to tagView37. inflate creates the layout and calls
 * bind. bind looks up all nine children in a fixed order and returns a binding only when every one
 * is present. The constructor stores each found view in a final public field that callers read
 * directly.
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

public final class AdapterMyOrderBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sOpenTimeTv;

  @NonNull
  public final TextView sOrderNumberTv;

  @NonNull
  public final TextView sPayPriceTv;

  @NonNull
  public final TextView sPriceTv;

  @NonNull
  public final TextView sTitleTv;

  /**
   * The only ImageView among the tag views; bind looks it up with that type.
   */
  @NonNull
  public final ImageView tagView34;

  @NonNull
  public final TextView tagView35;

  @NonNull
  public final TextView tagView36;

  @NonNull
  public final TextView tagView37;

  /**
   * Nine views, most of the same type, are passed by position. bind must therefore pass them in
   * declared field order, because a swap would still compile but bind the wrong views.
   */
  private AdapterMyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sOpenTimeTv,
      @NonNull TextView sOrderNumberTv, @NonNull TextView sPayPriceTv, @NonNull TextView sPriceTv,
      @NonNull TextView sTitleTv, @NonNull ImageView tagView34, @NonNull TextView tagView35,
      @NonNull TextView tagView36, @NonNull TextView tagView37) {
    this.rootView = rootView;
    this.sOpenTimeTv = sOpenTimeTv;
    this.sOrderNumberTv = sOrderNumberTv;
    this.sPayPriceTv = sPayPriceTv;
    this.sPriceTv = sPriceTv;
    this.sTitleTv = sTitleTv;
    this.tagView34 = tagView34;
    this.tagView35 = tagView35;
    this.tagView36 = tagView36;
    this.tagView37 = tagView37;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params without attaching. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyOrderBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the chain. Later views are not
      // searched, so only one missing id is reported even when several are absent.
      id = R.id.sOpenTimeTv;
      TextView sOpenTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sOpenTimeTv == null) {
        break missingId;
      }

      id = R.id.sOrderNumberTv;
      TextView sOrderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (sOrderNumberTv == null) {
        break missingId;
      }

      id = R.id.sPayPriceTv;
      TextView sPayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sPayPriceTv == null) {
        break missingId;
      }

      id = R.id.sPriceTv;
      TextView sPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sPriceTv == null) {
        break missingId;
      }

      id = R.id.sTitleTv;
      TextView sTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sTitleTv == null) {
        break missingId;
      }

      id = R.id.tagView34;
      // The result is typed as ImageView. If the view with this id is of another class, the
      // assignment fails with ClassCastException instead of the missing-view error.
      ImageView tagView34 = ViewBindings.findChildViewById(rootView, id);
      if (tagView34 == null) {
        break missingId;
      }

      id = R.id.tagView35;
      TextView tagView35 = ViewBindings.findChildViewById(rootView, id);
      if (tagView35 == null) {
        break missingId;
      }

      id = R.id.tagView36;
      TextView tagView36 = ViewBindings.findChildViewById(rootView, id);
      if (tagView36 == null) {
        break missingId;
      }

      id = R.id.tagView37;
      TextView tagView37 = ViewBindings.findChildViewById(rootView, id);
      if (tagView37 == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views; the root cast requires a
      // ConstraintLayout.
      return new AdapterMyOrderBinding((ConstraintLayout) rootView, sOpenTimeTv, sOrderNumberTv,
          sPayPriceTv, sPriceTv, sTitleTv, tagView34, tagView35, tagView36, tagView37);
    }
    // For example, with sPayPriceTv absent, id was last set to R.id.sPayPriceTv, so the exception
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
