/*
 * Binds the fragment_poster_text_content layout to its one AppCompatEditText, mContentEt, under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind finds the edit
 * text by id and returns the binding, or throws a NullPointerException naming that id when it is
 * absent.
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

public final class FragmentPosterTextContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText mContentEt;

  private FragmentPosterTextContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText mContentEt) {
    this.rootView = rootView;
    this.mContentEt = mContentEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosterTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosterTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the returned view is the layout root even when a parent is given; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.fragment_poster_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterTextContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing mContentEt breaks out of the block with id still set to R.id.mContentEt, so the
    // exception names it.
    missingId: {
      id = R.id.mContentEt;
      AppCompatEditText mContentEt = ViewBindings.findChildViewById(rootView, id);
      if (mContentEt == null) {
        break missingId;
      }

      // Reached only when mContentEt was found. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new FragmentPosterTextContentBinding((ConstraintLayout) rootView, mContentEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
