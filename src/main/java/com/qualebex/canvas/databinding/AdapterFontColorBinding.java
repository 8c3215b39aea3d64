/*
 * Binds the adapter_font_color layout, a ConstraintLayout with a Button, a plain View and an
 * ImageView that are all required. inflate inflates the layout and defers to bind. bind finds the
 * three children in that order and stops at the first missing one, throwing with its resource
 * name. Otherwise it builds the instance through the private constructor, so all three fields are
 * non-null.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class AdapterFontColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button sFontColorBtn;

  /**
   * Typed only as View, so any widget under this ID passes bind; callers that need more than
   * View's methods must cast it themselves.
   */
  @NonNull
  public final View sFontColorChoiceView;

  @NonNull
  public final ImageView sFontFunIv;

  /**
   * Private, so bind, after its three null checks, is the only place instances come from.
   */
  private AdapterFontColorBinding(@NonNull ConstraintLayout rootView, @NonNull Button sFontColorBtn,
      @NonNull View sFontColorChoiceView, @NonNull ImageView sFontFunIv) {
    this.rootView = rootView;
    this.sFontColorBtn = sFontColorBtn;
    this.sFontColorChoiceView = sFontColorChoiceView;
    this.sFontFunIv = sFontFunIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFontColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so that the inflated root, not parent, is returned and bound;
    // addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_font_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFontColorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The order is Button, then View, then ImageView. If, say, both sFontColorBtn and sFontFunIv
    // are absent, only sFontColorBtn is named in the error.
    missingId: {
      id = R.id.sFontColorBtn;
      Button sFontColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (sFontColorBtn == null) {
        break missingId;
      }

      id = R.id.sFontColorChoiceView;
      View sFontColorChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (sFontColorChoiceView == null) {
        break missingId;
      }

      id = R.id.sFontFunIv;
      ImageView sFontFunIv = ViewBindings.findChildViewById(rootView, id);
      if (sFontFunIv == null) {
        break missingId;
      }

      // Reached only when all three children exist; the ConstraintLayout cast runs last.
      return new AdapterFontColorBinding((ConstraintLayout) rootView, sFontColorBtn,
          sFontColorChoiceView, sFontFunIv);
    }
    // getResourceName gives the full package:type/entry name of the ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
