/*
 * Binds the fragment_records layout, a LinearLayout root holding one RecyclerView named
 * mRecordsRv. inflate creates the tree and hands its root to bind. bind looks the list up by id
 * and throws with its resource name if it is absent.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class FragmentRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecordsRv;

  /**
   * Private; bind is the only caller, after confirming mRecordsRv is non-null.
   */
  private FragmentRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecordsRv) {
    this.rootView = rootView;
    this.mRecordsRv = mRecordsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is the LinearLayout root; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mRecordsRv;
      // Assigning to RecyclerView throws ClassCastException if the view under this id is another
      // class.
      RecyclerView mRecordsRv = ViewBindings.findChildViewById(rootView, id);
      if (mRecordsRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type that getRoot
      // returns.
      return new FragmentRecordsBinding((LinearLayout) rootView, mRecordsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
