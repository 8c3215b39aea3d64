/*
 * Binds the adapter_folder_select layout, a ConstraintLayout with one required QMUIRoundButton.
 * inflate produces the tree and defers to bind, which finds the button by ID. If the button is
 * found, bind wraps it with the root; if not, it throws with the ID's resource name.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qualebex.canvas.R;

public final class AdapterFolderSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's only bound child, typed as the QMUI round button; a view of another class under
   * this ID fails the cast in bind with a ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton sFolderNameBtn;

  /**
   * Private, so an instance only comes from bind after its null check, which keeps sFolderNameBtn
   * non-null.
   */
  private AdapterFolderSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton sFolderNameBtn) {
    this.rootView = rootView;
    this.sFolderNameBtn = sFolderNameBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFolderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in the inflater so that the layout's own root reaches bind; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.adapter_folder_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFolderSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The only lookup, so any failure always names sFolderNameBtn.
    missingId: {
      id = R.id.sFolderNameBtn;
      QMUIRoundButton sFolderNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (sFolderNameBtn == null) {
        break missingId;
      }

      // The root cast happens after the lookup; a non-ConstraintLayout root throws a
      // ClassCastException here.
      return new AdapterFolderSelectBinding((ConstraintLayout) rootView, sFolderNameBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
