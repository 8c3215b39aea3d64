/*
 * Inflates the adapter_text_funs_sentence_left layout and holds its ConstraintLayout root, a plain
 * View and a TextView. Both inflate overloads inflate the XML and pass the root to bind, which
 * finds each child by id in turn and either builds the instance or throws naming the missing id.
 * Every field is final and assigned once.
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

import com.qualebex.canvas.R;

/**
 * A view Binding object can inflate xml layout file into corresponding
 * ViewBinding instance
 */
public final class AdapterTextFunsSentenceLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View sCoverView;

  @NonNull
  public final TextView sLeftTitleTv;

  private AdapterTextFunsSentenceLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull View sCoverView, @NonNull TextView sLeftTitleTv) {
    this.rootView = rootView;
    this.sCoverView = sCoverView;
    this.sLeftTitleTv = sLeftTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTextFunsSentenceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTextFunsSentenceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, which is then optionally added
    // below.
    View root = inflater.inflate(R.layout.adapter_text_funs_sentence_left, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTextFunsSentenceLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sCoverView;
      // Typed as View, this lookup accepts any view class found under the id.
      View sCoverView = ViewBindings.findChildViewById(rootView, id);
      if (sCoverView == null) {
        break missingId;
      }

      id = R.id.sLeftTitleTv;
      TextView sLeftTitleTv = ViewBindings.findChildViewById(rootView, id);
      // Example: if sCoverView is found but sLeftTitleTv is not, id equals R.id.sLeftTitleTv when
      // the break happens, and that is the reported name.
      if (sLeftTitleTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new AdapterTextFunsSentenceLeftBinding((ConstraintLayout) rootView, sCoverView,
          sLeftTitleTv);
    }
    // Converts the failing id into its resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
