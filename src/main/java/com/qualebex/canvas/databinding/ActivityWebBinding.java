/*
 * Binds the activity_web layout, whose root is a LinearLayout, to four required child views.
 * inflate inflates the layout and passes its root to bind. bind looks up each ID beneath that root
 * and builds the instance through a private constructor, so the back icon, container, title bar
 * and title text are all non-null once one exists. A missing ID makes bind throw with the resource
 * name instead of returning.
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

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final LinearLayout mContainerLayout;

  /**
   * Declared as a RelativeLayout here, while the VIP binding's field of the same name is a
   * LinearLayout; each class types its fields from its own layout, so the names alone say nothing
   * about the type.
   */
  @NonNull
  public final RelativeLayout mTitleLayout;

  @NonNull
  public final TextView mTitleTv;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackIv,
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

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the layout's own root comes back; attachment happens below
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id tracks the ID currently being searched, so after a break it names the view that was
    // missing, not the last one found.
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

      // The LinearLayout cast runs only after all four children were found, so a root of the wrong
      // type fails here with a ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, mBackIv, mContainerLayout,
          mTitleLayout, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
