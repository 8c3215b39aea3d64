/*
 * Wraps R.layout.adapter_home_classify_bottom, whose root is itself a QMUIRoundButton, so the
 * single public field and getRoot() refer to the same view. The inflate overloads create the
 * layout and pass it to bind, which does no child lookup and only checks and casts the root.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qualebex.canvas.R;

public final class AdapterHomeClassifyBottomBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  @NonNull
  public final QMUIRoundButton sClassifyBottomBtn;

  private AdapterHomeClassifyBottomBinding(@NonNull QMUIRoundButton rootView,
      @NonNull QMUIRoundButton sClassifyBottomBtn) {
    this.rootView = rootView;
    this.sClassifyBottomBtn = sClassifyBottomBtn;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeClassifyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeClassifyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.adapter_home_classify_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeClassifyBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup because the root view is the button. A root of any other type fails this
    // cast with ClassCastException.
    QMUIRoundButton sClassifyBottomBtn = (QMUIRoundButton) rootView;

    return new AdapterHomeClassifyBottomBinding((QMUIRoundButton) rootView, sClassifyBottomBtn);
  }
}
