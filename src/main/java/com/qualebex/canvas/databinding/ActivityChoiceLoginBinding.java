/*
 * Gives the login-choice screen typed access to its close icon, login-type button and the two
 * sign-in icons. A binding is made either through inflate, which inflates the layout without
 * attaching, adds the root to the parent if asked and binds it, or through bind on an existing
 * root. bind checks the four ids in a fixed order, each with the type its field needs, and throws
 * NullPointerException naming the first id it cannot find. The root must be the layout's
 * ConstraintLayout.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qualebex.canvas.R;

/**
 * Typed references to the views of activity_choice_login.
 */
public final class ActivityChoiceLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final QMUIRoundButton mLoginTypeBtn;

  @NonNull
  public final ImageView mQQLoginIv;

  @NonNull
  public final ImageView mWechatLoginIv;

  private ActivityChoiceLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mCloseIv, @NonNull QMUIRoundButton mLoginTypeBtn,
      @NonNull ImageView mQQLoginIv, @NonNull ImageView mWechatLoginIv) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mLoginTypeBtn = mLoginTypeBtn;
    this.mQQLoginIv = mQQLoginIv;
    this.mWechatLoginIv = mWechatLoginIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the root itself is returned; inflating with
    // attachment would hand back the parent, and the ConstraintLayout cast in bind would reject
    // it.
    View root = inflater.inflate(R.layout.activity_choice_login, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mLoginTypeBtn;
      // The lookup is cast to the variable's type, so a view with this id that is not a
      // QMUIRoundButton fails with ClassCastException here, not with the missing-view message
      // below.
      QMUIRoundButton mLoginTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLoginTypeBtn == null) {
        break missingId;
      }

      id = R.id.mQQLoginIv;
      ImageView mQQLoginIv = ViewBindings.findChildViewById(rootView, id);
      if (mQQLoginIv == null) {
        break missingId;
      }

      id = R.id.mWechatLoginIv;
      ImageView mWechatLoginIv = ViewBindings.findChildViewById(rootView, id);
      if (mWechatLoginIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityChoiceLoginBinding((ConstraintLayout) rootView, mCloseIv, mLoginTypeBtn,
          mQQLoginIv, mWechatLoginIv);
    }
    // The id is the one from the lookup that broke out of the block, e.g. mQQLoginIv's id when the
    // first two were found; the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
