/*
 * Wraps R.layout.adapter_home_classify_top_single_line, a layout made of a single TextView. The
 * root and sClassifyTv are the same object. bind only null-checks and casts, and never searches
 * for children.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualebex.canvas.R;

public final class AdapterHomeClassifyTopSingleLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sClassifyTv;

  private AdapterHomeClassifyTopSingleLineBinding(@NonNull TextView rootView,
      @NonNull TextView sClassifyTv) {
    this.rootView = rootView;
    this.sClassifyTv = sClassifyTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeClassifyTopSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeClassifyTopSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_classify_top_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeClassifyTopSingleLineBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what keeps the non-null fields
    // from ever holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView sClassifyTv = (TextView) rootView;

    return new AdapterHomeClassifyTopSingleLineBinding((TextView) rootView, sClassifyTv);
  }
}
