/*
 * Wraps the fragment_select_poster layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root. inflate builds the tree and passes it to bind, which checks only that
 * the root is non-null before wrapping it.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualebex.canvas.R;

public final class FragmentSelectPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSelectPosterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPosterBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this is the only guard. A Java cast lets null
    // through, so without this check the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentSelectPosterBinding((ConstraintLayout) rootView);
  }
}
