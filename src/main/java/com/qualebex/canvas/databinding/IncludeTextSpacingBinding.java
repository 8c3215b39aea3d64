/*
 * Wraps the include_text_spacing layout, which holds a close image and two button and seek bar
 * pairs for letter and line spacing, plus three text views. The layout can be inflated fresh or an
 * existing tree can be bound. Both inflate overloads delegate to bind, which resolves all eight
 * children in a fixed order and builds the binding only if none is missing. The root is exposed
 * both through getRoot() and through mFontSpacingLayout, and all references are final once the
 * private constructor has run.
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

public final class IncludeTextSpacingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCloseFontSpacingDialogIv;

  @NonNull
  public final QMUIRoundButton mFontLetterSpacingBtn;

  @NonNull
  public final SeekBar mFontLetterSpacingSb;

  @NonNull
  public final QMUIRoundButton mFontLineSpacingBtn;

  @NonNull
  public final SeekBar mFontLineSpacingSb;

  /**
   * Same object as rootView; bind fills it from the root cast, not from an id lookup, so there is
   * no separate view to find.
   */
  @NonNull
  public final ConstraintLayout mFontSpacingLayout;

  @NonNull
  public final TextView tagView2;

  @NonNull
  public final TextView tagView3;

  @NonNull
  public final TextView tagView4;

  /**
   * The parameters share types (two QMUIRoundButtons, two SeekBars, three TextViews), so the
   * argument order in bind must match this list exactly, because a swapped pair would still
   * compile and bind the wrong widget.
   */
  private IncludeTextSpacingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mCloseFontSpacingDialogIv,
      @NonNull QMUIRoundButton mFontLetterSpacingBtn, @NonNull SeekBar mFontLetterSpacingSb,
      @NonNull QMUIRoundButton mFontLineSpacingBtn, @NonNull SeekBar mFontLineSpacingSb,
      @NonNull ConstraintLayout mFontSpacingLayout, @NonNull TextView tagView2,
      @NonNull TextView tagView3, @NonNull TextView tagView4) {
    this.rootView = rootView;
    this.mCloseFontSpacingDialogIv = mCloseFontSpacingDialogIv;
    this.mFontLetterSpacingBtn = mFontLetterSpacingBtn;
    this.mFontLetterSpacingSb = mFontLetterSpacingSb;
    this.mFontLineSpacingBtn = mFontLineSpacingBtn;
    this.mFontLineSpacingSb = mFontLineSpacingSb;
    this.mFontSpacingLayout = mFontSpacingLayout;
    this.tagView2 = tagView2;
    this.tagView3 = tagView3;
    this.tagView4 = tagView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container layout params and no attachment; the caller must add getRoot() to
   * a view itself.
   */
  @NonNull
  public static IncludeTextSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTextSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the returned view as this
    // layout's root rather than the parent, which bind relies on; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_text_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTextSpacingBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path below always reports the id that was being
    // searched for when the block was left.
    int id;
    missingId: {
      id = R.id.mCloseFontSpacingDialogIv;
      ImageView mCloseFontSpacingDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseFontSpacingDialogIv == null) {
        break missingId;
      }

      id = R.id.mFontLetterSpacingBtn;
      QMUIRoundButton mFontLetterSpacingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFontLetterSpacingBtn == null) {
        break missingId;
      }

      id = R.id.mFontLetterSpacingSb;
      SeekBar mFontLetterSpacingSb = ViewBindings.findChildViewById(rootView, id);
      if (mFontLetterSpacingSb == null) {
        break missingId;
      }

      id = R.id.mFontLineSpacingBtn;
      QMUIRoundButton mFontLineSpacingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFontLineSpacingBtn == null) {
        break missingId;
      }

      id = R.id.mFontLineSpacingSb;
      SeekBar mFontLineSpacingSb = ViewBindings.findChildViewById(rootView, id);
      if (mFontLineSpacingSb == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing letter or line spacing view is reported before
      // a wrong root type would raise ClassCastException.
      ConstraintLayout mFontSpacingLayout = (ConstraintLayout) rootView;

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

      id = R.id.tagView4;
      TextView tagView4 = ViewBindings.findChildViewById(rootView, id);
      if (tagView4 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the root is cast again for
      // the rootView field.
      return new IncludeTextSpacingBinding((ConstraintLayout) rootView, mCloseFontSpacingDialogIv,
          mFontLetterSpacingBtn, mFontLetterSpacingSb, mFontLineSpacingBtn, mFontLineSpacingSb,
          mFontSpacingLayout, tagView2, tagView3, tagView4);
    }
    // The numeric id is converted to its resource name for the message; a missing tagView4, for
    // instance, is reported by the name of R.id.tagView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
