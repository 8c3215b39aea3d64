/*
 * Binds R.layout.adapter_more_classify: a ConstraintLayout root containing one TagFlowLayout from
 * the flowlayout library. inflate builds the layout and hands it to bind, which finds the
 * TagFlowLayout by id. Callers therefore get a typed field instead of a lookup and cast of their
 * own.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class AdapterMoreClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout sClassifyFl;

  private AdapterMoreClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout sClassifyFl) {
    this.rootView = rootView;
    this.sClassifyFl = sClassifyFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but the view is only added to it when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_more_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreClassifyBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.sClassifyFl;
      // findChildViewById returns null rather than throwing when no view under the root has this
      // id, and the null test below relies on that.
      TagFlowLayout sClassifyFl = ViewBindings.findChildViewById(rootView, id);
      if (sClassifyFl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding is built.
      return new AdapterMoreClassifyBinding((ConstraintLayout) rootView, sClassifyFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
