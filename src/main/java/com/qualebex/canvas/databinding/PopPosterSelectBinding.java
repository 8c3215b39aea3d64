/*
 * Wraps the pop_poster_select layout so callers reach its thirteen child views through typed final
 * fields instead of repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every child by id in a fixed order and returns an instance only when all are present.
 * Otherwise it throws, naming the first id it could not find. The root must be a ConstraintLayout,
 * since bind casts it to that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualebex.canvas.R;
import com.qualebex.canvas.widget.MultipleStatusView;

public final class PopPosterSelectBinding implements ViewBinding {
  /**
   * This is the same object bind received, kept only to return from getRoot; it is not searched
   * again after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultipleStatusView mMultipleStatusView;

  @NonNull
  public final TextView mPosterCollectTv;

  @NonNull
  public final ImageView mPosterCoverIv;

  @NonNull
  public final TextView mPosterIdTv;

  @NonNull
  public final TextView mPosterNameTv;

  @NonNull
  public final SmartRefreshLayout mPosterRecommendSrl;

  @NonNull
  public final RecyclerView mPosterRv;

  @NonNull
  public final TextView mPosterShareTv;

  @NonNull
  public final QMUIRoundButton mUsePosterBtn;

  @NonNull
  public final ImageView sPosterVipTagIv;

  @NonNull
  public final View tagBg1;

  @NonNull
  public final ImageView tagView11;

  @NonNull
  public final TextView tagView13;

  /**
   * Private so that bind is the only way to build an instance; this keeps every field non-null,
   * because bind passes a view here only after checking it.
   */
  private PopPosterSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStatusView mMultipleStatusView, @NonNull TextView mPosterCollectTv,
      @NonNull ImageView mPosterCoverIv, @NonNull TextView mPosterIdTv,
      @NonNull TextView mPosterNameTv, @NonNull SmartRefreshLayout mPosterRecommendSrl,
      @NonNull RecyclerView mPosterRv, @NonNull TextView mPosterShareTv,
      @NonNull QMUIRoundButton mUsePosterBtn, @NonNull ImageView sPosterVipTagIv,
      @NonNull View tagBg1, @NonNull ImageView tagView11, @NonNull TextView tagView13) {
    this.rootView = rootView;
    this.mMultipleStatusView = mMultipleStatusView;
    this.mPosterCollectTv = mPosterCollectTv;
    this.mPosterCoverIv = mPosterCoverIv;
    this.mPosterIdTv = mPosterIdTv;
    this.mPosterNameTv = mPosterNameTv;
    this.mPosterRecommendSrl = mPosterRecommendSrl;
    this.mPosterRv = mPosterRv;
    this.mPosterShareTv = mPosterShareTv;
    this.mUsePosterBtn = mUsePosterBtn;
    this.sPosterVipTagIv = sPosterVipTagIv;
    this.tagBg1 = tagBg1;
    this.tagView11 = tagView11;
    this.tagView13 = tagView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout attributes in the XML are not
   * resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static PopPosterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPosterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.pop_poster_select, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPosterSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path with one break;
    // reaching the return inside it means all thirteen views were found.
    missingId: {
      // id is overwritten before each lookup, so on a break it still holds the id that failed. For
      // example, if the first six lookups succeed and mPosterRv is absent, the block exits with id
      // equal to R.id.mPosterRv and the message names that entry.
      id = R.id.mMultipleStatusView;
      MultipleStatusView mMultipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mMultipleStatusView == null) {
        break missingId;
      }

      id = R.id.mPosterCollectTv;
      TextView mPosterCollectTv = ViewBindings.findChildViewById(rootView, id);
      if (mPosterCollectTv == null) {
        break missingId;
      }

      id = R.id.mPosterCoverIv;
      ImageView mPosterCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mPosterCoverIv == null) {
        break missingId;
      }

      id = R.id.mPosterIdTv;
      TextView mPosterIdTv = ViewBindings.findChildViewById(rootView, id);
      if (mPosterIdTv == null) {
        break missingId;
      }

      id = R.id.mPosterNameTv;
      TextView mPosterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mPosterNameTv == null) {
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

      id = R.id.mPosterShareTv;
      TextView mPosterShareTv = ViewBindings.findChildViewById(rootView, id);
      if (mPosterShareTv == null) {
        break missingId;
      }

      id = R.id.mUsePosterBtn;
      QMUIRoundButton mUsePosterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUsePosterBtn == null) {
        break missingId;
      }

      id = R.id.sPosterVipTagIv;
      ImageView sPosterVipTagIv = ViewBindings.findChildViewById(rootView, id);
      if (sPosterVipTagIv == null) {
        break missingId;
      }

      id = R.id.tagBg1;
      View tagBg1 = ViewBindings.findChildViewById(rootView, id);
      if (tagBg1 == null) {
        break missingId;
      }

      id = R.id.tagView11;
      ImageView tagView11 = ViewBindings.findChildViewById(rootView, id);
      if (tagView11 == null) {
        break missingId;
      }

      id = R.id.tagView13;
      TextView tagView13 = ViewBindings.findChildViewById(rootView, id);
      if (tagView13 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // all children were found.
      return new PopPosterSelectBinding((ConstraintLayout) rootView, mMultipleStatusView,
          mPosterCollectTv, mPosterCoverIv, mPosterIdTv, mPosterNameTv, mPosterRecommendSrl,
          mPosterRv, mPosterShareTv, mUsePosterBtn, sPosterVipTagIv, tagBg1, tagView11, tagView13);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the XML id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
