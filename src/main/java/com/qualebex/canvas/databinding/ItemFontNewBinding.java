/*
 * Binds the item_font_new layout, a ConstraintLayout root that holds two required ImageViews,
 * sFontChoiceIv and sFontIconIv. inflate builds the view tree and passes it to bind. bind finds
 * both children by id and throws a NullPointerException that names the first one that is absent.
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

public final class ItemFontNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sFontChoiceIv;

  @NonNull
  public final ImageView sFontIconIv;

  private ItemFontNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sFontChoiceIv, @NonNull ImageView sFontIconIv) {
    this.rootView = rootView;
    this.sFontChoiceIv = sFontChoiceIv;
    this.sFontIconIv = sFontIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater, and the parent only provides layout
    // parameters. Attaching happens afterwards through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_font_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontNewBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Lookups run with sFontChoiceIv first, so when both views are missing the message names
    // sFontChoiceIv. Whenever the block is left by break, id holds the id that failed.
    missingId: {
      id = R.id.sFontChoiceIv;
      ImageView sFontChoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (sFontChoiceIv == null) {
        break missingId;
      }

      id = R.id.sFontIconIv;
      ImageView sFontIconIv = ViewBindings.findChildViewById(rootView, id);
      if (sFontIconIv == null) {
        break missingId;
      }

      // The root is cast here, not looked up. A root that is not a ConstraintLayout therefore
      // throws a ClassCastException, but only after both children have been found.
      return new ItemFontNewBinding((ConstraintLayout) rootView, sFontChoiceIv, sFontIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
