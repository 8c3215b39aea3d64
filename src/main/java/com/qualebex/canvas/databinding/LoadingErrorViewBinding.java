/*
 * Binds the loading_error_view layout, a RelativeLayout root with one required TextView,
 * errorViewTv. errorView and rootView refer to the same root object. bind casts the root before
 * looking up its single child and throws a NullPointerException with that child's resource name if
 * the child is missing.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class LoadingErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, assigned by the cast that opens bind.
   */
  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final TextView errorViewTv;

  private LoadingErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout errorView, @NonNull TextView errorViewTv) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.errorViewTv = errorViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by a later addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingErrorViewBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws a
      // ClassCastException with id still unassigned. The only way to reach the error code below is
      // the break, which runs after id is set.
      RelativeLayout errorView = (RelativeLayout) rootView;

      id = R.id.error_view_tv;
      TextView errorViewTv = ViewBindings.findChildViewById(rootView, id);
      if (errorViewTv == null) {
        break missingId;
      }

      // Built only after the text view lookup succeeds; a missing error_view_tv breaks out to the
      // exception instead.
      return new LoadingErrorViewBinding((RelativeLayout) rootView, errorView, errorViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
