/*
 * Binds the fragment_update_app_dialog layout to six views under a ConstraintLayout root: a
 * TextView mContentTv, an ImageView mRemindLaterBtn, a ProgressButton mUpdateBtn, tagView32,
 * tagView33 and an OverScrollView view30. inflate creates the tree and passes its root to bind.
 * bind looks up the six views in a fixed order and throws on the first one missing, so a binding
 * exists only when all six were found.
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
import com.qualebex.canvas.widget.OverScrollView;
import com.qualebex.canvas.widget.ProgressButton;

public final class FragmentUpdateAppDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContentTv;

  /**
   * Typed as ImageView; the lookup assigns to that type, so the element under this id must be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView mRemindLaterBtn;

  @NonNull
  public final ProgressButton mUpdateBtn;

  /**
   * tagView32 and tagView33 are required like the others: bind fails if either id is absent.
   */
  @NonNull
  public final ImageView tagView32;

  @NonNull
  public final TextView tagView33;

  @NonNull
  public final OverScrollView view30;

  /**
   * Private; bind calls it only once all six views are non-null.
   */
  private FragmentUpdateAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mContentTv, @NonNull ImageView mRemindLaterBtn,
      @NonNull ProgressButton mUpdateBtn, @NonNull ImageView tagView32, @NonNull TextView tagView33,
      @NonNull OverScrollView view30) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mRemindLaterBtn = mRemindLaterBtn;
    this.mUpdateBtn = mUpdateBtn;
    this.tagView32 = tagView32;
    this.tagView33 = tagView33;
    this.view30 = view30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is done afterwards by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if mContentTv is present but mRemindLaterBtn is not, id is R.id.mRemindLaterBtn at
    // the break and the exception names it; the remaining four are never looked up.
    missingId: {
      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mRemindLaterBtn;
      ImageView mRemindLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRemindLaterBtn == null) {
        break missingId;
      }

      id = R.id.mUpdateBtn;
      // Assigning to ProgressButton throws ClassCastException if the view under this id is another
      // class.
      ProgressButton mUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUpdateBtn == null) {
        break missingId;
      }

      id = R.id.tagView32;
      ImageView tagView32 = ViewBindings.findChildViewById(rootView, id);
      if (tagView32 == null) {
        break missingId;
      }

      id = R.id.tagView33;
      TextView tagView33 = ViewBindings.findChildViewById(rootView, id);
      if (tagView33 == null) {
        break missingId;
      }

      id = R.id.view30;
      // view30 is looked up last, so a layout missing both it and an earlier view reports only the
      // earlier one.
      OverScrollView view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentUpdateAppDialogBinding((ConstraintLayout) rootView, mContentTv,
          mRemindLaterBtn, mUpdateBtn, tagView32, tagView33, view30);
    }
    // Builds the message from the full resource name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
