/*
 * Binds the item_poster_filter layout, a LinearLayout root with two required children: the image
 * sFilterGpuIv and the title text sTitleTv. inflate hands the new tree to bind. bind resolves both
 * children by id and stops with a NullPointerException that names the first id it could not find.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class ItemPosterFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sFilterGpuIv;

  @NonNull
  public final TextView sTitleTv;

  private ItemPosterFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sFilterGpuIv, @NonNull TextView sTitleTv) {
    this.rootView = rootView;
    this.sFilterGpuIv = sFilterGpuIv;
    this.sTitleTv = sTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters are built for it. Attaching is a
    // separate addView call, so a null parent together with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_poster_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterFilterBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // The image is looked up before the title, so a layout that has neither reports sFilterGpuIv.
    // Each break leaves id set to the view that was just missed.
    missingId: {
      id = R.id.sFilterGpuIv;
      ImageView sFilterGpuIv = ViewBindings.findChildViewById(rootView, id);
      if (sFilterGpuIv == null) {
        break missingId;
      }

      id = R.id.sTitleTv;
      TextView sTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sTitleTv == null) {
        break missingId;
      }

      // The cast runs last. A root that is not a LinearLayout throws a ClassCastException once
      // both children have been found, not the missing-view error.
      return new ItemPosterFilterBinding((LinearLayout) rootView, sFilterGpuIv, sTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
