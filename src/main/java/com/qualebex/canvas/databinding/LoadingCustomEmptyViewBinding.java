/*
 * Binds the loading_custom_empty_view layout, a RelativeLayout root that contains one required
 * ImageView, emptyRetryView. The root is exposed twice, as rootView through getRoot() and as the
 * public emptyView field, and both are the same object. bind throws a NullPointerException naming
 * the retry view's id if that view is not below the root.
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

public final class LoadingCustomEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyRetryView;

  /**
   * Same object as rootView. bind fills this field by casting the root, because child lookup never
   * matches the root itself.
   */
  @NonNull
  public final RelativeLayout emptyView;

  private LoadingCustomEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyRetryView, @NonNull RelativeLayout emptyView) {
    this.rootView = rootView;
    this.emptyRetryView = emptyRetryView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only supplies layout parameters, and the
    // optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_custom_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCustomEmptyViewBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // There is only one lookup, so any break reports empty_retry_view.
    missingId: {
      id = R.id.empty_retry_view;
      ImageView emptyRetryView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetryView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of the wrong type throws a ClassCastException
      // only once the retry view has been found.
      RelativeLayout emptyView = (RelativeLayout) rootView;

      return new LoadingCustomEmptyViewBinding((RelativeLayout) rootView, emptyRetryView,
          emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
