/*
 * Wraps the pop_save_picture layout, exposing six children as typed fields: two image views, three
 * text views and a QMUIRoundButton. The inflate overloads inflate the layout and then call bind.
 * bind looks each child up by id and builds the instance only when all six exist; otherwise it
 * throws with the missing id's resource name. The root is cast to ConstraintLayout.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qualebex.canvas.R;

public final class PopSavePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mGoOpenVipIv;

  @NonNull
  public final TextView mSaveTv;

  /**
   * Typed as QMUIRoundButton, so if the layout holds a different view class under this id, bind
   * fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final QMUIRoundButton tagView11;

  @NonNull
  public final TextView tagView30;

  @NonNull
  public final ImageView tagView47;

  @NonNull
  public final TextView tagView48;

  private PopSavePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mGoOpenVipIv, @NonNull TextView mSaveTv,
      @NonNull QMUIRoundButton tagView11, @NonNull TextView tagView30, @NonNull ImageView tagView47,
      @NonNull TextView tagView48) {
    this.rootView = rootView;
    this.mGoOpenVipIv = mGoOpenVipIv;
    this.mSaveTv = mSaveTv;
    this.tagView11 = tagView11;
    this.tagView30 = tagView30;
    this.tagView47 = tagView47;
    this.tagView48 = tagView48;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSavePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSavePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches only when asked, so a null parent
    // is acceptable only with attachToParent false.
    View root = inflater.inflate(R.layout.pop_save_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSavePictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookups run in field order and id tracks the current one. For example, a missing
      // tagView30 after three successful lookups leaves id at R.id.tagView30 for the message.
      id = R.id.mGoOpenVipIv;
      ImageView mGoOpenVipIv = ViewBindings.findChildViewById(rootView, id);
      if (mGoOpenVipIv == null) {
        break missingId;
      }

      id = R.id.mSaveTv;
      TextView mSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (mSaveTv == null) {
        break missingId;
      }

      id = R.id.tagView11;
      QMUIRoundButton tagView11 = ViewBindings.findChildViewById(rootView, id);
      if (tagView11 == null) {
        break missingId;
      }

      id = R.id.tagView30;
      TextView tagView30 = ViewBindings.findChildViewById(rootView, id);
      if (tagView30 == null) {
        break missingId;
      }

      id = R.id.tagView47;
      ImageView tagView47 = ViewBindings.findChildViewById(rootView, id);
      if (tagView47 == null) {
        break missingId;
      }

      id = R.id.tagView48;
      TextView tagView48 = ViewBindings.findChildViewById(rootView, id);
      if (tagView48 == null) {
        break missingId;
      }

      // All six lookups succeeded; rootView is cast to ConstraintLayout here, which throws
      // ClassCastException for any other root type.
      return new PopSavePictureBinding((ConstraintLayout) rootView, mGoOpenVipIv, mSaveTv,
          tagView11, tagView30, tagView47, tagView48);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
