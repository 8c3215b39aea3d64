/*
 * Inflates the dialog_leave_vip layout and exposes its ConstraintLayout root and two
 * QMUIRoundButton children. Both inflate overloads pass the inflated root to bind, which finds
 * dialogCancelBtn and then dialogStayBtn by id. It throws a NullPointerException naming the first
 * one missing, so a returned instance always holds both buttons.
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

/**
 * A view Binding object can inflate xml layout file into corresponding
 * ViewBinding instance
 */
public final class DialogLeaveVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton dialogCancelBtn;

  @NonNull
  public final QMUIRoundButton dialogStayBtn;

  private DialogLeaveVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton dialogCancelBtn, @NonNull QMUIRoundButton dialogStayBtn) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogStayBtn = dialogStayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the inflated root as the returned view for bind.
    View root = inflater.inflate(R.layout.dialog_leave_vip, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogCancelBtn;
      // A view of another class under this id fails the cast on assignment with
      // ClassCastException.
      QMUIRoundButton dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialogStayBtn;
      QMUIRoundButton dialogStayBtn = ViewBindings.findChildViewById(rootView, id);
      // Example: if dialogCancelBtn exists but dialogStayBtn does not, id is R.id.dialogStayBtn at
      // this break and that name appears in the exception.
      if (dialogStayBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogLeaveVipBinding((ConstraintLayout) rootView, dialogCancelBtn, dialogStayBtn);
    }
    // id keeps the failing lookup, turned into its resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
