/*
 * Wraps the include_textfuns_sentence layout: two RecyclerViews, a left one and a right one,
 * inside a root ConstraintLayout. The layout is inflated through inflate or an existing tree is
 * passed to bind. Either way, bind returns a binding only when both lists are present and throws
 * with the missing id's name otherwise. The root is exposed twice, through getRoot() and through
 * mTextFunsSentenceLayout.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class IncludeTextfunsSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled from the cast at the top of bind.
   */
  @NonNull
  public final ConstraintLayout mTextFunsSentenceLayout;

  @NonNull
  public final RecyclerView mTextSentenceLeftRv;

  @NonNull
  public final RecyclerView mTextSentenceRightRv;

  private IncludeTextfunsSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mTextFunsSentenceLayout, @NonNull RecyclerView mTextSentenceLeftRv,
      @NonNull RecyclerView mTextSentenceRightRv) {
    this.rootView = rootView;
    this.mTextFunsSentenceLayout = mTextFunsSentenceLayout;
    this.mTextSentenceLeftRv = mTextSentenceLeftRv;
    this.mTextSentenceRightRv = mTextSentenceRightRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTextfunsSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTextfunsSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since attachment is done by the
    // addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.include_textfuns_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTextfunsSentenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other bindings, the cast runs before any lookup, so a root of the wrong type
      // fails with ClassCastException before either list is searched for.
      ConstraintLayout mTextFunsSentenceLayout = (ConstraintLayout) rootView;

      // Left is looked up before right; if both are absent, only mTextSentenceLeftRv is named in
      // the error.
      id = R.id.mTextSentenceLeftRv;
      RecyclerView mTextSentenceLeftRv = ViewBindings.findChildViewById(rootView, id);
      if (mTextSentenceLeftRv == null) {
        break missingId;
      }

      id = R.id.mTextSentenceRightRv;
      RecyclerView mTextSentenceRightRv = ViewBindings.findChildViewById(rootView, id);
      if (mTextSentenceRightRv == null) {
        break missingId;
      }

      return new IncludeTextfunsSentenceBinding((ConstraintLayout) rootView,
          mTextFunsSentenceLayout, mTextSentenceLeftRv, mTextSentenceRightRv);
    }
    // Reached only through a break, when id already holds the list id whose lookup returned null,
    // and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
