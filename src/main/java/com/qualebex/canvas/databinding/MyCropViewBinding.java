/*
 * Wraps the my_crop_view layout, exposing its ConstraintLayout root and the UCropView crop widget
 * inside it. inflate creates the tree from the layout and hands it to bind. bind looks up the crop
 * view by ID and either builds the binding or throws a NullPointerException carrying the resource
 * name of the ID it could not find.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;
import com.yalantis.ucrop.view.UCropView;

public final class MyCropViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UCropView mUCropView;

  private MyCropViewBinding(@NonNull ConstraintLayout rootView, @NonNull UCropView mUCropView) {
    this.rootView = rootView;
    this.mUCropView = mUCropView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the return value the new root rather than parent, so bind gets
    // the layout's own top view; parent still supplies layout params.
    View root = inflater.inflate(R.layout.my_crop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCropViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below with id still
    // holding the ID that was being sought.
    missingId: {
      id = R.id.mUCropView;
      UCropView mUCropView = ViewBindings.findChildViewById(rootView, id);
      if (mUCropView == null) {
        break missingId;
      }

      return new MyCropViewBinding((ConstraintLayout) rootView, mUCropView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
