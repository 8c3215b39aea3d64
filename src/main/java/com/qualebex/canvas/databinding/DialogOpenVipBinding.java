/*
 * Inflates the dialog_open_vip layout and exposes its ConstraintLayout root with three children:
 * two ImageViews and a plain View. The inflate overloads inflate and optionally attach the root,
 * then hand it to bind. bind resolves dialogCloseIv, dialogOpenVipView and tagBgIv in that order,
 * stopping at the first missing one and throwing an exception that names it. A returned instance
 * therefore has every field non-null.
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

/**
 * A view Binding object can inflate xml layout file into corresponding
 * ViewBinding instance
 */
public final class DialogOpenVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogCloseIv;

  @NonNull
  public final View dialogOpenVipView;

  @NonNull
  public final ImageView tagBgIv;

  private DialogOpenVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCloseIv, @NonNull View dialogOpenVipView,
      @NonNull ImageView tagBgIv) {
    this.rootView = rootView;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogOpenVipView = dialogOpenVipView;
    this.tagBgIv = tagBgIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures the return value is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_open_vip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogCloseIv;
      ImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIv == null) {
        break missingId;
      }

      id = R.id.dialogOpenVipView;
      // Declared as View, so this lookup succeeds for any view class with the id.
      View dialogOpenVipView = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpenVipView == null) {
        break missingId;
      }

      id = R.id.tagBgIv;
      ImageView tagBgIv = ViewBindings.findChildViewById(rootView, id);
      if (tagBgIv == null) {
        // Example: the first two found but tagBgIv missing leaves id at R.id.tagBgIv; if
        // dialogCloseIv were missing, neither later id would be looked up.
        break missingId;
      }

      // The root cast throws ClassCastException unless it is a ConstraintLayout.
      return new DialogOpenVipBinding((ConstraintLayout) rootView, dialogCloseIv,
          dialogOpenVipView, tagBgIv);
    }
    // id holds the failing lookup, so the message names exactly one missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
