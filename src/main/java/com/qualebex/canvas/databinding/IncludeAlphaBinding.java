/*
 * Binds the include_alpha layout to a QMUIRoundButton, an ImageView, a SeekBar, two TextViews and
 * the ConstraintLayout root. bind looks up the five child views by id and throws naming the first
 * one missing. mAlphaLayout is not looked up: it is the root itself, so it and getRoot refer to
 * the same object.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qualebex.canvas.R;

public final class IncludeAlphaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton mAlphaBtn;

  @NonNull
  public final ImageView mAlphaCloseIv;

  /**
   * Holds the same object as rootView; bind assigns it from the root instead of from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mAlphaLayout;

  @NonNull
  public final SeekBar mAlphaSb;

  @NonNull
  public final TextView tagView2;

  @NonNull
  public final TextView tagView6;

  /**
   * Private; reached only from bind after the five child lookups succeed.
   */
  private IncludeAlphaBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton mAlphaBtn, @NonNull ImageView mAlphaCloseIv,
      @NonNull ConstraintLayout mAlphaLayout, @NonNull SeekBar mAlphaSb,
      @NonNull TextView tagView2, @NonNull TextView tagView6) {
    this.rootView = rootView;
    this.mAlphaBtn = mAlphaBtn;
    this.mAlphaCloseIv = mAlphaCloseIv;
    this.mAlphaLayout = mAlphaLayout;
    this.mAlphaSb = mAlphaSb;
    this.tagView2 = tagView2;
    this.tagView6 = tagView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so the returned view is the layout root that bind needs; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_alpha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAlphaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if mAlphaSb is missing, id is R.id.mAlphaSb when the break runs, because the
    // mAlphaLayout step in between leaves id unchanged.
    missingId: {
      id = R.id.mAlphaBtn;
      QMUIRoundButton mAlphaBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAlphaBtn == null) {
        break missingId;
      }

      id = R.id.mAlphaCloseIv;
      ImageView mAlphaCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mAlphaCloseIv == null) {
        break missingId;
      }

      // The root is used as mAlphaLayout with no lookup and no null check, and id stays at
      // R.id.mAlphaCloseIv. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before mAlphaSb is checked.
      ConstraintLayout mAlphaLayout = (ConstraintLayout) rootView;

      id = R.id.mAlphaSb;
      SeekBar mAlphaSb = ViewBindings.findChildViewById(rootView, id);
      if (mAlphaSb == null) {
        break missingId;
      }

      id = R.id.tagView2;
      TextView tagView2 = ViewBindings.findChildViewById(rootView, id);
      if (tagView2 == null) {
        break missingId;
      }

      id = R.id.tagView6;
      TextView tagView6 = ViewBindings.findChildViewById(rootView, id);
      if (tagView6 == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts see the same object, so getRoot and
      // mAlphaLayout return identical references.
      return new IncludeAlphaBinding((ConstraintLayout) rootView, mAlphaBtn, mAlphaCloseIv,
          mAlphaLayout, mAlphaSb, tagView2, tagView6);
    }
    // Names the first child lookup that returned null; the root cast never reaches this path,
    // since a failed cast throws directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
