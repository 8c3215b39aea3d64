/*
 * Wraps the include_textfuns_composing_new layout, a panel with three seek bars for text size,
 * letter spacing and line spacing, each paired with a text view. It also holds two image buttons
 * and further text views, eighteen child views in all, plus the root ConstraintLayout. Callers get
 * an instance from one of the two inflate overloads, which build the tree and then call bind, or
 * from bind directly on a tree they already have. bind looks the children up one by one in a fixed
 * order and stops at the first absent id, reporting that id by name. Fields are final and public.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class IncludeTextfunsComposingNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar mLetterSpacingSb;

  @NonNull
  public final TextView mLetterSpacingTv;

  @NonNull
  public final SeekBar mLineSpacingSb;

  @NonNull
  public final TextView mLineSpacingTv;

  @NonNull
  public final TextView mTexArcTv;

  @NonNull
  public final TextView mTexCenterTv;

  @NonNull
  public final TextView mTexRightTv;

  @NonNull
  public final ImageButton mTextFontDotIBtn;

  @NonNull
  public final ImageButton mTextFontNumberBtn;

  /**
   * Alias of the root: bind fills it by casting rootView, so it never differs from getRoot().
   */
  @NonNull
  public final ConstraintLayout mTextFunsComposingLayout;

  @NonNull
  public final TextView mTextHorTv;

  @NonNull
  public final TextView mTextLeftTv;

  @NonNull
  public final SeekBar mTextSizeSb;

  @NonNull
  public final TextView mTextSizeTv;

  @NonNull
  public final TextView mTextVerticalTv;

  @NonNull
  public final TextView tagView38;

  @NonNull
  public final TextView tagView39;

  @NonNull
  public final TextView tagView40;

  /**
   * Fourteen of the parameters are TextViews or SeekBars, so only the call in bind keeps each
   * widget in its right field; adding or reordering a parameter means changing that call in the
   * same order.
   */
  private IncludeTextfunsComposingNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar mLetterSpacingSb, @NonNull TextView mLetterSpacingTv,
      @NonNull SeekBar mLineSpacingSb, @NonNull TextView mLineSpacingTv,
      @NonNull TextView mTexArcTv, @NonNull TextView mTexCenterTv, @NonNull TextView mTexRightTv,
      @NonNull ImageButton mTextFontDotIBtn, @NonNull ImageButton mTextFontNumberBtn,
      @NonNull ConstraintLayout mTextFunsComposingLayout, @NonNull TextView mTextHorTv,
      @NonNull TextView mTextLeftTv, @NonNull SeekBar mTextSizeSb, @NonNull TextView mTextSizeTv,
      @NonNull TextView mTextVerticalTv, @NonNull TextView tagView38, @NonNull TextView tagView39,
      @NonNull TextView tagView40) {
    this.rootView = rootView;
    this.mLetterSpacingSb = mLetterSpacingSb;
    this.mLetterSpacingTv = mLetterSpacingTv;
    this.mLineSpacingSb = mLineSpacingSb;
    this.mLineSpacingTv = mLineSpacingTv;
    this.mTexArcTv = mTexArcTv;
    this.mTexCenterTv = mTexCenterTv;
    this.mTexRightTv = mTexRightTv;
    this.mTextFontDotIBtn = mTextFontDotIBtn;
    this.mTextFontNumberBtn = mTextFontNumberBtn;
    this.mTextFunsComposingLayout = mTextFunsComposingLayout;
    this.mTextHorTv = mTextHorTv;
    this.mTextLeftTv = mTextLeftTv;
    this.mTextSizeSb = mTextSizeSb;
    this.mTextSizeTv = mTextSizeTv;
    this.mTextVerticalTv = mTextVerticalTv;
    this.tagView38 = tagView38;
    this.tagView39 = tagView39;
    this.tagView40 = tagView40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTextfunsComposingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent and no attachment, so the root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTextfunsComposingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView below, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.include_textfuns_composing_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTextfunsComposingNewBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; because the block is left at the first failure, only one
    // missing view is reported even when several are absent.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path after it instead of
    // repeating the throw.
    missingId: {
      id = R.id.mLetterSpacingSb;
      SeekBar mLetterSpacingSb = ViewBindings.findChildViewById(rootView, id);
      if (mLetterSpacingSb == null) {
        break missingId;
      }

      id = R.id.mLetterSpacingTv;
      TextView mLetterSpacingTv = ViewBindings.findChildViewById(rootView, id);
      if (mLetterSpacingTv == null) {
        break missingId;
      }

      id = R.id.mLineSpacingSb;
      SeekBar mLineSpacingSb = ViewBindings.findChildViewById(rootView, id);
      if (mLineSpacingSb == null) {
        break missingId;
      }

      id = R.id.mLineSpacingTv;
      TextView mLineSpacingTv = ViewBindings.findChildViewById(rootView, id);
      if (mLineSpacingTv == null) {
        break missingId;
      }

      id = R.id.mTexArcTv;
      TextView mTexArcTv = ViewBindings.findChildViewById(rootView, id);
      if (mTexArcTv == null) {
        break missingId;
      }

      id = R.id.mTexCenterTv;
      TextView mTexCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (mTexCenterTv == null) {
        break missingId;
      }

      id = R.id.mTexRightTv;
      TextView mTexRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mTexRightTv == null) {
        break missingId;
      }

      id = R.id.mTextFontDotIBtn;
      ImageButton mTextFontDotIBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTextFontDotIBtn == null) {
        break missingId;
      }

      id = R.id.mTextFontNumberBtn;
      ImageButton mTextFontNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTextFontNumberBtn == null) {
        break missingId;
      }

      // Not an id lookup: the root is cast here, after nine lookups, so a non-ConstraintLayout
      // root surfaces as ClassCastException only once those nine views are found.
      ConstraintLayout mTextFunsComposingLayout = (ConstraintLayout) rootView;

      id = R.id.mTextHorTv;
      TextView mTextHorTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextHorTv == null) {
        break missingId;
      }

      id = R.id.mTextLeftTv;
      TextView mTextLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextLeftTv == null) {
        break missingId;
      }

      id = R.id.mTextSizeSb;
      SeekBar mTextSizeSb = ViewBindings.findChildViewById(rootView, id);
      if (mTextSizeSb == null) {
        break missingId;
      }

      id = R.id.mTextSizeTv;
      TextView mTextSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextSizeTv == null) {
        break missingId;
      }

      id = R.id.mTextVerticalTv;
      TextView mTextVerticalTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextVerticalTv == null) {
        break missingId;
      }

      // The last three lookups use the tagView ids; they are required like the rest, so a layout
      // without any one of them cannot be bound.
      id = R.id.tagView38;
      TextView tagView38 = ViewBindings.findChildViewById(rootView, id);
      if (tagView38 == null) {
        break missingId;
      }

      id = R.id.tagView39;
      TextView tagView39 = ViewBindings.findChildViewById(rootView, id);
      if (tagView39 == null) {
        break missingId;
      }

      id = R.id.tagView40;
      TextView tagView40 = ViewBindings.findChildViewById(rootView, id);
      if (tagView40 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the argument order mirrors the
      // constructor's parameter list.
      return new IncludeTextfunsComposingNewBinding((ConstraintLayout) rootView, mLetterSpacingSb,
          mLetterSpacingTv, mLineSpacingSb, mLineSpacingTv, mTexArcTv, mTexCenterTv, mTexRightTv,
          mTextFontDotIBtn, mTextFontNumberBtn, mTextFunsComposingLayout, mTextHorTv, mTextLeftTv,
          mTextSizeSb, mTextSizeTv, mTextVerticalTv, tagView38, tagView39, tagView40);
    }
    // The id left by the failing step is turned into its resource name, e.g. the name of
    // R.id.mTextSizeSb if that seek bar is absent, and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
