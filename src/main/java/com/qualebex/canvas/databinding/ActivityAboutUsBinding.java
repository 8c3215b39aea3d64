/*
 * Holds typed references to the about-us screen's views, so an activity can reach them without its
 * own lookups. Callers either call inflate, which inflates the layout unattached, adds the root to
 * the parent if asked, then binds, or call bind on a view they already hold. bind finds each
 * required child by id in a fixed order and builds the title bar's nested binding from the
 * included view. It throws NullPointerException naming the first id it cannot find.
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
 * Binds R.layout.activity_about_us. The title bar is exposed as its own nested binding.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mPolicyProtocolTv;

  @NonNull
  public final IncludeBaseTopBinding mTitleLayout;

  @NonNull
  public final TextView mUserProtocolTv;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mPolicyProtocolTv, @NonNull IncludeBaseTopBinding mTitleLayout,
      @NonNull TextView mUserProtocolTv) {
    this.rootView = rootView;
    this.mPolicyProtocolTv = mPolicyProtocolTv;
    this.mTitleLayout = mTitleLayout;
    this.mUserProtocolTv = mUserProtocolTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned view
    // the layout's own root, because inflate with true returns the parent instead and the
    // LinearLayout cast in bind would then fail.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // parent is nullable, so attachToParent true with a null parent throws NullPointerException on
    // addView; the one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mPolicyProtocolTv;
      TextView mPolicyProtocolTv = ViewBindings.findChildViewById(rootView, id);
      if (mPolicyProtocolTv == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      View mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }
      // The included view is handed to IncludeBaseTopBinding.bind, so the title bar's own children
      // are resolved there, before mUserProtocolTv is looked up.
      IncludeBaseTopBinding binding_mTitleLayout = IncludeBaseTopBinding.bind(mTitleLayout);

      id = R.id.mUserProtocolTv;
      TextView mUserProtocolTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserProtocolTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, mPolicyProtocolTv,
          binding_mTitleLayout, mUserProtocolTv);
    }
    // getResourceName gives the readable package:type/entry name of the id that broke out of the
    // block, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
