/*
 * Binds the loading_custom_no_network_view layout, a RelativeLayout root that holds a required
 * retry ImageView and a required TextView. bind looks these up in field order and casts the root
 * in between for noNetworkView, which is the same object getRoot() returns. A missing child ends
 * binding with a NullPointerException that names its id, and no binding object is created.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class LoadingCustomNoNetworkViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noNetworkRetryView;

  /**
   * Refers to the root RelativeLayout itself, filled by a cast in bind because findChildViewById
   * only searches descendants.
   */
  @NonNull
  public final RelativeLayout noNetworkView;

  @NonNull
  public final TextView noNetworkViewTv;

  private LoadingCustomNoNetworkViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView noNetworkRetryView, @NonNull RelativeLayout noNetworkView,
      @NonNull TextView noNetworkViewTv) {
    this.rootView = rootView;
    this.noNetworkRetryView = noNetworkRetryView;
    this.noNetworkView = noNetworkView;
    this.noNetworkViewTv = noNetworkViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCustomNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCustomNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is a separate addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.loading_custom_no_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCustomNoNetworkViewBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Checks run in order: retry view, root cast, then text view. A layout missing both children
    // reports no_network_retry_view. A root of the wrong type throws a ClassCastException after
    // the retry lookup, and the text view is then never searched for.
    missingId: {
      id = R.id.no_network_retry_view;
      ImageView noNetworkRetryView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkRetryView == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so its type is checked only once the retry view
      // has been found.
      RelativeLayout noNetworkView = (RelativeLayout) rootView;

      // id is reassigned before this lookup so that a break from here reports no_network_view_tv
      // instead of the retry view's id.
      id = R.id.no_network_view_tv;
      TextView noNetworkViewTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkViewTv == null) {
        break missingId;
      }

      return new LoadingCustomNoNetworkViewBinding((RelativeLayout) rootView, noNetworkRetryView,
          noNetworkView, noNetworkViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
