/*
 * Wraps the rv_empty layout, a LinearLayout whose single required child is the image view
 * tagView12. Both inflate overloads delegate to bind, which returns a binding only if that child
 * exists and otherwise throws with its resource name.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class RvEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tagView12;

  private RvEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView tagView12) {
    this.rootView = rootView;
    this.tagView12 = tagView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when requested and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labelled block has a single break; if tagView12 is missing, id is
    // R.id.tagView12 when the exception is built.
    missingId: {
      id = R.id.tagView12;
      ImageView tagView12 = ViewBindings.findChildViewById(rootView, id);
      if (tagView12 == null) {
        break missingId;
      }

      return new RvEmptyBinding((LinearLayout) rootView, tagView12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
