/*
 * Holds typed references to the views of the activity_search layout. The inflate overloads create
 * the view tree and pass its root to bind. bind looks up eight required children by id in a fixed
 * order and hands them, with the root cast to LinearLayout, to the private constructor. If any
 * lookup finds nothing, bind throws a NullPointerException naming that id rather than returning a
 * partial binding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualebex.canvas.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so a layout whose root is another type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final ImageView mHistoryClearTv;

  @NonNull
  public final TagFlowLayout mHistoryFlowLayout;

  @NonNull
  public final TagFlowLayout mHotFlowLayout;

  @NonNull
  public final AppCompatEditText mSearchEt;

  @NonNull
  public final LinearLayout mSearchHistoryLayout;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Bound directly as a LinearLayout; no nested binding is created for it.
   */
  @NonNull
  public final LinearLayout mTitleLayout;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelTv,
      @NonNull ImageView mHistoryClearTv, @NonNull TagFlowLayout mHistoryFlowLayout,
      @NonNull TagFlowLayout mHotFlowLayout, @NonNull AppCompatEditText mSearchEt,
      @NonNull LinearLayout mSearchHistoryLayout, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull LinearLayout mTitleLayout) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mHistoryClearTv = mHistoryClearTv;
    this.mHistoryFlowLayout = mHistoryFlowLayout;
    this.mHotFlowLayout = mHotFlowLayout;
    this.mSearchEt = mSearchEt;
    this.mSearchHistoryLayout = mSearchHistoryLayout;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that inflate returns the layout's own root, which bind
    // needs; the parent, if any, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Calls addView on parent, so passing true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed. For
    // example, if mSearchEt is missing, the four earlier views were found and id equals
    // R.id.mSearchEt when the exception is built.
    missingId: {
      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mHistoryClearTv;
      ImageView mHistoryClearTv = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryClearTv == null) {
        break missingId;
      }

      id = R.id.mHistoryFlowLayout;
      TagFlowLayout mHistoryFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryFlowLayout == null) {
        break missingId;
      }

      id = R.id.mHotFlowLayout;
      TagFlowLayout mHotFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHotFlowLayout == null) {
        break missingId;
      }

      id = R.id.mSearchEt;
      AppCompatEditText mSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEt == null) {
        break missingId;
      }

      id = R.id.mSearchHistoryLayout;
      LinearLayout mSearchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      LinearLayout mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new ActivitySearchBinding((LinearLayout) rootView, mCancelTv, mHistoryClearTv,
          mHistoryFlowLayout, mHotFlowLayout, mSearchEt, mSearchHistoryLayout, mSmartRefreshLayout,
          mTitleLayout);
    }
    // getResourceName gives the package-qualified name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
