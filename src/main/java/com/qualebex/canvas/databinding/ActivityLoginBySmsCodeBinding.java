/*
 * Gives typed access to the seven named views of the SMS-code login layout, including a
 * VerificationCodeInput and a QMUIRoundButton. inflate builds R.layout.activity_login_by_sms_code
 * and passes the root to bind, and bind can also be called on a view inflated elsewhere. bind
 * looks each view up by id in a fixed order and constructs the binding only when all of them are
 * present. As a result, the public fields hold non-null views for the binding's whole life.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.qualebex.canvas.widget.VerificationCodeInput;

public final class ActivityLoginBySmsCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final QMUIRoundButton mGetSmsCodeBtn;

  @NonNull
  public final TextView mPhoneTv;

  /**
   * Typed as VerificationCodeInput. If the view found under R.id.mSmsCodeInput is of another
   * class, the assignment in bind fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final VerificationCodeInput mSmsCodeInput;

  @NonNull
  public final LinearLayout tagLayout4;

  @NonNull
  public final TextView tagView14;

  @NonNull
  public final TextView tagView28;

  private ActivityLoginBySmsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBackIv, @NonNull QMUIRoundButton mGetSmsCodeBtn,
      @NonNull TextView mPhoneTv, @NonNull VerificationCodeInput mSmsCodeInput,
      @NonNull LinearLayout tagLayout4, @NonNull TextView tagView14, @NonNull TextView tagView28) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mGetSmsCodeBtn = mGetSmsCodeBtn;
    this.mPhoneTv = mPhoneTv;
    this.mSmsCodeInput = mSmsCodeInput;
    this.tagLayout4 = tagLayout4;
    this.tagView14 = tagView14;
    this.tagView28 = tagView28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // the parent, while the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_login_by_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBySmsCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, and only the id of the first absent view reaches the message.
    // Views missing later in the order are not reported in the same failure.
    missingId: {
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

      id = R.id.mPhoneTv;
      TextView mPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneTv == null) {
        break missingId;
      }

      id = R.id.mSmsCodeInput;
      VerificationCodeInput mSmsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (mSmsCodeInput == null) {
        break missingId;
      }

      id = R.id.tagLayout4;
      LinearLayout tagLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout4 == null) {
        break missingId;
      }

      id = R.id.tagView14;
      TextView tagView14 = ViewBindings.findChildViewById(rootView, id);
      if (tagView14 == null) {
        break missingId;
      }

      id = R.id.tagView28;
      TextView tagView28 = ViewBindings.findChildViewById(rootView, id);
      if (tagView28 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the constructor stores the views as they
      // are.
      return new ActivityLoginBySmsCodeBinding((ConstraintLayout) rootView, mBackIv, mGetSmsCodeBtn,
          mPhoneTv, mSmsCodeInput, tagLayout4, tagView14, tagView28);
    }
    // For example, a layout lacking tagLayout4 leaves id set to R.id.tagLayout4 after the four
    // earlier views were found. The exception then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
