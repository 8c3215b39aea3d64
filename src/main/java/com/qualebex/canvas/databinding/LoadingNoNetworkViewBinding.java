/*
 * Wraps the loading_no_network_view layout, giving typed access to its root RelativeLayout and the
 * TextView inside it. The inflate overloads build the view tree and pass it to bind. bind looks up
 * the one child, then either returns a binding or throws with the absent ID's name.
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

public final class LoadingNoNetworkViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field, so a root that is not a
   * RelativeLayout fails with ClassCastException there.
   */
  @NonNull
  public final RelativeLayout noNetworkView;

  @NonNull
  public final TextView noNetworkViewTv;

  private LoadingNoNetworkViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noNetworkView, @NonNull TextView noNetworkViewTv) {
    this.rootView = rootView;
    this.noNetworkView = noNetworkView;
    this.noNetworkViewTv = noNetworkViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call because the inflater would otherwise return parent instead
    // of the new root that bind needs. addView then does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_no_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingNoNetworkViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout noNetworkView = (RelativeLayout) rootView;
      // The XML ID is no_network_view_tv, while the field is noNetworkViewTv; renaming the ID in
      // the layout means changing this lookup.
      id = R.id.no_network_view_tv;
      TextView noNetworkViewTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkViewTv == null) {
        break missingId;
      }

      return new LoadingNoNetworkViewBinding((RelativeLayout) rootView, noNetworkView,
          noNetworkViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
