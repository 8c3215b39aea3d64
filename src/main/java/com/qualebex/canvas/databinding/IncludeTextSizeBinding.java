/*
 * Wraps the include_text_size layout by inflating it or taking an existing view tree, then looking
 * up a close image, a round button, a seek bar and two text views by id. These views are exposed
 * as final fields next to the root ConstraintLayout. Both inflate overloads end in bind, so every
 * instance comes through that one method. bind either finds all five children or throws, and the
 * references are set once in the constructor and never change.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qualebex.canvas.R;

public final class IncludeTextSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCloseFontSizeDialogIv;

  @NonNull
  public final QMUIRoundButton mFontSizeBtn;

  /**
   * Not a child lookup: bind stores the root itself here, so this field and getRoot() return the
   * same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout mFontSizeLayout;

  @NonNull
  public final SeekBar mFontSizeSb;

  @NonNull
  public final TextView tagView2;

  @NonNull
  public final TextView tagView3;

  private IncludeTextSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mCloseFontSizeDialogIv, @NonNull QMUIRoundButton mFontSizeBtn,
      @NonNull ConstraintLayout mFontSizeLayout, @NonNull SeekBar mFontSizeSb,
      @NonNull TextView tagView2, @NonNull TextView tagView3) {
    this.rootView = rootView;
    this.mCloseFontSizeDialogIv = mCloseFontSizeDialogIv;
    this.mFontSizeBtn = mFontSizeBtn;
    this.mFontSizeLayout = mFontSizeLayout;
    this.mFontSizeSb = mFontSizeSb;
    this.tagView2 = tagView2;
    this.tagView3 = tagView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not added
   * to any view.
   */
  @NonNull
  public static IncludeTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTextSizeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after an early break it names the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.mCloseFontSizeDialogIv;
      ImageView mCloseFontSizeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseFontSizeDialogIv == null) {
        break missingId;
      }

      id = R.id.mFontSizeBtn;
      QMUIRoundButton mFontSizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFontSizeBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout fails here
      // with ClassCastException, but only after the two lookups above succeed.
      ConstraintLayout mFontSizeLayout = (ConstraintLayout) rootView;

      id = R.id.mFontSizeSb;
      SeekBar mFontSizeSb = ViewBindings.findChildViewById(rootView, id);
      if (mFontSizeSb == null) {
        break missingId;
      }

      id = R.id.tagView2;
      TextView tagView2 = ViewBindings.findChildViewById(rootView, id);
      if (tagView2 == null) {
        break missingId;
      }

      id = R.id.tagView3;
      TextView tagView3 = ViewBindings.findChildViewById(rootView, id);
      if (tagView3 == null) {
        break missingId;
      }

      return new IncludeTextSizeBinding((ConstraintLayout) rootView, mCloseFontSizeDialogIv,
          mFontSizeBtn, mFontSizeLayout, mFontSizeSb, tagView2, tagView3);
    }
    // Reached only through a break: the id is turned into its resource name, e.g. the name of
    // R.id.mFontSizeSb when the seek bar is absent, and reported in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
