/*
 * Binds the activity_user_info layout to typed fields: a nested IncludeBaseTopBinding for the
 * title bar, a rounded image view, an edit text and one text view. An inflate overload creates the
 * tree, and bind looks up the four children by id. bind throws a NullPointerException that names
 * the first missing id, so the constructor is only reached with every view present.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qualebex.canvas.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout; other root types fail with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeBaseTopBinding mTitleLayout;

  @NonNull
  public final RoundedImageView mUserAvatarIv;

  @NonNull
  public final AppCompatEditText mUserNickEt;

  @NonNull
  public final TextView tagView20;

  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeBaseTopBinding mTitleLayout, @NonNull RoundedImageView mUserAvatarIv,
      @NonNull AppCompatEditText mUserNickEt, @NonNull TextView tagView20) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.mUserAvatarIv = mUserAvatarIv;
    this.mUserNickEt = mUserNickEt;
    this.tagView20 = tagView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The title bar is checked first, so if it is absent the exception names R.id.mTitleLayout
    // even when later views are missing too.
    missingId: {
      id = R.id.mTitleLayout;
      View mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }
      IncludeBaseTopBinding binding_mTitleLayout = IncludeBaseTopBinding.bind(mTitleLayout);

      id = R.id.mUserAvatarIv;
      RoundedImageView mUserAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserAvatarIv == null) {
        break missingId;
      }

      id = R.id.mUserNickEt;
      AppCompatEditText mUserNickEt = ViewBindings.findChildViewById(rootView, id);
      if (mUserNickEt == null) {
        break missingId;
      }

      id = R.id.tagView20;
      TextView tagView20 = ViewBindings.findChildViewById(rootView, id);
      if (tagView20 == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((ConstraintLayout) rootView, binding_mTitleLayout,
          mUserAvatarIv, mUserNickEt, tagView20);
    }
    // id still holds the failed lookup's id when a break leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
