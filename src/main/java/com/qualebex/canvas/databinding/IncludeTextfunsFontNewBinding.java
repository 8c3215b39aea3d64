/*
 * Wraps the include_textfuns_font_new layout: a RecyclerView and a SmartRefreshLayout found by id,
 * plus the root ConstraintLayout. Instances come from inflate, which builds the tree and calls
 * bind, or from bind on an existing tree. bind checks the list first and the refresh layout
 * second, throwing on the first one it cannot find.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualebex.canvas.R;

public final class IncludeTextfunsFontNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mFontRv;

  @NonNull
  public final SmartRefreshLayout mFontSrl;

  /**
   * Alias of getRoot(); bind sets it from the cast root, not from an id.
   */
  @NonNull
  public final ConstraintLayout mTextFunsFontNewLayout;

  private IncludeTextfunsFontNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mFontRv, @NonNull SmartRefreshLayout mFontSrl,
      @NonNull ConstraintLayout mTextFunsFontNewLayout) {
    this.rootView = rootView;
    this.mFontRv = mFontRv;
    this.mFontSrl = mFontSrl;
    this.mTextFunsFontNewLayout = mTextFunsFontNewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTextfunsFontNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTextfunsFontNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; with attachToParent true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.include_textfuns_font_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTextfunsFontNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up before the refresh layout, so when both are absent the error names
      // mFontRv.
      id = R.id.mFontRv;
      RecyclerView mFontRv = ViewBindings.findChildViewById(rootView, id);
      if (mFontRv == null) {
        break missingId;
      }

      id = R.id.mFontSrl;
      SmartRefreshLayout mFontSrl = ViewBindings.findChildViewById(rootView, id);
      if (mFontSrl == null) {
        break missingId;
      }

      // The cast comes after both lookups, so missing children are reported before a wrong root
      // type raises ClassCastException.
      ConstraintLayout mTextFunsFontNewLayout = (ConstraintLayout) rootView;

      return new IncludeTextfunsFontNewBinding((ConstraintLayout) rootView, mFontRv, mFontSrl,
          mTextFunsFontNewLayout);
    }
    // The id of the failed lookup is resolved to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
