/*
 * Wraps the include_textfuns_content_new layout, which holds one edit text, exposed as mContentEt,
 * inside a root ConstraintLayout. Both inflate overloads build the tree and pass it to bind. bind
 * requires the edit text to be present and otherwise throws with its id name.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class IncludeTextfunsContentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText mContentEt;

  /**
   * Same object as rootView, taken from the root cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout mTextFunContentLayout;

  private IncludeTextfunsContentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText mContentEt, @NonNull ConstraintLayout mTextFunContentLayout) {
    this.rootView = rootView;
    this.mContentEt = mContentEt;
    this.mTextFunContentLayout = mTextFunContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTextfunsContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTextfunsContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_textfuns_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTextfunsContentNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mContentEt;
      AppCompatEditText mContentEt = ViewBindings.findChildViewById(rootView, id);
      if (mContentEt == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // the edit text lookup above has succeeded.
      ConstraintLayout mTextFunContentLayout = (ConstraintLayout) rootView;

      return new IncludeTextfunsContentNewBinding((ConstraintLayout) rootView, mContentEt,
          mTextFunContentLayout);
    }
    // Only one lookup can fail, so the message always names the mContentEt id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
