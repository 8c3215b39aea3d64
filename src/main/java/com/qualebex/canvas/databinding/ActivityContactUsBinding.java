/*
 * Gives the contact-us screen typed access to its QQ text row and its title bar. inflate inflates
 * the layout unattached, adds it to the parent on request and binds it, while bind works on a root
 * the caller already has. bind resolves both views by id, wraps the included title bar in its own
 * binding, and throws NullPointerException naming the first id it cannot find.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

/**
 * Binds R.layout.activity_contact_us. The title bar is exposed as its own nested binding.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mQQTv;

  @NonNull
  public final IncludeBaseTopBinding mTitleLayout;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull TextView mQQTv,
      @NonNull IncludeBaseTopBinding mTitleLayout) {
    this.rootView = rootView;
    this.mQQTv = mQQTv;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the LinearLayout root that bind casts,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mQQTv;
      TextView mQQTv = ViewBindings.findChildViewById(rootView, id);
      if (mQQTv == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      View mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }
      // The title bar's inner views are resolved by IncludeBaseTopBinding.bind from the included
      // view.
      IncludeBaseTopBinding binding_mTitleLayout = IncludeBaseTopBinding.bind(mTitleLayout);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityContactUsBinding((LinearLayout) rootView, mQQTv, binding_mTitleLayout);
    }
    // The message gives the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
