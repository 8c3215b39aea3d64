/*
 * Inflates the dialog_ls_progress layout and holds its LinearLayout root, a TextView and a
 * TextRoundProgress. Each inflate overload inflates the XML, optionally adds it to a parent, and
 * calls bind. bind looks up the two children in order and constructs the instance only when both
 * exist, otherwise it throws naming the missing id.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;
import com.qualebex.canvas.widget.TextRoundProgress;

/**
 * A view Binding object can inflate xml layout file into corresponding
 * ViewBinding instance
 */
public final class DialogLsProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMsgTv;

  @NonNull
  public final TextRoundProgress dialogTrp;

  private DialogLsProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogMsgTv,
      @NonNull TextRoundProgress dialogTrp) {
    this.rootView = rootView;
    this.dialogMsgTv = dialogMsgTv;
    this.dialogTrp = dialogTrp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does, and only on request.
    View root = inflater.inflate(R.layout.dialog_ls_progress, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLsProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogMsgTv;
      TextView dialogMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsgTv == null) {
        // A missing dialogMsgTv ends the lookups before dialogTrp is tried.
        break missingId;
      }

      id = R.id.dialogTrp;
      TextRoundProgress dialogTrp = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrp == null) {
        // Example: dialogMsgTv found and dialogTrp missing leaves id at R.id.dialogTrp, which is
        // the name reported.
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogLsProgressBinding((LinearLayout) rootView, dialogMsgTv, dialogTrp);
    }
    // Resolves the last attempted id to its resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
