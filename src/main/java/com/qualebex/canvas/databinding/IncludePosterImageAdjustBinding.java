/*
 * Turns the include_poster_image_adjust layout into one object holding typed, non-null references
 * to its views: five QMUIRoundButton and SeekBar pairs, a close ImageView, six TextViews and the
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the root to bind.
 * bind finds each child by id and only then calls the private constructor, so a binding either has
 * every field set or is never created. Fields are public and final, so callers read the views
 * straight from the binding instead of searching the tree again.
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

public final class IncludePosterImageAdjustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton mBlurBtn;

  @NonNull
  public final SeekBar mBlurSb;

  @NonNull
  public final QMUIRoundButton mBrightnessBtn;

  @NonNull
  public final SeekBar mBrightnessSb;

  @NonNull
  public final ImageView mCloseImageAdjustIv;

  @NonNull
  public final QMUIRoundButton mContrastBtn;

  @NonNull
  public final SeekBar mContrastSb;

  @NonNull
  public final ConstraintLayout mImageAdjustLayout;

  @NonNull
  public final QMUIRoundButton mSaturationBtn;

  @NonNull
  public final SeekBar mSaturationSb;

  @NonNull
  public final QMUIRoundButton mTonalBtn;

  @NonNull
  public final SeekBar mTonalSb;

  @NonNull
  public final TextView tagView10;

  @NonNull
  public final TextView tagView2;

  @NonNull
  public final TextView tagView3;

  @NonNull
  public final TextView tagView7;

  @NonNull
  public final TextView tagView8;

  @NonNull
  public final TextView tagView9;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned a
   * view; that is what keeps the non-null annotations on the fields true.
   */
  private IncludePosterImageAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton mBlurBtn, @NonNull SeekBar mBlurSb,
      @NonNull QMUIRoundButton mBrightnessBtn, @NonNull SeekBar mBrightnessSb,
      @NonNull ImageView mCloseImageAdjustIv, @NonNull QMUIRoundButton mContrastBtn,
      @NonNull SeekBar mContrastSb, @NonNull ConstraintLayout mImageAdjustLayout,
      @NonNull QMUIRoundButton mSaturationBtn, @NonNull SeekBar mSaturationSb,
      @NonNull QMUIRoundButton mTonalBtn, @NonNull SeekBar mTonalSb, @NonNull TextView tagView10,
      @NonNull TextView tagView2, @NonNull TextView tagView3, @NonNull TextView tagView7,
      @NonNull TextView tagView8, @NonNull TextView tagView9) {
    this.rootView = rootView;
    this.mBlurBtn = mBlurBtn;
    this.mBlurSb = mBlurSb;
    this.mBrightnessBtn = mBrightnessBtn;
    this.mBrightnessSb = mBrightnessSb;
    this.mCloseImageAdjustIv = mCloseImageAdjustIv;
    this.mContrastBtn = mContrastBtn;
    this.mContrastSb = mContrastSb;
    this.mImageAdjustLayout = mImageAdjustLayout;
    this.mSaturationBtn = mSaturationBtn;
    this.mSaturationSb = mSaturationSb;
    this.mTonalBtn = mTonalBtn;
    this.mTonalSb = mTonalSb;
    this.tagView10 = tagView10;
    this.tagView2 = tagView2;
    this.tagView3 = tagView3;
    this.tagView7 = tagView7;
    this.tagView8 = tagView8;
    this.tagView9 = tagView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePosterImageAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePosterImageAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's own root rather than the
    // parent, which only supplies layout params here. Attaching is done by addView below, so
    // attachToParent true with a null parent fails with a NullPointerException there.
    View root = inflater.inflate(R.layout.include_poster_image_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePosterImageAdjustBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one absent view is ever
    // reported: if mBlurSb and tagView9 were both absent, the message would name mBlurSb.
    missingId: {
      id = R.id.mBlurBtn;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null rather than throwing when no id matches.
      QMUIRoundButton mBlurBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBlurBtn == null) {
        break missingId;
      }

      id = R.id.mBlurSb;
      SeekBar mBlurSb = ViewBindings.findChildViewById(rootView, id);
      if (mBlurSb == null) {
        break missingId;
      }

      id = R.id.mBrightnessBtn;
      QMUIRoundButton mBrightnessBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBrightnessBtn == null) {
        break missingId;
      }

      id = R.id.mBrightnessSb;
      SeekBar mBrightnessSb = ViewBindings.findChildViewById(rootView, id);
      if (mBrightnessSb == null) {
        break missingId;
      }

      id = R.id.mCloseImageAdjustIv;
      ImageView mCloseImageAdjustIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseImageAdjustIv == null) {
        break missingId;
      }

      id = R.id.mContrastBtn;
      QMUIRoundButton mContrastBtn = ViewBindings.findChildViewById(rootView, id);
      if (mContrastBtn == null) {
        break missingId;
      }

      id = R.id.mContrastSb;
      SeekBar mContrastSb = ViewBindings.findChildViewById(rootView, id);
      if (mContrastSb == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a view that is not a ConstraintLayout; because
      // this sits after seven lookups, a wrong root that also lacks mBlurBtn reports the missing
      // id instead.
      ConstraintLayout mImageAdjustLayout = (ConstraintLayout) rootView;

      id = R.id.mSaturationBtn;
      QMUIRoundButton mSaturationBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSaturationBtn == null) {
        break missingId;
      }

      id = R.id.mSaturationSb;
      SeekBar mSaturationSb = ViewBindings.findChildViewById(rootView, id);
      if (mSaturationSb == null) {
        break missingId;
      }

      id = R.id.mTonalBtn;
      QMUIRoundButton mTonalBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTonalBtn == null) {
        break missingId;
      }

      id = R.id.mTonalSb;
      SeekBar mTonalSb = ViewBindings.findChildViewById(rootView, id);
      if (mTonalSb == null) {
        break missingId;
      }

      id = R.id.tagView10;
      TextView tagView10 = ViewBindings.findChildViewById(rootView, id);
      if (tagView10 == null) {
        break missingId;
      }

      id = R.id.tagView2;
      TextView tagView2 = ViewBindings.findChildViewById(rootView, id);
      if (tagView2 == null) {
        break missingId;
      }

      id = R.id.tagView3;
      TextView tagView3 = ViewBindings.findChildViewById(rootView, id);
      if (tagView3 == null) {
        break missingId;
      }

      id = R.id.tagView7;
      TextView tagView7 = ViewBindings.findChildViewById(rootView, id);
      if (tagView7 == null) {
        break missingId;
      }

      id = R.id.tagView8;
      TextView tagView8 = ViewBindings.findChildViewById(rootView, id);
      if (tagView8 == null) {
        break missingId;
      }

      id = R.id.tagView9;
      TextView tagView9 = ViewBindings.findChildViewById(rootView, id);
      if (tagView9 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the root is cast again for the
      // rootView field, so both fields hold one object.
      return new IncludePosterImageAdjustBinding((ConstraintLayout) rootView, mBlurBtn, mBlurSb,
          mBrightnessBtn, mBrightnessSb, mCloseImageAdjustIv, mContrastBtn, mContrastSb,
          mImageAdjustLayout, mSaturationBtn, mSaturationSb, mTonalBtn, mTonalSb, tagView10,
          tagView2, tagView3, tagView7, tagView8, tagView9);
    }
    // id still holds the last value assigned, which is the lookup that came back null;
    // getResourceName turns it into package:type/entry form, so an absent mTonalSb gives a name
    // ending in id/mTonalSb.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null field ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
