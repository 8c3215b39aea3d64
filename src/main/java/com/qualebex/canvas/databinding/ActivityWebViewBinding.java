/*
 * Binds the activity_web_view layout to the same four IDs, with the same types, as the
 * activity_web binding. inflate builds the tree and defers to bind, which finds each child under
 * the root, throws with the resource name when one is absent, and otherwise builds the instance
 * through the private constructor. The two classes share no type, so code written against one
 * cannot take the other, even though their fields match.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  /**
   * Typed as a LinearLayout. As with every field, a view of another class under this ID makes bind
   * fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout mContainerLayout;

  @NonNull
  public final RelativeLayout mTitleLayout;

  @NonNull
  public final TextView mTitleTv;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackIv,
      @NonNull LinearLayout mContainerLayout, @NonNull RelativeLayout mTitleLayout,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mContainerLayout = mContainerLayout;
    this.mTitleLayout = mTitleLayout;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment; the returned root has no parent and no layout params
   * from one.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is the only line that differs from the activity_web inflate. Attachment
    // stays off so that the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Children are searched in field order; the first one missing stops the search, and its ID is
    // the one reported.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mContainerLayout;
      LinearLayout mContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContainerLayout == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      RelativeLayout mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, mBackIv, mContainerLayout,
          mTitleLayout, mTitleTv);
    }
    // Converts the failing numeric id to its resource name for the exception message; nothing
    // partial is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
