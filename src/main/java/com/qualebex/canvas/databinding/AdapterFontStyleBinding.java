/*
 * Holds typed references to the views of R.layout.adapter_font_style: a ConstraintLayout root, a
 * plain View and an ImageView. Either inflate overload creates the layout and passes it to bind,
 * which looks up both children by id and fails with the missing view's resource name. bind can
 * also be called on a view inflated elsewhere.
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

public final class AdapterFontStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View sFontStyleChoiceIv;

  @NonNull
  public final ImageView sFontStyleIv;

  /**
   * Private, so every instance comes from bind, which has already checked both children.
   */
  private AdapterFontStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View sFontStyleChoiceIv, @NonNull ImageView sFontStyleIv) {
    this.rootView = rootView;
    this.sFontStyleChoiceIv = sFontStyleChoiceIv;
    this.sFontStyleIv = sFontStyleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_font_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFontStyleBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup returns null, the break skips the return and id still holds the id that
    // failed. For example, a missing sFontStyleIv is reported by its own name, not by
    // sFontStyleChoiceIv's.
    missingId: {
      id = R.id.sFontStyleChoiceIv;
      View sFontStyleChoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (sFontStyleChoiceIv == null) {
        break missingId;
      }

      id = R.id.sFontStyleIv;
      ImageView sFontStyleIv = ViewBindings.findChildViewById(rootView, id);
      if (sFontStyleIv == null) {
        break missingId;
      }

      return new AdapterFontStyleBinding((ConstraintLayout) rootView, sFontStyleChoiceIv,
          sFontStyleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
