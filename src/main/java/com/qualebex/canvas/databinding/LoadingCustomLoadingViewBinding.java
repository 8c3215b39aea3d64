/*
 * Binds the loading_custom_loading_view layout, whose root RelativeLayout is the only view bound.
 * There are no child lookups: bind checks for null and casts the root, then stores it both as
 * rootView and as loadingView.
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

public final class LoadingCustomLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set by the cast in bind.
   */
  @NonNull
  public final RelativeLayout loadingView;

  private LoadingCustomLoadingViewBinding(@NonNull RelativeLayout rootView,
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
  public static LoadingCustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation by addView, so a true attachToParent requires a non-null
    // parent. The parent is otherwise used only for layout parameters.
    View root = inflater.inflate(R.layout.loading_custom_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCustomLoadingViewBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message "rootView" for a null root. A root that is
    // not a RelativeLayout instead fails at the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout loadingView = (RelativeLayout) rootView;

    return new LoadingCustomLoadingViewBinding((RelativeLayout) rootView, loadingView);
  }
}
