/*
 * Holds typed references to the views of the activity_save_poster_success layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child by id, wraps the included title bar in its own
 * IncludeBaseTopBinding, and passes everything to the private constructor. A layout missing any of
 * those ids makes bind throw instead of returning a partly filled binding. Every field is final
 * and set once in the constructor.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualebex.canvas.R;

public final class ActivitySavePosterSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space mLine;

  @NonNull
  public final RoundedImageView mPosterCoverIv;

  @NonNull
  public final SmartRefreshLayout mPosterRecommendSrl;

  @NonNull
  public final RecyclerView mPosterRv;

  @NonNull
  public final ImageView mShareIv;

  @NonNull
  public final TextView mSharePyqTv;

  @NonNull
  public final TextView mShareQQTv;

  @NonNull
  public final TextView mShareWxTv;

  /**
   * Not a view but the binding of the included title bar, created in bind from the view with id
   * mTitleLayout.
   */
  @NonNull
  public final IncludeBaseTopBinding mTitleLayout;

  @NonNull
  public final TextView tagView42;

  @NonNull
  public final TextView tagView46;

  /**
   * Private so that instances only come from bind, which has already checked each argument for
   * null.
   */
  private ActivitySavePosterSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Space mLine,
      @NonNull RoundedImageView mPosterCoverIv, @NonNull SmartRefreshLayout mPosterRecommendSrl,
      @NonNull RecyclerView mPosterRv, @NonNull ImageView mShareIv, @NonNull TextView mSharePyqTv,
      @NonNull TextView mShareQQTv, @NonNull TextView mShareWxTv,
      @NonNull IncludeBaseTopBinding mTitleLayout, @NonNull TextView tagView42,
      @NonNull TextView tagView46) {
    this.rootView = rootView;
    this.mLine = mLine;
    this.mPosterCoverIv = mPosterCoverIv;
    this.mPosterRecommendSrl = mPosterRecommendSrl;
    this.mPosterRv = mPosterRv;
    this.mShareIv = mShareIv;
    this.mSharePyqTv = mSharePyqTv;
    this.mShareQQTv = mShareQQTv;
    this.mShareWxTv = mShareWxTv;
    this.mTitleLayout = mTitleLayout;
    this.tagView42 = tagView42;
    this.tagView46 = tagView46;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavePosterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavePosterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with attachment returns the
    // parent instead of the layout's root, and bind needs the root; parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_save_poster_success, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavePosterSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id just tried, so after a break it names the first missing view. For example, if mLine
    // is found but mPosterCoverIv is not, id is R.id.mPosterCoverIv when the block exits.
    missingId: {
      id = R.id.mLine;
      Space mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mPosterCoverIv;
      RoundedImageView mPosterCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mPosterCoverIv == null) {
        break missingId;
      }

      id = R.id.mPosterRecommendSrl;
      SmartRefreshLayout mPosterRecommendSrl = ViewBindings.findChildViewById(rootView, id);
      if (mPosterRecommendSrl == null) {
        break missingId;
      }

      id = R.id.mPosterRv;
      RecyclerView mPosterRv = ViewBindings.findChildViewById(rootView, id);
      if (mPosterRv == null) {
        break missingId;
      }

      id = R.id.mShareIv;
      ImageView mShareIv = ViewBindings.findChildViewById(rootView, id);
      if (mShareIv == null) {
        break missingId;
      }

      id = R.id.mSharePyqTv;
      TextView mSharePyqTv = ViewBindings.findChildViewById(rootView, id);
      if (mSharePyqTv == null) {
        break missingId;
      }

      id = R.id.mShareQQTv;
      TextView mShareQQTv = ViewBindings.findChildViewById(rootView, id);
      if (mShareQQTv == null) {
        break missingId;
      }

      id = R.id.mShareWxTv;
      TextView mShareWxTv = ViewBindings.findChildViewById(rootView, id);
      if (mShareWxTv == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      View mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }
      // The included view is found as a plain View, then its own children are resolved by
      // IncludeBaseTopBinding.bind before the later lookups run.
      IncludeBaseTopBinding binding_mTitleLayout = IncludeBaseTopBinding.bind(mTitleLayout);

      id = R.id.tagView42;
      TextView tagView42 = ViewBindings.findChildViewById(rootView, id);
      if (tagView42 == null) {
        break missingId;
      }

      id = R.id.tagView46;
      TextView tagView46 = ViewBindings.findChildViewById(rootView, id);
      if (tagView46 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null.
      return new ActivitySavePosterSuccessBinding((ConstraintLayout) rootView, mLine,
          mPosterCoverIv, mPosterRecommendSrl, mPosterRv, mShareIv, mSharePyqTv, mShareQQTv,
          mShareWxTv, binding_mTitleLayout, tagView42, tagView46);
    }
    // Turns the numeric id into its resource name so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
