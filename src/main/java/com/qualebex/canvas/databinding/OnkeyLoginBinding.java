/*
 * Wraps the onkey_login layout, giving typed fields for eight required child views under a
 * ConstraintLayout root. Callers either inflate a new tree or pass an existing one to bind. bind
 * checks each child in declaration order, and the first absent one aborts with a
 * NullPointerException naming its ID. A binding object therefore exists only when every field is
 * non-null.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qualebex.canvas.R;

public final class OnkeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout mAgreementLayout;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final QMUIRoundButton mLoginBtn;

  @NonNull
  public final TextView mOperateTv;

  @NonNull
  public final TextView mOtherLoginTypeTv;

  @NonNull
  public final TextView phone;

  /**
   * Private, so instances come only from bind, which passes only views it actually found.
   */
  private OnkeyLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull CheckBox checkbox, @NonNull LinearLayout mAgreementLayout,
      @NonNull ImageView mBackIv, @NonNull QMUIRoundButton mLoginBtn,
      @NonNull TextView mOperateTv, @NonNull TextView mOtherLoginTypeTv, @NonNull TextView phone) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.checkbox = checkbox;
    this.mAgreementLayout = mAgreementLayout;
    this.mBackIv = mBackIv;
    this.mLoginBtn = mLoginBtn;
    this.mOperateTv = mOperateTv;
    this.mOtherLoginTypeTv = mOtherLoginTypeTv;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnkeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Sole inflation path: the one-argument overload delegates here with no parent and no
   * attachment, so the root then gets no parent layout params.
   */
  @NonNull
  public static OnkeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because the inflater would otherwise return parent rather than the
    // new root bind needs.
    View root = inflater.inflate(R.layout.onkey_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnkeyLoginBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it identifies exactly the view that
    // was missing.
    int id;
    missingId: {
      // Lookup order matters only for error reporting: with both agreement and checkbox absent,
      // agreement is the one reported.
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.mAgreementLayout;
      LinearLayout mAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementLayout == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mLoginBtn;
      QMUIRoundButton mLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLoginBtn == null) {
        break missingId;
      }

      id = R.id.mOperateTv;
      TextView mOperateTv = ViewBindings.findChildViewById(rootView, id);
      if (mOperateTv == null) {
        break missingId;
      }

      id = R.id.mOtherLoginTypeTv;
      TextView mOtherLoginTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mOtherLoginTypeTv == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      return new OnkeyLoginBinding((ConstraintLayout) rootView, agreement, checkbox,
          mAgreementLayout, mBackIv, mLoginBtn, mOperateTv, mOtherLoginTypeTv, phone);
    }
    // getResourceName turns the int ID into package:type/entry form. For example, a layout lacking
    // only phone, after the other seven were found, yields "Missing required view with ID:
    // <package>:id/phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
