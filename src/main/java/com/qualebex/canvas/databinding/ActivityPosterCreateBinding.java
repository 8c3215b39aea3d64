/*
 * Holds typed references to the views of the activity_poster_create layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads inflate that layout and
 * pass the root to bind. bind resolves each required id in a fixed order and wraps each include
 * tag's view in that include's binding type. It calls the private constructor only after every
 * lookup succeeds. All fields are final and set only in that constructor, so an instance never
 * changes which views it points to, and a failed lookup throws instead of yielding a partial
 * binding.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qualebex.canvas.R;
import com.qualebex.canvas.widget.sticker.StickerView;

public final class ActivityPosterCreateBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value of getRoot. bind casts the incoming view to
   * ScrollView, so a layout with a different root type fails with ClassCastException at that cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView mBackIv;

  /**
   * Same object as rootView: bind assigns the one cast root to both, so there is no separate
   * scroll container below the root.
   */
  @NonNull
  public final ScrollView mContainerSv;

  /**
   * Each mInclude field wraps the view found under an include tag's id in its own binding type,
   * built from the already inflated hierarchy rather than from a second inflation.
   */
  @NonNull
  public final IncludeAlphaBinding mIncludeAlpha;

  @NonNull
  public final IncludeColorPanelBinding mIncludeColorPanel;

  @NonNull
  public final IncludePosterFineTuningBinding mIncludeFineTruing;

  @NonNull
  public final IncludePosterImageAdjustBinding mIncludeImageAdjust;

  @NonNull
  public final IncludePosterImageChangeBinding mIncludeImageChange;

  @NonNull
  public final IncludePosterImageCropBinding mIncludeImageCrop;

  @NonNull
  public final IncludePosterImageFilterBinding mIncludeImageFilter;

  @NonNull
  public final IncludePosterLayerPositionBinding mIncludeLayerPosition;

  @NonNull
  public final IncludePosterOnlineStickerBinding mIncludeOnlineSticker;

  @NonNull
  public final IncludePosterTextAllFunsBinding mIncludeTextAllFuns;

  @NonNull
  public final IncludePosterTextFunsBinding mIncludeTextFuns;

  @NonNull
  public final StickerView mNewStickerView;

  @NonNull
  public final TextView mNoticeTv;

  @NonNull
  public final QMUIRoundButton mSaveBtn;

  @NonNull
  public final ConstraintLayout mTitleLayout;

  @NonNull
  public final RelativeLayout mTouchHiddenLayout;

  @NonNull
  public final RelativeLayout mTouchImageLayout;

  private ActivityPosterCreateBinding(@NonNull ScrollView rootView, @NonNull ImageView mBackIv,
      @NonNull ScrollView mContainerSv, @NonNull IncludeAlphaBinding mIncludeAlpha,
      @NonNull IncludeColorPanelBinding mIncludeColorPanel,
      @NonNull IncludePosterFineTuningBinding mIncludeFineTruing,
      @NonNull IncludePosterImageAdjustBinding mIncludeImageAdjust,
      @NonNull IncludePosterImageChangeBinding mIncludeImageChange,
      @NonNull IncludePosterImageCropBinding mIncludeImageCrop,
      @NonNull IncludePosterImageFilterBinding mIncludeImageFilter,
      @NonNull IncludePosterLayerPositionBinding mIncludeLayerPosition,
      @NonNull IncludePosterOnlineStickerBinding mIncludeOnlineSticker,
      @NonNull IncludePosterTextAllFunsBinding mIncludeTextAllFuns,
      @NonNull IncludePosterTextFunsBinding mIncludeTextFuns, @NonNull StickerView mNewStickerView,
      @NonNull TextView mNoticeTv, @NonNull QMUIRoundButton mSaveBtn,
      @NonNull ConstraintLayout mTitleLayout, @NonNull RelativeLayout mTouchHiddenLayout,
      @NonNull RelativeLayout mTouchImageLayout) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mContainerSv = mContainerSv;
    this.mIncludeAlpha = mIncludeAlpha;
    this.mIncludeColorPanel = mIncludeColorPanel;
    this.mIncludeFineTruing = mIncludeFineTruing;
    this.mIncludeImageAdjust = mIncludeImageAdjust;
    this.mIncludeImageChange = mIncludeImageChange;
    this.mIncludeImageCrop = mIncludeImageCrop;
    this.mIncludeImageFilter = mIncludeImageFilter;
    this.mIncludeLayerPosition = mIncludeLayerPosition;
    this.mIncludeOnlineSticker = mIncludeOnlineSticker;
    this.mIncludeTextAllFuns = mIncludeTextAllFuns;
    this.mIncludeTextFuns = mIncludeTextFuns;
    this.mNewStickerView = mNewStickerView;
    this.mNoticeTv = mNoticeTv;
    this.mSaveBtn = mSaveBtn;
    this.mTitleLayout = mTitleLayout;
    this.mTouchHiddenLayout = mTouchHiddenLayout;
    this.mTouchImageLayout = mTouchImageLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the returned root is attached nowhere and its layout_
   * attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityPosterCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, and the root is added by hand only when attachToParent
   * is true. Parent, when given, still supplies layout parameters for the root. A true
   * attachToParent with a null parent ends in NullPointerException at parent.addView.
   */
  @NonNull
  public static ActivityPosterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poster_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent on the line above stays there.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView by id, one after another, and returns a binding
   * only when all are present. Each include's found view is handed to that include's own bind
   * before the next lookup starts.
   */
  @NonNull
  public static ActivityPosterCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labeled block lets each failed check jump straight to the throw below with break,
    // skipping the remaining lookups and the constructor call.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      // The root itself serves as mContainerSv, so no lookup or null check is needed. A root that
      // is not a ScrollView throws ClassCastException here, after mBackIv has already been found.
      ScrollView mContainerSv = (ScrollView) rootView;

      id = R.id.mIncludeAlpha;
      View mIncludeAlpha = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeAlpha == null) {
        break missingId;
      }
      // The include tag's id names the included layout's root, so the found view is the root that
      // the include's binding expects.
      IncludeAlphaBinding binding_mIncludeAlpha = IncludeAlphaBinding.bind(mIncludeAlpha);

      id = R.id.mIncludeColorPanel;
      View mIncludeColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeColorPanel == null) {
        break missingId;
      }
      IncludeColorPanelBinding binding_mIncludeColorPanel = IncludeColorPanelBinding.bind(mIncludeColorPanel);

      id = R.id.mIncludeFineTruing;
      View mIncludeFineTruing = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeFineTruing == null) {
        break missingId;
      }
      IncludePosterFineTuningBinding binding_mIncludeFineTruing = IncludePosterFineTuningBinding.bind(mIncludeFineTruing);

      id = R.id.mIncludeImageAdjust;
      View mIncludeImageAdjust = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeImageAdjust == null) {
        break missingId;
      }
      IncludePosterImageAdjustBinding binding_mIncludeImageAdjust = IncludePosterImageAdjustBinding.bind(mIncludeImageAdjust);

      id = R.id.mIncludeImageChange;
      View mIncludeImageChange = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeImageChange == null) {
        break missingId;
      }
      IncludePosterImageChangeBinding binding_mIncludeImageChange = IncludePosterImageChangeBinding.bind(mIncludeImageChange);

      id = R.id.mIncludeImageCrop;
      View mIncludeImageCrop = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeImageCrop == null) {
        break missingId;
      }
      IncludePosterImageCropBinding binding_mIncludeImageCrop = IncludePosterImageCropBinding.bind(mIncludeImageCrop);

      id = R.id.mIncludeImageFilter;
      View mIncludeImageFilter = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeImageFilter == null) {
        break missingId;
      }
      IncludePosterImageFilterBinding binding_mIncludeImageFilter = IncludePosterImageFilterBinding.bind(mIncludeImageFilter);

      id = R.id.mIncludeLayerPosition;
      View mIncludeLayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeLayerPosition == null) {
        break missingId;
      }
      IncludePosterLayerPositionBinding binding_mIncludeLayerPosition = IncludePosterLayerPositionBinding.bind(mIncludeLayerPosition);

      id = R.id.mIncludeOnlineSticker;
      View mIncludeOnlineSticker = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeOnlineSticker == null) {
        break missingId;
      }
      IncludePosterOnlineStickerBinding binding_mIncludeOnlineSticker = IncludePosterOnlineStickerBinding.bind(mIncludeOnlineSticker);

      id = R.id.mIncludeTextAllFuns;
      View mIncludeTextAllFuns = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeTextAllFuns == null) {
        break missingId;
      }
      IncludePosterTextAllFunsBinding binding_mIncludeTextAllFuns = IncludePosterTextAllFunsBinding.bind(mIncludeTextAllFuns);

      id = R.id.mIncludeTextFuns;
      View mIncludeTextFuns = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeTextFuns == null) {
        break missingId;
      }
      IncludePosterTextFunsBinding binding_mIncludeTextFuns = IncludePosterTextFunsBinding.bind(mIncludeTextFuns);

      id = R.id.mNewStickerView;
      StickerView mNewStickerView = ViewBindings.findChildViewById(rootView, id);
      if (mNewStickerView == null) {
        break missingId;
      }

      id = R.id.mNoticeTv;
      TextView mNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeTv == null) {
        break missingId;
      }

      // Lookups run in this order, so a layout lacking both mNoticeTv and mSaveBtn reports only
      // mNoticeTv, the earlier one.
      id = R.id.mSaveBtn;
      QMUIRoundButton mSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSaveBtn == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      ConstraintLayout mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.mTouchHiddenLayout;
      RelativeLayout mTouchHiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTouchHiddenLayout == null) {
        break missingId;
      }

      id = R.id.mTouchImageLayout;
      RelativeLayout mTouchImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTouchImageLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again and passed as
      // both rootView and mContainerSv.
      return new ActivityPosterCreateBinding((ScrollView) rootView, mBackIv, mContainerSv,
          binding_mIncludeAlpha, binding_mIncludeColorPanel, binding_mIncludeFineTruing,
          binding_mIncludeImageAdjust, binding_mIncludeImageChange, binding_mIncludeImageCrop,
          binding_mIncludeImageFilter, binding_mIncludeLayerPosition, binding_mIncludeOnlineSticker,
          binding_mIncludeTextAllFuns, binding_mIncludeTextFuns, mNewStickerView, mNoticeTv,
          mSaveBtn, mTitleLayout, mTouchHiddenLayout, mTouchImageLayout);
    }
    // id still holds the id whose lookup failed. getResourceName expands it to the full form, for
    // example com.qualebex.canvas:id/mSaveBtn, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with unset fields. A
    // NullPointerException is used even though the cause is an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
