/*
 * Binds R.layout.adapter_poster: a ConstraintLayout root holding two ImageViews and a title
 * TextView. inflate creates the layout and hands it to bind. bind finds mPosterNeedVipTagIv,
 * sPosterIv and sPosterTitleTv in that order, and returns a binding only when all three exist.
 * Otherwise it throws NullPointerException naming the first missing id.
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

public final class AdapterPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mPosterNeedVipTagIv;

  @NonNull
  public final ImageView sPosterIv;

  @NonNull
  public final TextView sPosterTitleTv;

  /**
   * The argument order matches the field order. The two ImageViews are adjacent and of one type,
   * so swapping them would compile but bind the wrong views.
   */
  private AdapterPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mPosterNeedVipTagIv, @NonNull ImageView sPosterIv,
      @NonNull TextView sPosterTitleTv) {
    this.rootView = rootView;
    this.mPosterNeedVipTagIv = mPosterNeedVipTagIv;
    this.sPosterIv = sPosterIv;
    this.sPosterTitleTv = sPosterTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching happens below on request.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPosterBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.mPosterNeedVipTagIv;
      ImageView mPosterNeedVipTagIv = ViewBindings.findChildViewById(rootView, id);
      if (mPosterNeedVipTagIv == null) {
        break missingId;
      }

      id = R.id.sPosterIv;
      ImageView sPosterIv = ViewBindings.findChildViewById(rootView, id);
      if (sPosterIv == null) {
        break missingId;
      }

      id = R.id.sPosterTitleTv;
      // This is the last lookup. A failure here means both ImageViews were found, and the message
      // names sPosterTitleTv.
      TextView sPosterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sPosterTitleTv == null) {
        break missingId;
      }

      return new AdapterPosterBinding((ConstraintLayout) rootView, mPosterNeedVipTagIv, sPosterIv,
          sPosterTitleTv);
    }
    // Only reachable through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
