/*
 * Wraps the dialog_shared_free layout so callers get typed references to its root LinearLayout and
 * four TextViews instead of calling findViewById themselves. Either inflate overload builds the
 * view tree and hands it to bind, which looks up each child by ID and fails fast if any is absent.
 * bind can also be called directly on a view inflated elsewhere. The fields are final and set once
 * in the private constructor, so a binding always reflects the tree it was built from.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class DialogSharedFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mAnimationLayout;

  @NonNull
  public final TextView mShareQQFriendsTv;

  @NonNull
  public final TextView mShareQZoneFriendsTv;

  @NonNull
  public final TextView mShareWechatFriendsTv;

  @NonNull
  public final TextView mShareWechatMomentsTv;

  private DialogSharedFreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mAnimationLayout, @NonNull TextView mShareQQFriendsTv,
      @NonNull TextView mShareQZoneFriendsTv, @NonNull TextView mShareWechatFriendsTv,
      @NonNull TextView mShareWechatMomentsTv) {
    this.rootView = rootView;
    this.mAnimationLayout = mAnimationLayout;
    this.mShareQQFriendsTv = mShareQQFriendsTv;
    this.mShareQZoneFriendsTv = mShareQZoneFriendsTv;
    this.mShareWechatFriendsTv = mShareWechatFriendsTv;
    this.mShareWechatMomentsTv = mShareWechatMomentsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharedFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharedFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params are generated for the root, but attachment is
    // always deferred to the addView call below. When attachToParent is true, the parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_shared_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharedFreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root view itself is this layout, so it is cast rather than searched for among the
      // children. A root of any other type throws ClassCastException here.
      LinearLayout mAnimationLayout = (LinearLayout) rootView;

      // id is updated before every lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.mShareQQFriendsTv;
      TextView mShareQQFriendsTv = ViewBindings.findChildViewById(rootView, id);
      if (mShareQQFriendsTv == null) {
        break missingId;
      }

      id = R.id.mShareQZoneFriendsTv;
      TextView mShareQZoneFriendsTv = ViewBindings.findChildViewById(rootView, id);
      if (mShareQZoneFriendsTv == null) {
        break missingId;
      }

      id = R.id.mShareWechatFriendsTv;
      TextView mShareWechatFriendsTv = ViewBindings.findChildViewById(rootView, id);
      if (mShareWechatFriendsTv == null) {
        break missingId;
      }

      id = R.id.mShareWechatMomentsTv;
      TextView mShareWechatMomentsTv = ViewBindings.findChildViewById(rootView, id);
      if (mShareWechatMomentsTv == null) {
        break missingId;
      }

      return new DialogSharedFreeBinding((LinearLayout) rootView, mAnimationLayout,
          mShareQQFriendsTv, mShareQZoneFriendsTv, mShareWechatFriendsTv, mShareWechatMomentsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
