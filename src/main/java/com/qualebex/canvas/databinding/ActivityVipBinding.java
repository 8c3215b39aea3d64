/*
 * Binds the activity_vip layout to typed references. inflate builds the view tree from that layout
 * and hands its root to bind, which finds twenty-two required descendants by ID and stores them
 * with the root in final fields. Callers either inflate here or pass an existing tree to bind.
 * Both paths end in bind, and the constructor is private, so every instance holds a non-null view
 * for each field. A layout that lacks one of the IDs, or whose root is not a ConstraintLayout,
 * fails inside bind instead of later, when a field is first used.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qualebex.canvas.R;
import com.qualebex.canvas.widget.ScrollBanner;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and only reachable through getRoot; every public field
   * below is a descendant of it found by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAgreementTv;

  @NonNull
  public final TextView mAliPayTv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ScrollBanner mMarketingSb;

  @NonNull
  public final QMUIRoundButton mOpenVipBtn;

  @NonNull
  public final LinearLayout mTitleLayout;

  @NonNull
  public final RoundedImageView mUserAvatarIv;

  @NonNull
  public final TextView mUserNameTv;

  /**
   * mVipListRv, mVipNewRv and mVipUsedRv are bound as plain RecyclerViews. This class sets no
   * adapter or layout manager on them, so the code that uses the binding must provide both before
   * they show items.
   */
  @NonNull
  public final RecyclerView mVipListRv;

  @NonNull
  public final TextView mVipNewCheckMoreTv;

  @NonNull
  public final RecyclerView mVipNewRv;

  @NonNull
  public final TextView mVipTimeTv;

  @NonNull
  public final TextView mVipUsedCheckMoreTv;

  @NonNull
  public final RecyclerView mVipUsedRv;

  @NonNull
  public final TextView mWechatPayTv;

  @NonNull
  public final QMUIRoundFrameLayout tagBg3;

  @NonNull
  public final QMUIRoundFrameLayout tagLayout3;

  /**
   * Typed as the androidx.legacy Space. The generic lookup in bind is cast to each local's
   * declared type, so if the layout used a different class under this ID, bind would fail with a
   * ClassCastException instead of returning.
   */
  @NonNull
  public final Space tagSpace1;

  @NonNull
  public final ImageView tagView16;

  @NonNull
  public final QMUIRoundButton tagView17;

  @NonNull
  public final TextView tagView18;

  @NonNull
  public final TextView tagView19;

  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mAgreementTv,
      @NonNull TextView mAliPayTv, @NonNull ImageView mBackIv, @NonNull ScrollBanner mMarketingSb,
      @NonNull QMUIRoundButton mOpenVipBtn, @NonNull LinearLayout mTitleLayout,
      @NonNull RoundedImageView mUserAvatarIv, @NonNull TextView mUserNameTv,
      @NonNull RecyclerView mVipListRv, @NonNull TextView mVipNewCheckMoreTv,
      @NonNull RecyclerView mVipNewRv, @NonNull TextView mVipTimeTv,
      @NonNull TextView mVipUsedCheckMoreTv, @NonNull RecyclerView mVipUsedRv,
      @NonNull TextView mWechatPayTv, @NonNull QMUIRoundFrameLayout tagBg3,
      @NonNull QMUIRoundFrameLayout tagLayout3, @NonNull Space tagSpace1,
      @NonNull ImageView tagView16, @NonNull QMUIRoundButton tagView17, @NonNull TextView tagView18,
      @NonNull TextView tagView19) {
    this.rootView = rootView;
    this.mAgreementTv = mAgreementTv;
    this.mAliPayTv = mAliPayTv;
    this.mBackIv = mBackIv;
    this.mMarketingSb = mMarketingSb;
    this.mOpenVipBtn = mOpenVipBtn;
    this.mTitleLayout = mTitleLayout;
    this.mUserAvatarIv = mUserAvatarIv;
    this.mUserNameTv = mUserNameTv;
    this.mVipListRv = mVipListRv;
    this.mVipNewCheckMoreTv = mVipNewCheckMoreTv;
    this.mVipNewRv = mVipNewRv;
    this.mVipTimeTv = mVipTimeTv;
    this.mVipUsedCheckMoreTv = mVipUsedCheckMoreTv;
    this.mVipUsedRv = mVipUsedRv;
    this.mWechatPayTv = mWechatPayTv;
    this.tagBg3 = tagBg3;
    this.tagLayout3 = tagLayout3;
    this.tagSpace1 = tagSpace1;
    this.tagView16 = tagView16;
    this.tagView17 = tagView17;
    this.tagView18 = tagView18;
    this.tagView19 = tagView19;
  }

  /**
   * Returns the root already typed as ConstraintLayout, the type bind cast it to, so callers need
   * no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere;
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that the root's layout params are built for that
   * parent. Attaching is done separately by addView and only when attachToParent is true, so a
   * true flag requires a non-null parent.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here. With true the inflater would return parent instead of the layout's root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Labeled block: a full pass reaches the return inside it, while any break skips that return
    // and falls to the throw below. id is reassigned before each lookup, so after a break it still
    // holds the ID that was missing.
    missingId: {
      // The lookup order decides which ID is reported. If, say, mAliPayTv and tagView19 were both
      // absent, the search stops at mAliPayTv, and only that name appears in the message.
      id = R.id.mAgreementTv;
      TextView mAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementTv == null) {
        break missingId;
      }

      id = R.id.mAliPayTv;
      TextView mAliPayTv = ViewBindings.findChildViewById(rootView, id);
      if (mAliPayTv == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mMarketingSb;
      ScrollBanner mMarketingSb = ViewBindings.findChildViewById(rootView, id);
      if (mMarketingSb == null) {
        break missingId;
      }

      id = R.id.mOpenVipBtn;
      QMUIRoundButton mOpenVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOpenVipBtn == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      LinearLayout mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.mUserAvatarIv;
      RoundedImageView mUserAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserAvatarIv == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      id = R.id.mVipListRv;
      RecyclerView mVipListRv = ViewBindings.findChildViewById(rootView, id);
      if (mVipListRv == null) {
        break missingId;
      }

      id = R.id.mVipNewCheckMoreTv;
      TextView mVipNewCheckMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mVipNewCheckMoreTv == null) {
        break missingId;
      }

      id = R.id.mVipNewRv;
      RecyclerView mVipNewRv = ViewBindings.findChildViewById(rootView, id);
      if (mVipNewRv == null) {
        break missingId;
      }

      id = R.id.mVipTimeTv;
      TextView mVipTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mVipTimeTv == null) {
        break missingId;
      }

      id = R.id.mVipUsedCheckMoreTv;
      TextView mVipUsedCheckMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mVipUsedCheckMoreTv == null) {
        break missingId;
      }

      id = R.id.mVipUsedRv;
      RecyclerView mVipUsedRv = ViewBindings.findChildViewById(rootView, id);
      if (mVipUsedRv == null) {
        break missingId;
      }

      id = R.id.mWechatPayTv;
      TextView mWechatPayTv = ViewBindings.findChildViewById(rootView, id);
      if (mWechatPayTv == null) {
        break missingId;
      }

      id = R.id.tagBg3;
      QMUIRoundFrameLayout tagBg3 = ViewBindings.findChildViewById(rootView, id);
      if (tagBg3 == null) {
        break missingId;
      }

      id = R.id.tagLayout3;
      QMUIRoundFrameLayout tagLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout3 == null) {
        break missingId;
      }

      id = R.id.tagSpace1;
      Space tagSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (tagSpace1 == null) {
        break missingId;
      }

      id = R.id.tagView16;
      ImageView tagView16 = ViewBindings.findChildViewById(rootView, id);
      if (tagView16 == null) {
        break missingId;
      }

      id = R.id.tagView17;
      QMUIRoundButton tagView17 = ViewBindings.findChildViewById(rootView, id);
      if (tagView17 == null) {
        break missingId;
      }

      id = R.id.tagView18;
      TextView tagView18 = ViewBindings.findChildViewById(rootView, id);
      if (tagView18 == null) {
        break missingId;
      }

      id = R.id.tagView19;
      TextView tagView19 = ViewBindings.findChildViewById(rootView, id);
      if (tagView19 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast of rootView happens here,
      // last, so a root of the wrong type shows up as a ClassCastException only once every ID has
      // been found.
      return new ActivityVipBinding((ConstraintLayout) rootView, mAgreementTv, mAliPayTv, mBackIv,
          mMarketingSb, mOpenVipBtn, mTitleLayout, mUserAvatarIv, mUserNameTv, mVipListRv,
          mVipNewCheckMoreTv, mVipNewRv, mVipTimeTv, mVipUsedCheckMoreTv, mVipUsedRv, mWechatPayTv,
          tagBg3, tagLayout3, tagSpace1, tagView16, tagView17, tagView18, tagView19);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the resource instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the failure surfaces to the caller as a
    // NullPointerException that carries the view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
