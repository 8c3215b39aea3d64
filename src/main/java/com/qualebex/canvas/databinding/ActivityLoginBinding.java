/*
 * Holds typed references to the views of the login layout so callers avoid repeated id lookups. An
 * instance comes from inflate, which builds R.layout.activity_login and then calls bind. It can
 * also come from bind called directly on an already inflated view. bind resolves seven child views
 * by id and passes them to the private constructor, so every public field is set once and is never
 * null afterwards.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qualebex.canvas.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox mAgreementCb;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final QMUIRoundButton mGetSmsCodeBtn;

  @NonNull
  public final View mLine;

  @NonNull
  public final AppCompatEditText mPhoneEt;

  @NonNull
  public final TextView tagView14;

  @NonNull
  public final ImageView tagView15;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox mAgreementCb,
      @NonNull ImageView mBackIv, @NonNull QMUIRoundButton mGetSmsCodeBtn, @NonNull View mLine,
      @NonNull AppCompatEditText mPhoneEt, @NonNull TextView tagView14,
      @NonNull ImageView tagView15) {
    this.rootView = rootView;
    this.mAgreementCb = mAgreementCb;
    this.mBackIv = mBackIv;
    this.mGetSmsCodeBtn = mGetSmsCodeBtn;
    this.mLine = mLine;
    this.mPhoneEt = mPhoneEt;
    this.tagView14 = tagView14;
    this.tagView15 = tagView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are built for it. Attaching is
    // left false because LayoutInflater would otherwise return the parent, but bind needs the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mAgreementCb;
      CheckBox mAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementCb == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mGetSmsCodeBtn;
      QMUIRoundButton mGetSmsCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGetSmsCodeBtn == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mPhoneEt;
      AppCompatEditText mPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneEt == null) {
        break missingId;
      }

      id = R.id.tagView14;
      TextView tagView14 = ViewBindings.findChildViewById(rootView, id);
      if (tagView14 == null) {
        break missingId;
      }

      id = R.id.tagView15;
      ImageView tagView15 = ViewBindings.findChildViewById(rootView, id);
      if (tagView15 == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, mAgreementCb, mBackIv,
          mGetSmsCodeBtn, mLine, mPhoneEt, tagView14, tagView15);
    }
    // Example: if mAgreementCb and mBackIv are found but mGetSmsCodeBtn is not, id still holds
    // R.id.mGetSmsCodeBtn here. getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
