/*
 * Holds typed references to the views of the fragment_my layout, so callers can reach them without
 * their own lookups. An instance comes only from bind, called either directly on a tree that is
 * already inflated or through the inflate overloads, which inflate the layout and then hand its
 * root to bind. bind looks up fourteen child views by id in a fixed order and stops at the first
 * one that is absent, throwing with that view's resource name. Only when all fourteen are found
 * does it call the private constructor, so every public field is non-null once an instance exists.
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
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualebex.canvas.R;
import com.qualebex.canvas.widget.StickyScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts it to ConstraintLayout,
   * so a layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StickyScrollView mContentLayout;

  @NonNull
  public final MagicIndicator mMyIndicator;

  @NonNull
  public final ViewPager2 mMyRecordAndCollectVp2;

  @NonNull
  public final ImageView mNoticeIv;

  @NonNull
  public final View mNoticeView;

  @NonNull
  public final ImageView mOpenVipIv;

  @NonNull
  public final ImageView mSettingIv;

  /**
   * A ConstraintLayout found inside the tree by id. It is a different object from the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mTitleLayout;

  @NonNull
  public final ImageView mUserAvatarClickIv;

  @NonNull
  public final RoundedImageView mUserAvatarIv;

  @NonNull
  public final TextView mUserIdTv;

  @NonNull
  public final SmartRefreshLayout mUserInfoSrl;

  @NonNull
  public final TextView mUserNameTv;

  @NonNull
  public final ImageView mVipTagIv;

  /**
   * Private, so bind is the only way to get an instance. bind passes each view in only after
   * checking it is non-null; the constructor itself just stores the references without checks.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickyScrollView mContentLayout, @NonNull MagicIndicator mMyIndicator,
      @NonNull ViewPager2 mMyRecordAndCollectVp2, @NonNull ImageView mNoticeIv,
      @NonNull View mNoticeView, @NonNull ImageView mOpenVipIv, @NonNull ImageView mSettingIv,
      @NonNull ConstraintLayout mTitleLayout, @NonNull ImageView mUserAvatarClickIv,
      @NonNull RoundedImageView mUserAvatarIv, @NonNull TextView mUserIdTv,
      @NonNull SmartRefreshLayout mUserInfoSrl, @NonNull TextView mUserNameTv,
      @NonNull ImageView mVipTagIv) {
    this.rootView = rootView;
    this.mContentLayout = mContentLayout;
    this.mMyIndicator = mMyIndicator;
    this.mMyRecordAndCollectVp2 = mMyRecordAndCollectVp2;
    this.mNoticeIv = mNoticeIv;
    this.mNoticeView = mNoticeView;
    this.mOpenVipIv = mOpenVipIv;
    this.mSettingIv = mSettingIv;
    this.mTitleLayout = mTitleLayout;
    this.mUserAvatarClickIv = mUserAvatarClickIv;
    this.mUserAvatarIv = mUserAvatarIv;
    this.mUserIdTv = mUserIdTv;
    this.mUserInfoSrl = mUserInfoSrl;
    this.mUserNameTv = mUserNameTv;
    this.mVipTagIv = mVipTagIv;
  }

  /**
   * Returns the root that bind received, already cast to ConstraintLayout, so callers get the
   * concrete type without casting again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes cannot
   * become layout params, and the root stays detached.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true with a null
   * parent, parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params for the root without attaching it. With
    // true, inflate would return the parent instead, so attaching separately below makes sure bind
    // always receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failures: any break skips the return and lands on
    // the throw, with id still holding the lookup that failed. Example: if the layout lacks
    // R.id.mNoticeIv, the first three lookups succeed, id is set to R.id.mNoticeIv, the lookup
    // returns null and the break leaves the block.
    missingId: {
      id = R.id.mContentLayout;
      // findChildViewById returns null when no view with this id is found, which is what the null
      // checks react to. The result is assigned to the declared type, so a view of another class
      // under the same id fails with a ClassCastException instead.
      StickyScrollView mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mMyIndicator;
      MagicIndicator mMyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMyIndicator == null) {
        break missingId;
      }

      id = R.id.mMyRecordAndCollectVp2;
      ViewPager2 mMyRecordAndCollectVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mMyRecordAndCollectVp2 == null) {
        break missingId;
      }

      id = R.id.mNoticeIv;
      ImageView mNoticeIv = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeIv == null) {
        break missingId;
      }

      id = R.id.mNoticeView;
      View mNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeView == null) {
        break missingId;
      }

      id = R.id.mOpenVipIv;
      ImageView mOpenVipIv = ViewBindings.findChildViewById(rootView, id);
      if (mOpenVipIv == null) {
        break missingId;
      }

      id = R.id.mSettingIv;
      ImageView mSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (mSettingIv == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      ConstraintLayout mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.mUserAvatarClickIv;
      ImageView mUserAvatarClickIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserAvatarClickIv == null) {
        break missingId;
      }

      id = R.id.mUserAvatarIv;
      RoundedImageView mUserAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserAvatarIv == null) {
        break missingId;
      }

      id = R.id.mUserIdTv;
      TextView mUserIdTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserIdTv == null) {
        break missingId;
      }

      id = R.id.mUserInfoSrl;
      SmartRefreshLayout mUserInfoSrl = ViewBindings.findChildViewById(rootView, id);
      if (mUserInfoSrl == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      id = R.id.mVipTagIv;
      ImageView mVipTagIv = ViewBindings.findChildViewById(rootView, id);
      if (mVipTagIv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentMyBinding((ConstraintLayout) rootView, mContentLayout, mMyIndicator,
          mMyRecordAndCollectVp2, mNoticeIv, mNoticeView, mOpenVipIv, mSettingIv, mTitleLayout,
          mUserAvatarClickIv, mUserAvatarIv, mUserIdTv, mUserInfoSrl, mUserNameTv, mVipTagIv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; in the example
    // above it ends in id/mNoticeIv. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
