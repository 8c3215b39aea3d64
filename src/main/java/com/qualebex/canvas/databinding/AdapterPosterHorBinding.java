/*
 * Inflates the adapter_poster_hor layout and holds its RelativeLayout root together with the one
 * rounded image view inside it. Both inflate overloads end in bind, which finds the child by id
 * and throws if it is absent, so any instance handed out has a non-null image view.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qualebex.canvas.R;

/**
 * A view Binding object can inflate xml layout file into corresponding
 * ViewBinding instance
 */
public final class AdapterPosterHorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView sPosterHorIv;

  private AdapterPosterHorBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView sPosterHorIv) {
    this.rootView = rootView;
    this.sPosterHorIv = sPosterHorIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPosterHorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to resolve the root's layout parameters
    // against, so the caller supplies them when adding the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPosterHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root and not the
    // parent; a non-null parent still lets it build matching layout parameters.
    View root = inflater.inflate(R.layout.adapter_poster_hor, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPosterHorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sPosterHorIv;
      RoundedImageView sPosterHorIv = ViewBindings.findChildViewById(rootView, id);
      if (sPosterHorIv == null) {
        // Leaving the labelled block skips the constructor and falls through to the error path
        // below.
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new AdapterPosterHorBinding((RelativeLayout) rootView, sPosterHorIv);
    }
    // id still holds the lookup that failed, so the message names that view's resource entry.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
