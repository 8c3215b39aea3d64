/*
 * Wraps the views of the include_poster_text_all_funs layout in typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by id. bind then either
 * returns a binding holding those views or throws a NullPointerException naming the first id it
 * could not find. The root is a QMUIRoundLinearLayout that is reachable both through getRoot and
 * through mTextAllFunsLayout.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qualebex.canvas.R;

public final class IncludePosterTextAllFunsBinding implements ViewBinding {
  /**
   * Holds the same object as mTextAllFunsLayout; it stays private and getRoot returns it to
   * satisfy ViewBinding.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final RecyclerView mAllTextFunsRv;

  @NonNull
  public final ImageView mHindeAllTextFunsIv;

  @NonNull
  public final QMUIRoundLinearLayout mTextAllFunsLayout;

  private IncludePosterTextAllFunsBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull RecyclerView mAllTextFunsRv, @NonNull ImageView mHindeAllTextFunsIv,
      @NonNull QMUIRoundLinearLayout mTextAllFunsLayout) {
    this.rootView = rootView;
    this.mAllTextFunsRv = mAllTextFunsRv;
    this.mHindeAllTextFunsIv = mHindeAllTextFunsIv;
    this.mTextAllFunsLayout = mTextAllFunsLayout;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePosterTextAllFunsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePosterTextAllFunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_poster_text_all_funs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePosterTextAllFunsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just searched. For
    // example, if mAllTextFunsRv is found but mHindeAllTextFunsIv is not, the exception names
    // mHindeAllTextFunsIv.
    missingId: {
      id = R.id.mAllTextFunsRv;
      RecyclerView mAllTextFunsRv = ViewBindings.findChildViewById(rootView, id);
      if (mAllTextFunsRv == null) {
        break missingId;
      }

      id = R.id.mHindeAllTextFunsIv;
      ImageView mHindeAllTextFunsIv = ViewBindings.findChildViewById(rootView, id);
      if (mHindeAllTextFunsIv == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, and this view is the root itself, so it is
      // cast rather than looked up. A root of another class throws ClassCastException here.
      QMUIRoundLinearLayout mTextAllFunsLayout = (QMUIRoundLinearLayout) rootView;

      return new IncludePosterTextAllFunsBinding((QMUIRoundLinearLayout) rootView, mAllTextFunsRv,
          mHindeAllTextFunsIv, mTextAllFunsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
