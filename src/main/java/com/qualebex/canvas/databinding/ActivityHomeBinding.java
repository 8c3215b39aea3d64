/*
 * Inflates the home screen's layout and holds typed references to its root and its bottom bar.
 * Both inflate overloads end in bind, which looks the bottom bar up by id and throws a
 * NullPointerException naming the missing resource when it is absent. The layout is always
 * inflated unattached, and is added to the parent afterwards only when asked.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;
import com.qualebex.canvas.widget.BottomBar;

/**
 * Binds R.layout.activity_home. The fragment container mHomeContentLayout is only named by id
 * (the bottom bar is given R.id.mHomeContentLayout), so it has no field here.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBar mHomeBottomNtb;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull BottomBar mHomeBottomNtb) {
    this.rootView = rootView;
    this.mHomeBottomNtb = mHomeBottomNtb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mHomeBottomNtb;
      BottomBar mHomeBottomNtb = ViewBindings.findChildViewById(rootView, id);
      if (mHomeBottomNtb == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityHomeBinding((LinearLayout) rootView, mHomeBottomNtb);
    }
    // getResourceName turns the int id into a readable name of the form package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
