/*
 * Wraps the pop_classify layout: a ConstraintLayout root holding an IndicatorView and a
 * ViewPager2. bind finds the indicator first, then the pager, and throws a NullPointerException
 * naming the first one absent. Otherwise it returns a binding whose fields are both non-null.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qualebex.canvas.R;
import com.zhpan.indicator.IndicatorView;

public final class PopClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its XML ID: the lookup in bind uses R.id.indicator_view, so
   * renaming the ID in the layout means changing that lookup, not this field.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager2 mClassifyPager;

  private PopClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull ViewPager2 mClassifyPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.mClassifyPager = mClassifyPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so the inflater returns the new root for bind rather
    // than parent; attachment happens through addView below.
    View root = inflater.inflate(R.layout.pop_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.mClassifyPager;
      ViewPager2 mClassifyPager = ViewBindings.findChildViewById(rootView, id);
      if (mClassifyPager == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root throws ClassCastException only
      // after both children were found.
      return new PopClassifyBinding((ConstraintLayout) rootView, indicatorView, mClassifyPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
