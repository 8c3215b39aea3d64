/*
 * Gives typed access to an icon ImageView and a name TextView inside a rounded linear container.
 * The inflate overloads create the layout and pass its root to bind. bind resolves the children in
 * order, icon then name, and builds the binding only once both exist. A caller that already has
 * the inflated view can call bind directly.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;
import com.qualebex.canvas.widget.qmui.QMUIRoundLinearLayout;

/**
 * Binds R.layout.adapter_include_poster_fun. The root must be the QMUIRoundLinearLayout from
 * com.qualebex.canvas.widget.qmui, and both children are required.
 */
public final class AdapterIncludePosterFunBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView sFunIconIv;

  @NonNull
  public final TextView sFunNameTv;

  private AdapterIncludePosterFunBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView sFunIconIv, @NonNull TextView sFunNameTv) {
    this.rootView = rootView;
    this.sFunIconIv = sFunIconIv;
    this.sFunNameTv = sFunNameTv;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIncludePosterFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIncludePosterFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The view is attached below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_include_poster_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIncludePosterFunBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.sFunIconIv;
      ImageView sFunIconIv = ViewBindings.findChildViewById(rootView, id);
      if (sFunIconIv == null) {
        break missingId;
      }

      id = R.id.sFunNameTv;
      TextView sFunNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sFunNameTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // of some other class.
      return new AdapterIncludePosterFunBinding((QMUIRoundLinearLayout) rootView, sFunIconIv,
          sFunNameTv);
    }
    // id still holds whichever lookup failed. If the icon is found but the name is not, the
    // message names sFunNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
