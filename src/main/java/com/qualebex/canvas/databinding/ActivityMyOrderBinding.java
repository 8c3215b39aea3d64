/*
 * Binds the my-order layout: a RecyclerView, a SmartRefreshLayout and an included top bar. inflate
 * builds R.layout.activity_my_order and calls bind. bind finds the three views by id and wraps the
 * included one in an IncludeBaseTopBinding before constructing this object. A missing id ends in a
 * NullPointerException that names it.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualebex.canvas.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mMyOrderRv;

  @NonNull
  public final SmartRefreshLayout mMyOrderSrl;

  /**
   * Holds the binding built from the included top layout rather than the raw View found under
   * R.id.mTitleLayout.
   */
  @NonNull
  public final IncludeBaseTopBinding mTitleLayout;

  private ActivityMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mMyOrderRv, @NonNull SmartRefreshLayout mMyOrderSrl,
      @NonNull IncludeBaseTopBinding mTitleLayout) {
    this.rootView = rootView;
    this.mMyOrderRv = mMyOrderRv;
    this.mMyOrderSrl = mMyOrderSrl;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards, so bind receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mMyOrderRv;
      RecyclerView mMyOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (mMyOrderRv == null) {
        break missingId;
      }

      id = R.id.mMyOrderSrl;
      SmartRefreshLayout mMyOrderSrl = ViewBindings.findChildViewById(rootView, id);
      if (mMyOrderSrl == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      // Looked up as a plain View because it is the root of an included layout; the next step
      // turns it into a binding.
      View mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }
      // Runs only once mTitleLayout has been found, so IncludeBaseTopBinding.bind never receives
      // null from this call.
      IncludeBaseTopBinding binding_mTitleLayout = IncludeBaseTopBinding.bind(mTitleLayout);

      return new ActivityMyOrderBinding((ConstraintLayout) rootView, mMyOrderRv, mMyOrderSrl,
          binding_mTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
