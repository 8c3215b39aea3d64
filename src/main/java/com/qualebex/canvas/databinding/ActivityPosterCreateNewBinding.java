/*
 * Gives typed access to the views of the activity_poster_create_new layout, whose root is a
 * ScrollView. The inflate overloads inflate that layout and pass the root to bind. bind looks up
 * each required view and each include's root by id in a fixed order, wrapping includes in their
 * own binding types. It constructs the binding only when every lookup succeeds and otherwise
 * throws with the full resource name of the first id it could not find. The fields are final and
 * assigned once, in the private constructor.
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

public final class ActivityPosterCreateNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind produces it by casting the view it receives, so that view has to be
   * a ScrollView or the cast throws.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView mBackIv;

  /**
   * Holds the very same ScrollView as rootView. bind passes the cast root for both parameters
   * rather than looking up a child.
   */
  @NonNull
  public final ScrollView mContainerSv;

  /**
   * Binding for an included layout, built by bind from the view found under the include tag's id
   * rather than by inflating the include again.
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

  /**
   * Private so that instances come only from bind, which has already rejected null for each
   * argument before calling this.
   */
  private ActivityPosterCreateNewBinding(@NonNull ScrollView rootView, @NonNull ImageView mBackIv,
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
   * A null parent means the root is not attached and its layout_ attributes are not applied
   * against a container.
   */
  @NonNull
  public static ActivityPosterCreateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach; attachToParent decides whether the root is added to parent
   * afterwards. Passing true together with a null parent fails at parent.addView with
   * NullPointerException.
   */
  @NonNull
  public static ActivityPosterCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poster_create_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A root added to parent just above remains attached if bind throws.
    return bind(root);
  }

  /**
   * Checks each required view by id under rootView in the written order, binding each include's
   * view through that include's bind as it goes, and builds the instance only if nothing was
   * absent.
   */
  @NonNull
  public static ActivityPosterCreateNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // break leaves this block as soon as any lookup returns null, so later lookups and the
    // constructor are skipped and control falls to the throw.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself. This cast runs only after
      // mBackIv was found and throws ClassCastException if the root is another view type.
      ScrollView mContainerSv = (ScrollView) rootView;

      id = R.id.mIncludeAlpha;
      View mIncludeAlpha = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeAlpha == null) {
        break missingId;
      }
      // The found view is the root of the included layout, because an include tag's id replaces
      // that root's id.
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

      // The order decides the reported id: with mNoticeTv and mSaveBtn both absent, the exception
      // names mNoticeTv, since it is checked first.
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

      // Only reached once every check above passed. The root is cast once more and supplies both
      // rootView and mContainerSv.
      return new ActivityPosterCreateNewBinding((ScrollView) rootView, mBackIv, mContainerSv,
          binding_mIncludeAlpha, binding_mIncludeColorPanel, binding_mIncludeFineTruing,
          binding_mIncludeImageAdjust, binding_mIncludeImageChange, binding_mIncludeImageCrop,
          binding_mIncludeImageFilter, binding_mIncludeLayerPosition, binding_mIncludeOnlineSticker,
          binding_mIncludeTextAllFuns, binding_mIncludeTextFuns, mNewStickerView, mNoticeTv,
          mSaveBtn, mTitleLayout, mTouchHiddenLayout, mTouchImageLayout);
    }
    // id is left at the lookup that failed. getResourceName turns it into a name such as
    // com.qualebex.canvas:id/mTitleLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception rather than a null or partly filled binding. The type is
    // NullPointerException although the cause is an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
