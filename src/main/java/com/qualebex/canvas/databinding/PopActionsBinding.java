/*
 * Wraps the pop_actions layout, whose root is a QMUIRoundLinearLayout holding four TextViews:
 * mStickerCopyTv, mStickerFlipTv, mStickerLevelBottomTv and mStickerLevelTopTv. bind resolves them
 * in that order. The first one not found ends the search and raises a NullPointerException with
 * its resource name, so callers never receive a partly filled binding. inflate is the usual entry
 * point, and bind serves when the tree was already inflated elsewhere.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;
import com.qualebex.canvas.widget.qmui.QMUIRoundLinearLayout;

public final class PopActionsBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView mStickerCopyTv;

  @NonNull
  public final TextView mStickerFlipTv;

  @NonNull
  public final TextView mStickerLevelBottomTv;

  @NonNull
  public final TextView mStickerLevelTopTv;

  private PopActionsBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView mStickerCopyTv, @NonNull TextView mStickerFlipTv,
      @NonNull TextView mStickerLevelBottomTv, @NonNull TextView mStickerLevelTopTv) {
    this.rootView = rootView;
    this.mStickerCopyTv = mStickerCopyTv;
    this.mStickerFlipTv = mStickerFlipTv;
    this.mStickerLevelBottomTv = mStickerLevelBottomTv;
    this.mStickerLevelTopTv = mStickerLevelTopTv;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here because the inflater would otherwise return parent rather
    // than the new root, and bind needs the root. The addView below attaches it when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActionsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path after the labeled block can name
    // the missing view.
    int id;
    missingId: {
      id = R.id.mStickerCopyTv;
      TextView mStickerCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (mStickerCopyTv == null) {
        break missingId;
      }

      id = R.id.mStickerFlipTv;
      TextView mStickerFlipTv = ViewBindings.findChildViewById(rootView, id);
      if (mStickerFlipTv == null) {
        break missingId;
      }

      id = R.id.mStickerLevelBottomTv;
      TextView mStickerLevelBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (mStickerLevelBottomTv == null) {
        break missingId;
      }

      id = R.id.mStickerLevelTopTv;
      TextView mStickerLevelTopTv = ViewBindings.findChildViewById(rootView, id);
      if (mStickerLevelTopTv == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root of the wrong type throws ClassCastException
      // only once every child has been found.
      return new PopActionsBinding((QMUIRoundLinearLayout) rootView, mStickerCopyTv, mStickerFlipTv,
          mStickerLevelBottomTv, mStickerLevelTopTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
