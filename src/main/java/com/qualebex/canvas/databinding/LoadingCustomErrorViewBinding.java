/*
 * Binds the loading_custom_error_view layout, a RelativeLayout root with one required ImageView,
 * errorRetryView. The public errorView field and getRoot() return the same RelativeLayout. If the
 * retry view cannot be found under the root, bind throws a NullPointerException that carries that
 * view's resource name.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class LoadingCustomErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorRetryView;

  /**
   * Refers to the root itself, assigned by a cast in bind, since findChildViewById looks only at
   * descendants.
   */
  @NonNull
  public final RelativeLayout errorView;

  private LoadingCustomErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorRetryView, @NonNull RelativeLayout errorView) {
    this.rootView = rootView;
    this.errorRetryView = errorRetryView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCustomErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCustomErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, not by the inflater. When it is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.loading_custom_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCustomErrorViewBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // With a single lookup, a break always means error_retry_view was missing, and id already
    // holds its value for the message.
    missingId: {
      id = R.id.error_retry_view;
      ImageView errorRetryView = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, after the retry
      // view lookup has succeeded.
      RelativeLayout errorView = (RelativeLayout) rootView;

      return new LoadingCustomErrorViewBinding((RelativeLayout) rootView, errorRetryView,
          errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
