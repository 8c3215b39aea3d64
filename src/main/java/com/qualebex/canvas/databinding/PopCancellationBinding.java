/*
 * Wraps the pop_cancellation layout, exposing a ConstraintLayout root with mCancelBtn and mYesBtn
 * QMUIRoundButtons plus views named tagView11 and tagView30. inflate creates the tree, and bind
 * resolves the four children in that order. It throws a NullPointerException with the first absent
 * child's resource name.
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

public final class PopCancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton mCancelBtn;

  @NonNull
  public final QMUIRoundButton mYesBtn;

  @NonNull
  public final QMUIRoundButton tagView11;

  @NonNull
  public final TextView tagView30;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which pass only views
   * that were actually found.
   */
  private PopCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton mCancelBtn, @NonNull QMUIRoundButton mYesBtn,
      @NonNull QMUIRoundButton tagView11, @NonNull TextView tagView30) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mYesBtn = mYesBtn;
    this.tagView11 = tagView11;
    this.tagView30 = tagView30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call so the new root, not parent, comes back for
    // bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCancellationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and reaches the
    // error path.
    int id;
    missingId: {
      id = R.id.mCancelBtn;
      QMUIRoundButton mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mYesBtn;
      QMUIRoundButton mYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (mYesBtn == null) {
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

      return new PopCancellationBinding((ConstraintLayout) rootView, mCancelBtn, mYesBtn,
          tagView11, tagView30);
    }
    // Reached only by a break from the labeled block, so id is always assigned here. For example,
    // a missing tagView30 alone yields a message ending in id/tagView30.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
