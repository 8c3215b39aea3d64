/*
 * Wraps the pop_agreement layout: a ConstraintLayout root with mAgreeBtn and mDisAgreeBtn
 * QMUIRoundButtons, the mAgreementTv TextView, and two more views named tagView11 and tagView30
 * that bind also treats as required. Each child is looked up by ID in a fixed order. If any is
 * absent, bind throws a NullPointerException naming that ID instead of returning, so every public
 * field of a returned binding is non-null.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qualebex.canvas.R;

public final class PopAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton mAgreeBtn;

  @NonNull
  public final TextView mAgreementTv;

  @NonNull
  public final QMUIRoundButton mDisAgreeBtn;

  /**
   * Bound as a QMUIRoundButton, so the layout must declare this ID with a compatible type, or the
   * assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tagView11;

  @NonNull
  public final TextView tagView30;

  private PopAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton mAgreeBtn, @NonNull TextView mAgreementTv,
      @NonNull QMUIRoundButton mDisAgreeBtn, @NonNull QMUIRoundButton tagView11,
      @NonNull TextView tagView30) {
    this.rootView = rootView;
    this.mAgreeBtn = mAgreeBtn;
    this.mAgreementTv = mAgreementTv;
    this.mDisAgreeBtn = mDisAgreeBtn;
    this.tagView11 = tagView11;
    this.tagView30 = tagView30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call because the inflater would otherwise return parent instead
    // of the new root that bind needs; addView afterwards does the attaching.
    View root = inflater.inflate(R.layout.pop_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgreementBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path after the labeled block reports the right view. For
    // example, it reports R.id.mDisAgreeBtn when mAgreeBtn and mAgreementTv were found but that
    // button was not.
    int id;
    missingId: {
      id = R.id.mAgreeBtn;
      QMUIRoundButton mAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAgreeBtn == null) {
        break missingId;
      }

      id = R.id.mAgreementTv;
      TextView mAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementTv == null) {
        break missingId;
      }

      id = R.id.mDisAgreeBtn;
      QMUIRoundButton mDisAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDisAgreeBtn == null) {
        break missingId;
      }

      id = R.id.tagView11;
      QMUIRoundButton tagView11 = ViewBindings.findChildViewById(rootView, id);
      if (tagView11 == null) {
        break missingId;
      }

      id = R.id.tagView30;
      TextView tagView30 = ViewBindings.findChildViewById(rootView, id);
      if (tagView30 == null) {
        break missingId;
      }

      return new PopAgreementBinding((ConstraintLayout) rootView, mAgreeBtn, mAgreementTv,
          mDisAgreeBtn, tagView11, tagView30);
    }
    // getResourceName yields the package:type/entry form of the ID, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
