/*
 * Binds the loading_custom_loading_view_white layout, where the RelativeLayout root is the only
 * bound view. bind does no child lookups, only a null check and a cast, and stores the root as
 * both rootView and loadingView.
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

public final class LoadingCustomLoadingViewWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; both fields are filled from the root that bind receives.
   */
  @NonNull
  public final RelativeLayout loadingView;

  private LoadingCustomLoadingViewWhiteBinding(@NonNull RelativeLayout rootView,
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
  public static LoadingCustomLoadingViewWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCustomLoadingViewWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the view is added to parent by
    // addView afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.loading_custom_loading_view_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCustomLoadingViewWhiteBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView". A non-null root of the wrong type
    // reaches the cast and throws a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout loadingView = (RelativeLayout) rootView;

    return new LoadingCustomLoadingViewWhiteBinding((RelativeLayout) rootView, loadingView);
  }
}
