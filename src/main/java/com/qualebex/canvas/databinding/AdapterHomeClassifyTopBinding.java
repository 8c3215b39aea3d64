/*
 * Binds R.layout.adapter_home_classify_top: a ConstraintLayout root holding one required
 * ImageView. inflate creates the layout and calls bind. bind can also be used on an already
 * inflated view; it looks the ImageView up by id and throws NullPointerException naming the
 * missing resource if it is absent.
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

public final class AdapterHomeClassifyTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sClassifyIv;

  private AdapterHomeClassifyTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sClassifyIv) {
    this.rootView = rootView;
    this.sClassifyIv = sClassifyIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeClassifyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeClassifyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params based on parent. Adding it
    // is left to the flag, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_classify_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeClassifyTopBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.sClassifyIv;
      ImageView sClassifyIv = ViewBindings.findChildViewById(rootView, id);
      if (sClassifyIv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new AdapterHomeClassifyTopBinding((ConstraintLayout) rootView, sClassifyIv);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
