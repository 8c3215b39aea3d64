/*
 * Gives typed access to the views of the activity_setting_new layout. Inflation and binding follow
 * one path: an inflate overload builds the tree, and bind finds fourteen required children by id
 * in declaration order. bind also nests an IncludeBaseTopBinding for the included title bar, and
 * the private constructor stores everything in final fields. The first id that cannot be found
 * stops the process with a NullPointerException, so a returned binding never holds a null view.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qualebex.canvas.R;

public final class ActivitySettingNewBinding implements ViewBinding {
  /**
   * Cast from the View handed to bind; a root that is not a ConstraintLayout makes bind throw a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAboutUsTv;

  @NonNull
  public final TextView mAccountSafetyTv;

  @NonNull
  public final TextView mCacheSizeTv;

  @NonNull
  public final TextView mCheckVersionTv;

  @NonNull
  public final TextView mCleanCacheTv;

  @NonNull
  public final TextView mContactUsTv;

  /**
   * Typed as a round button class, so the view under this id must be of that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton mLoginOutBtn;

  @NonNull
  public final TextView mMyOrderTv;

  /**
   * Nested binding for the included title bar rather than the included root view itself; the title
   * bar's own views are reached through it.
   */
  @NonNull
  public final IncludeBaseTopBinding mTitleLayout;

  @NonNull
  public final TextView mUserInfoTv;

  @NonNull
  public final TextView mVersionTv;

  @NonNull
  public final TextView mVipCenterTv;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; it is still
   * required.
   */
  @NonNull
  public final View tagLine3;

  @NonNull
  public final View tagLine4;

  /**
   * Only reachable from bind, which checks every argument for null first.
   */
  private ActivitySettingNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mAboutUsTv,
      @NonNull TextView mAccountSafetyTv, @NonNull TextView mCacheSizeTv,
      @NonNull TextView mCheckVersionTv, @NonNull TextView mCleanCacheTv,
      @NonNull TextView mContactUsTv, @NonNull QMUIRoundButton mLoginOutBtn,
      @NonNull TextView mMyOrderTv, @NonNull IncludeBaseTopBinding mTitleLayout,
      @NonNull TextView mUserInfoTv, @NonNull TextView mVersionTv, @NonNull TextView mVipCenterTv,
      @NonNull View tagLine3, @NonNull View tagLine4) {
    this.rootView = rootView;
    this.mAboutUsTv = mAboutUsTv;
    this.mAccountSafetyTv = mAccountSafetyTv;
    this.mCacheSizeTv = mCacheSizeTv;
    this.mCheckVersionTv = mCheckVersionTv;
    this.mCleanCacheTv = mCleanCacheTv;
    this.mContactUsTv = mContactUsTv;
    this.mLoginOutBtn = mLoginOutBtn;
    this.mMyOrderTv = mMyOrderTv;
    this.mTitleLayout = mTitleLayout;
    this.mUserInfoTv = mUserInfoTv;
    this.mVersionTv = mVersionTv;
    this.mVipCenterTv = mVipCenterTv;
    this.tagLine3 = tagLine3;
    this.tagLine4 = tagLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout root rather than the parent;
    // bind depends on getting that root.
    View root = inflater.inflate(R.layout.activity_setting_new, parent, false);
    // Attaches by hand after inflation, which requires parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that failed. For instance, with everything present except tagLine4, thirteen lookups succeed
    // and the exception names R.id.tagLine4.
    missingId: {
      id = R.id.mAboutUsTv;
      TextView mAboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (mAboutUsTv == null) {
        break missingId;
      }

      id = R.id.mAccountSafetyTv;
      TextView mAccountSafetyTv = ViewBindings.findChildViewById(rootView, id);
      if (mAccountSafetyTv == null) {
        break missingId;
      }

      id = R.id.mCacheSizeTv;
      TextView mCacheSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCacheSizeTv == null) {
        break missingId;
      }

      id = R.id.mCheckVersionTv;
      TextView mCheckVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (mCheckVersionTv == null) {
        break missingId;
      }

      id = R.id.mCleanCacheTv;
      TextView mCleanCacheTv = ViewBindings.findChildViewById(rootView, id);
      if (mCleanCacheTv == null) {
        break missingId;
      }

      id = R.id.mContactUsTv;
      TextView mContactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (mContactUsTv == null) {
        break missingId;
      }

      id = R.id.mLoginOutBtn;
      QMUIRoundButton mLoginOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLoginOutBtn == null) {
        break missingId;
      }

      id = R.id.mMyOrderTv;
      TextView mMyOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (mMyOrderTv == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      View mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }
      // Resolves the title bar's own children right after the include is found, before the lookups
      // that follow.
      IncludeBaseTopBinding binding_mTitleLayout = IncludeBaseTopBinding.bind(mTitleLayout);

      id = R.id.mUserInfoTv;
      TextView mUserInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserInfoTv == null) {
        break missingId;
      }

      id = R.id.mVersionTv;
      TextView mVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (mVersionTv == null) {
        break missingId;
      }

      id = R.id.mVipCenterTv;
      TextView mVipCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (mVipCenterTv == null) {
        break missingId;
      }

      id = R.id.tagLine3;
      View tagLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tagLine3 == null) {
        break missingId;
      }

      id = R.id.tagLine4;
      View tagLine4 = ViewBindings.findChildViewById(rootView, id);
      if (tagLine4 == null) {
        break missingId;
      }

      // All fourteen lookups passed, so the constructor receives only non-null views.
      return new ActivitySettingNewBinding((ConstraintLayout) rootView, mAboutUsTv,
          mAccountSafetyTv, mCacheSizeTv, mCheckVersionTv, mCleanCacheTv, mContactUsTv, mLoginOutBtn,
          mMyOrderTv, binding_mTitleLayout, mUserInfoTv, mVersionTv, mVipCenterTv, tagLine3,
          tagLine4);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
