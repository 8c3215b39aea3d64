/*
 * Inflates the adapter_vip_list layout and holds its ConstraintLayout root with five children: a
 * nested ConstraintLayout, three TextViews and an ImageView. Both inflate overloads inflate the
 * XML, optionally attach it to a parent, and call bind. bind looks the five ids up one after
 * another, and the first that is not found ends the search and is named in a NullPointerException.
 * A returned instance therefore has all five fields non-null, each set once in the private
 * constructor.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class AdapterVipListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id beneath the root and held in its own field, apart from the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout sContainerLayout;

  @NonNull
  public final TextView sVipDescTv;

  @NonNull
  public final ImageView sVipLeftTopTagIv;

  @NonNull
  public final TextView sVipPriceTv;

  @NonNull
  public final TextView sVipTitleTv;

  private AdapterVipListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sContainerLayout, @NonNull TextView sVipDescTv,
      @NonNull ImageView sVipLeftTopTagIv, @NonNull TextView sVipPriceTv,
      @NonNull TextView sVipTitleTv) {
    this.rootView = rootView;
    this.sContainerLayout = sContainerLayout;
    this.sVipDescTv = sVipDescTv;
    this.sVipLeftTopTagIv = sVipLeftTopTagIv;
    this.sVipPriceTv = sVipPriceTv;
    this.sVipTitleTv = sVipTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root; parent, if given, only
    // shapes layout parameters.
    View root = inflater.inflate(R.layout.adapter_vip_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sContainerLayout;
      // The generic result is cast on assignment, so a view of a different class under this id
      // throws ClassCastException rather than returning null.
      ConstraintLayout sContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sContainerLayout == null) {
        // Each null check below follows the same pattern: a miss skips the rest of the lookups.
        break missingId;
      }

      id = R.id.sVipDescTv;
      TextView sVipDescTv = ViewBindings.findChildViewById(rootView, id);
      if (sVipDescTv == null) {
        break missingId;
      }

      id = R.id.sVipLeftTopTagIv;
      ImageView sVipLeftTopTagIv = ViewBindings.findChildViewById(rootView, id);
      if (sVipLeftTopTagIv == null) {
        // Example: if sContainerLayout and sVipDescTv are found but sVipLeftTopTagIv is not, id
        // equals R.id.sVipLeftTopTagIv and the two later ids are never checked.
        break missingId;
      }

      id = R.id.sVipPriceTv;
      TextView sVipPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sVipPriceTv == null) {
        break missingId;
      }

      id = R.id.sVipTitleTv;
      TextView sVipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sVipTitleTv == null) {
        // Reached only after the first four lookups succeeded, so a miss here reports
        // R.id.sVipTitleTv.
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterVipListBinding((ConstraintLayout) rootView, sContainerLayout, sVipDescTv,
          sVipLeftTopTagIv, sVipPriceTv, sVipTitleTv);
    }
    // id holds the first id that could not be found, turned into its resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
