/*
 * Binds R.layout.adapter_online_sticker_right, whose ConstraintLayout root is also exposed as
 * sRightContainerLayout, so that field and getRoot() return the same view. inflate builds the
 * layout and hands it to bind. bind looks up the two ImageViews by id and throws with the missing
 * resource name when either is absent.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class AdapterOnlineStickerRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sOnlineStickerRightIv;

  /**
   * The same object as rootView; bind sets it by casting the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout sRightContainerLayout;

  @NonNull
  public final ImageView sVipFontIv;

  private AdapterOnlineStickerRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sOnlineStickerRightIv,
      @NonNull ConstraintLayout sRightContainerLayout, @NonNull ImageView sVipFontIv) {
    this.rootView = rootView;
    this.sOnlineStickerRightIv = sOnlineStickerRightIv;
    this.sRightContainerLayout = sRightContainerLayout;
    this.sVipFontIv = sVipFontIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOnlineStickerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOnlineStickerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to parent just when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_online_sticker_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOnlineStickerRightBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.sOnlineStickerRightIv;
      ImageView sOnlineStickerRightIv = ViewBindings.findChildViewById(rootView, id);
      if (sOnlineStickerRightIv == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, so this step assigns no id and
      // has no null check.
      ConstraintLayout sRightContainerLayout = (ConstraintLayout) rootView;

      id = R.id.sVipFontIv;
      // If this lookup fails, id holds R.id.sVipFontIv, because the container step did not change
      // id.
      ImageView sVipFontIv = ViewBindings.findChildViewById(rootView, id);
      if (sVipFontIv == null) {
        break missingId;
      }

      return new AdapterOnlineStickerRightBinding((ConstraintLayout) rootView,
          sOnlineStickerRightIv, sRightContainerLayout, sVipFontIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
