/*
 * Gives typed access to the dialog_yinsitiaokuan layout, whose root is a QMUIRoundLinearLayout
 * holding four TextViews. The inflate overloads create the view tree and pass it to bind. bind
 * finds the four children by ID in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first absent ID.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;
import com.qualebex.canvas.widget.qmui.QMUIRoundLinearLayout;

public final class DialogYinsitiaokuanBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView dialogAgreeTv;

  @NonNull
  public final TextView dialogAgreementTv;

  @NonNull
  public final TextView dialogDisAgreeTv;

  @NonNull
  public final TextView tagView139;

  private DialogYinsitiaokuanBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView dialogAgreeTv, @NonNull TextView dialogAgreementTv,
      @NonNull TextView dialogDisAgreeTv, @NonNull TextView tagView139) {
    this.rootView = rootView;
    this.dialogAgreeTv = dialogAgreeTv;
    this.dialogAgreementTv = dialogAgreementTv;
    this.dialogDisAgreeTv = dialogDisAgreeTv;
    this.tagView139 = tagView139;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYinsitiaokuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYinsitiaokuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned View is the inflated root
    // rather than the parent, which is what bind must receive; attachment is done manually below.
    View root = inflater.inflate(R.layout.dialog_yinsitiaokuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYinsitiaokuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both dialogAgreeTv and tagView139
      // were absent, only dialogAgreeTv's ID would be reported.
      id = R.id.dialogAgreeTv;
      TextView dialogAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgreeTv == null) {
        break missingId;
      }

      id = R.id.dialogAgreementTv;
      TextView dialogAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgreementTv == null) {
        break missingId;
      }

      id = R.id.dialogDisAgreeTv;
      TextView dialogDisAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDisAgreeTv == null) {
        break missingId;
      }

      id = R.id.tagView139;
      TextView tagView139 = ViewBindings.findChildViewById(rootView, id);
      if (tagView139 == null) {
        break missingId;
      }

      // The root is cast without a lookup. If the layout's top element is not a
      // QMUIRoundLinearLayout, this throws ClassCastException instead of the NullPointerException
      // below.
      return new DialogYinsitiaokuanBinding((QMUIRoundLinearLayout) rootView, dialogAgreeTv,
          dialogAgreementTv, dialogDisAgreeTv, tagView139);
    }
    // Resolves the numeric ID to its full resource name, e.g. "<package>:id/dialogDisAgreeTv", so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
