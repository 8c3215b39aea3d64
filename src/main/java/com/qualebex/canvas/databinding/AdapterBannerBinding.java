/*
 * Binds the adapter_banner layout, a ConstraintLayout holding one required ImageView. inflate
 * builds the tree and hands it to bind. bind finds the image by ID, throws with its resource name
 * if it is absent, and otherwise wraps the root and the image.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class AdapterBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding exposes; once an instance exists, it always holds the found
   * ImageView.
   */
  @NonNull
  public final ImageView sBannerIv;

  private AdapterBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sBannerIv) {
    this.rootView = rootView;
    this.sBannerIv = sBannerIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's root is returned; when attachToParent is
    // true, the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // With a single lookup, a break here always reports sBannerIv.
    missingId: {
      id = R.id.sBannerIv;
      ImageView sBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (sBannerIv == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after the image is found; a root of another type
      // fails with a ClassCastException.
      return new AdapterBannerBinding((ConstraintLayout) rootView, sBannerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
