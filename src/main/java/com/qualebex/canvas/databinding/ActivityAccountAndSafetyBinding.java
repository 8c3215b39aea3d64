/*
 * Gives the account-and-safety screen typed access to its two text rows and its title bar. Views
 * reach a binding either through inflate, which inflates the layout unattached, adds it to the
 * parent on request and then binds, or through bind on an existing root. bind resolves the
 * children in a fixed order, wraps the included title bar in its own binding, and throws
 * NullPointerException naming the first id it cannot find.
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
 * Binds R.layout.activity_account_and_safety. The title bar is exposed as its own nested binding.
 */
public final class ActivityAccountAndSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancellationTv;

  @NonNull
  public final TextView mPhoneTv;

  @NonNull
  public final IncludeBaseTopBinding mTitleLayout;

  private ActivityAccountAndSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCancellationTv, @NonNull TextView mPhoneTv,
      @NonNull IncludeBaseTopBinding mTitleLayout) {
    this.rootView = rootView;
    this.mCancellationTv = mCancellationTv;
    this.mPhoneTv = mPhoneTv;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAndSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached, so the
    // returned view is the layout's own root and passes the LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.activity_account_and_safety, parent, false);
    // A true attachToParent with a null parent throws NullPointerException; only the one-argument
    // inflate is sure to pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSafetyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mCancellationTv;
      TextView mCancellationTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancellationTv == null) {
        break missingId;
      }

      id = R.id.mPhoneTv;
      TextView mPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneTv == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      View mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }
      // The title bar's children are resolved inside IncludeBaseTopBinding.bind, working from the
      // included view found above.
      IncludeBaseTopBinding binding_mTitleLayout = IncludeBaseTopBinding.bind(mTitleLayout);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAccountAndSafetyBinding((LinearLayout) rootView, mCancellationTv, mPhoneTv,
          binding_mTitleLayout);
    }
    // The id still holds the last lookup that failed, e.g. mPhoneTv's id when mCancellationTv was
    // found but mPhoneTv was not, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
