/*
 * Binds the picture-selection layout: a count TextView, two QMUIRoundButtons, two RecyclerViews, a
 * SwipeRecyclerView and an included top bar. inflate builds R.layout.activity_picture_select and
 * passes its root to bind. bind resolves each id in turn and converts the included top bar into an
 * IncludeBaseTopBinding. Only then does it call the private constructor with the root cast to
 * ConstraintLayout. If any id has no view, no binding is returned and a NullPointerException
 * carries that id's resource name.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qualebex.canvas.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPictureSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mChoiceCountTv;

  @NonNull
  public final QMUIRoundButton mOkBtn;

  @NonNull
  public final RecyclerView mPictureFolderRv;

  @NonNull
  public final RecyclerView mPicturesRv;

  /**
   * Typed as SwipeRecyclerView, unlike the two plain RecyclerView fields. bind assigns whatever
   * view has this id to that type.
   */
  @NonNull
  public final SwipeRecyclerView mSelectedPicturesRv;

  /**
   * Holds the binding made from the included top layout, not the included view itself.
   */
  @NonNull
  public final IncludeBaseTopBinding mTitleLayout;

  @NonNull
  public final QMUIRoundButton tagBg2;

  private ActivityPictureSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mChoiceCountTv, @NonNull QMUIRoundButton mOkBtn,
      @NonNull RecyclerView mPictureFolderRv, @NonNull RecyclerView mPicturesRv,
      @NonNull SwipeRecyclerView mSelectedPicturesRv, @NonNull IncludeBaseTopBinding mTitleLayout,
      @NonNull QMUIRoundButton tagBg2) {
    this.rootView = rootView;
    this.mChoiceCountTv = mChoiceCountTv;
    this.mOkBtn = mOkBtn;
    this.mPictureFolderRv = mPictureFolderRv;
    this.mPicturesRv = mPicturesRv;
    this.mSelectedPicturesRv = mSelectedPicturesRv;
    this.mTitleLayout = mTitleLayout;
    this.tagBg2 = tagBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater would return the parent if the view were attached here. Attaching is
    // therefore done after inflation, so that bind works on the layout root.
    View root = inflater.inflate(R.layout.activity_picture_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order decides which id is reported when several views are missing; mChoiceCountTv is
    // checked first.
    missingId: {
      id = R.id.mChoiceCountTv;
      TextView mChoiceCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mChoiceCountTv == null) {
        break missingId;
      }

      id = R.id.mOkBtn;
      QMUIRoundButton mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      id = R.id.mPictureFolderRv;
      RecyclerView mPictureFolderRv = ViewBindings.findChildViewById(rootView, id);
      if (mPictureFolderRv == null) {
        break missingId;
      }

      id = R.id.mPicturesRv;
      RecyclerView mPicturesRv = ViewBindings.findChildViewById(rootView, id);
      if (mPicturesRv == null) {
        break missingId;
      }

      id = R.id.mSelectedPicturesRv;
      SwipeRecyclerView mSelectedPicturesRv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectedPicturesRv == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      View mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }
      // Built before tagBg2 is looked up. This include binding is therefore created even on a call
      // that then fails because tagBg2 is missing.
      IncludeBaseTopBinding binding_mTitleLayout = IncludeBaseTopBinding.bind(mTitleLayout);

      id = R.id.tagBg2;
      QMUIRoundButton tagBg2 = ViewBindings.findChildViewById(rootView, id);
      if (tagBg2 == null) {
        break missingId;
      }

      // Reached only when all seven views are found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityPictureSelectBinding((ConstraintLayout) rootView, mChoiceCountTv, mOkBtn,
          mPictureFolderRv, mPicturesRv, mSelectedPicturesRv, binding_mTitleLayout, tagBg2);
    }
    // Example: if every view except mSelectedPicturesRv is present, id holds
    // R.id.mSelectedPicturesRv here and the thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
