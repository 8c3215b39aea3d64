/*
 * Binds the loading_custom_loading_view_basebg layout, whose only bound view is its RelativeLayout
 * root. Nothing below the root is looked up, so the only checks are a null test and a cast.
 * rootView and loadingView are set to the same object.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualebex.canvas.R;

public final class LoadingCustomLoadingViewBasebgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root it is given.
   */
  @NonNull
  public final RelativeLayout loadingView;

  private LoadingCustomLoadingViewBasebgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCustomLoadingViewBasebgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCustomLoadingViewBasebgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only provides layout parameters, and addView
    // on a null parent throws when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_custom_loading_view_basebg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCustomLoadingViewBasebgBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A root that is not a RelativeLayout
    // passes this check and fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout loadingView = (RelativeLayout) rootView;

    return new LoadingCustomLoadingViewBasebgBinding((RelativeLayout) rootView, loadingView);
  }
}
