/*
 * Binds the fragment_home_new layout, giving typed fields for its banner, indicator, recycler
 * lists, refresh and scroll containers, login and search controls, blur overlay and images.
 * Inflation goes through inflate, which delegates to bind. bind resolves each child by ID in a
 * fixed order, stops at the first one it cannot find and throws with that ID's resource name. The
 * included loading view is wrapped in its own IncludeLoadingBinding, and mRootLayout is the root
 * view itself, so getRoot() and mRootLayout return the same ConstraintLayout.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualebex.canvas.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import eightbitlab.com.blurview.BlurView;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final CircleIndicator mBannerIndicator;

  @NonNull
  public final RecyclerView mClassifyBottomSingleLineRv;

  @NonNull
  public final RecyclerView mClassifySecondRv;

  @NonNull
  public final RelativeLayout mGoLoginLayout;

  @NonNull
  public final NestedScrollView mHomeNSv;

  @NonNull
  public final SmartRefreshLayout mHomeSrl;

  /**
   * Holds the nested binding produced for the included view, not the view itself.
   */
  @NonNull
  public final IncludeLoadingBinding mIncludeLoadingView;

  @NonNull
  public final QMUIRoundButton mLineIv;

  @NonNull
  public final View mLineView;

  @NonNull
  public final TextView mLoginTv;

  @NonNull
  public final TextView mMoreClassifyShowTv;

  @NonNull
  public final BlurView mNotLoginBlurView;

  @NonNull
  public final ImageView mOpenVipIv;

  @NonNull
  public final RecyclerView mPosterRv;

  /**
   * Not looked up by ID: bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final TextView mSearchTv;

  @NonNull
  public final ImageView mShowMoreClassifyIv;

  @NonNull
  public final ConstraintLayout mTitleLayout;

  @NonNull
  public final ImageView mTopBgIv;

  @NonNull
  public final RoundedImageView tag1;

  /**
   * Reached only from bind after every lookup has passed its null check, so no argument is null.
   */
  private FragmentHomeNewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner mBanner,
      @NonNull CircleIndicator mBannerIndicator,
      @NonNull RecyclerView mClassifyBottomSingleLineRv, @NonNull RecyclerView mClassifySecondRv,
      @NonNull RelativeLayout mGoLoginLayout, @NonNull NestedScrollView mHomeNSv,
      @NonNull SmartRefreshLayout mHomeSrl, @NonNull IncludeLoadingBinding mIncludeLoadingView,
      @NonNull QMUIRoundButton mLineIv, @NonNull View mLineView, @NonNull TextView mLoginTv,
      @NonNull TextView mMoreClassifyShowTv, @NonNull BlurView mNotLoginBlurView,
      @NonNull ImageView mOpenVipIv, @NonNull RecyclerView mPosterRv,
      @NonNull ConstraintLayout mRootLayout, @NonNull TextView mSearchTv,
      @NonNull ImageView mShowMoreClassifyIv, @NonNull ConstraintLayout mTitleLayout,
      @NonNull ImageView mTopBgIv, @NonNull RoundedImageView tag1) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mBannerIndicator = mBannerIndicator;
    this.mClassifyBottomSingleLineRv = mClassifyBottomSingleLineRv;
    this.mClassifySecondRv = mClassifySecondRv;
    this.mGoLoginLayout = mGoLoginLayout;
    this.mHomeNSv = mHomeNSv;
    this.mHomeSrl = mHomeSrl;
    this.mIncludeLoadingView = mIncludeLoadingView;
    this.mLineIv = mLineIv;
    this.mLineView = mLineView;
    this.mLoginTv = mLoginTv;
    this.mMoreClassifyShowTv = mMoreClassifyShowTv;
    this.mNotLoginBlurView = mNotLoginBlurView;
    this.mOpenVipIv = mOpenVipIv;
    this.mPosterRv = mPosterRv;
    this.mRootLayout = mRootLayout;
    this.mSearchTv = mSearchTv;
    this.mShowMoreClassifyIv = mShowMoreClassifyIv;
    this.mTitleLayout = mTitleLayout;
    this.mTopBgIv = mTopBgIv;
    this.tag1 = tag1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root that bind casts.
    // Attachment, when requested, happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the ID that failed; the
      // message built after the block depends on this.
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mBannerIndicator;
      CircleIndicator mBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mBannerIndicator == null) {
        break missingId;
      }

      id = R.id.mClassifyBottomSingleLineRv;
      RecyclerView mClassifyBottomSingleLineRv = ViewBindings.findChildViewById(rootView, id);
      if (mClassifyBottomSingleLineRv == null) {
        break missingId;
      }

      id = R.id.mClassifySecondRv;
      RecyclerView mClassifySecondRv = ViewBindings.findChildViewById(rootView, id);
      if (mClassifySecondRv == null) {
        break missingId;
      }

      id = R.id.mGoLoginLayout;
      RelativeLayout mGoLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGoLoginLayout == null) {
        break missingId;
      }

      id = R.id.mHomeNSv;
      NestedScrollView mHomeNSv = ViewBindings.findChildViewById(rootView, id);
      if (mHomeNSv == null) {
        break missingId;
      }

      id = R.id.mHomeSrl;
      SmartRefreshLayout mHomeSrl = ViewBindings.findChildViewById(rootView, id);
      if (mHomeSrl == null) {
        break missingId;
      }

      id = R.id.mIncludeLoadingView;
      // Fetched as a plain View and then wrapped, so the field's type differs from the type of the
      // view found here.
      View mIncludeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeLoadingView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a real view.
      IncludeLoadingBinding binding_mIncludeLoadingView = IncludeLoadingBinding.bind(mIncludeLoadingView);

      id = R.id.mLineIv;
      QMUIRoundButton mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mLineView;
      // Typed as View, so only View methods are available on this field without a cast.
      View mLineView = ViewBindings.findChildViewById(rootView, id);
      if (mLineView == null) {
        break missingId;
      }

      id = R.id.mLoginTv;
      TextView mLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mLoginTv == null) {
        break missingId;
      }

      id = R.id.mMoreClassifyShowTv;
      TextView mMoreClassifyShowTv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreClassifyShowTv == null) {
        break missingId;
      }

      id = R.id.mNotLoginBlurView;
      BlurView mNotLoginBlurView = ViewBindings.findChildViewById(rootView, id);
      if (mNotLoginBlurView == null) {
        break missingId;
      }

      id = R.id.mOpenVipIv;
      ImageView mOpenVipIv = ViewBindings.findChildViewById(rootView, id);
      if (mOpenVipIv == null) {
        break missingId;
      }

      id = R.id.mPosterRv;
      RecyclerView mPosterRv = ViewBindings.findChildViewById(rootView, id);
      if (mPosterRv == null) {
        break missingId;
      }

      // The root is taken as mRootLayout without a lookup and without changing id. A root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout mRootLayout = (ConstraintLayout) rootView;

      id = R.id.mSearchTv;
      TextView mSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTv == null) {
        break missingId;
      }

      id = R.id.mShowMoreClassifyIv;
      ImageView mShowMoreClassifyIv = ViewBindings.findChildViewById(rootView, id);
      if (mShowMoreClassifyIv == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      // A nested ConstraintLayout found by ID, distinct from the root held in mRootLayout.
      ConstraintLayout mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.mTopBgIv;
      ImageView mTopBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mTopBgIv == null) {
        break missingId;
      }

      // Last lookup. If, say, mSearchTv and tag1 were both missing, the checks would stop at
      // mSearchTv and only that ID would be reported.
      id = R.id.tag1;
      RoundedImageView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, into the constructor.
      return new FragmentHomeNewBinding((ConstraintLayout) rootView, mBanner, mBannerIndicator,
          mClassifyBottomSingleLineRv, mClassifySecondRv, mGoLoginLayout, mHomeNSv, mHomeSrl,
          binding_mIncludeLoadingView, mLineIv, mLineView, mLoginTv, mMoreClassifyShowTv,
          mNotLoginBlurView, mOpenVipIv, mPosterRv, mRootLayout, mSearchTv, mShowMoreClassifyIv,
          mTitleLayout, mTopBgIv, tag1);
    }
    // Converts the failing int ID to a resource name like "<package>:id/mHomeSrl" so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
