/*
 * Inflates the adapter_text_funs_sentence_right layout and exposes its ConstraintLayout root with
 * two TextViews. Each inflate overload ends in bind, which resolves sContentTv and then sHeaderTv
 * by id. It returns an instance only when both are found and otherwise throws naming the missing
 * one. Since both fields share a type, only the ids tell them apart.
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
public final class AdapterTextFunsSentenceRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sContentTv;

  @NonNull
  public final TextView sHeaderTv;

  private AdapterTextFunsSentenceRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sContentTv, @NonNull TextView sHeaderTv) {
    this.rootView = rootView;
    this.sContentTv = sContentTv;
    this.sHeaderTv = sHeaderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTextFunsSentenceRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTextFunsSentenceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.adapter_text_funs_sentence_right, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTextFunsSentenceRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sContentTv;
      TextView sContentTv = ViewBindings.findChildViewById(rootView, id);
      if (sContentTv == null) {
        // When sContentTv is missing, control leaves the block and the header lookup never runs.
        break missingId;
      }

      id = R.id.sHeaderTv;
      TextView sHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (sHeaderTv == null) {
        // Example: sContentTv found, sHeaderTv missing leaves id at R.id.sHeaderTv, which the
        // exception below reports.
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new AdapterTextFunsSentenceRightBinding((ConstraintLayout) rootView, sContentTv,
          sHeaderTv);
    }
    // id names the lookup that failed, turned into its resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
