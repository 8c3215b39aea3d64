/*
 * Binds the fragment_poster_replace_place layout to its single RecyclerView, mPictureRv, under a
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind looks
 * mPictureRv up by id and either builds the binding or throws a NullPointerException naming the
 * missing id.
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

public final class FragmentPosterReplacePlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mPictureRv;

  private FragmentPosterReplacePlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mPictureRv) {
    this.rootView = rootView;
    this.mPictureRv = mPictureRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosterReplacePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosterReplacePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent; attaching, if asked
    // for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_poster_replace_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterReplacePlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the break path can only ever report mPictureRv. The root is checked
    // only by the cast below.
    missingId: {
      id = R.id.mPictureRv;
      RecyclerView mPictureRv = ViewBindings.findChildViewById(rootView, id);
      if (mPictureRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentPosterReplacePlaceBinding((ConstraintLayout) rootView, mPictureRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
