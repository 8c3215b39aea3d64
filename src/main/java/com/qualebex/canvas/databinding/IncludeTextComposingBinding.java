/*
 * Binds the include_text_composing layout: a close image, eleven ImageButtons, a rounded linear
 * layout and a TextView, all under a root ConstraintLayout. inflate creates the tree and passes
 * its root to bind. bind checks each required child in a fixed order, then either builds the
 * binding or throws a NullPointerException naming the first id not found. The fields are final and
 * assigned once by the private constructor, so instances exist only through bind or inflate.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;
import com.qualebex.canvas.widget.qmui.QMUIRoundLinearLayout;

public final class IncludeTextComposingBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as mFontComposingLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mFontComposingCloseIv;

  @NonNull
  public final ConstraintLayout mFontComposingLayout;

  @NonNull
  public final ImageButton mTexLeftIBtn;

  @NonNull
  public final ImageButton mTexMiddleIBtn;

  @NonNull
  public final ImageButton mTexRightIBtn;

  @NonNull
  public final ImageButton mTexSplitIBtn;

  @NonNull
  public final ImageButton mTextBoldIBtn;

  @NonNull
  public final ImageButton mTextFontDotIBtn;

  @NonNull
  public final ImageButton mTextFontNumberBtn;

  @NonNull
  public final ImageButton mTextItalicIBtn;

  @NonNull
  public final ImageButton mTextUnderLineBtn;

  @NonNull
  public final ImageButton mTextVerticalBtn;

  /**
   * The type here is the QMUIRoundLinearLayout in com.qualebex.canvas.widget.qmui, not the
   * com.qmuiteam class. The layout must declare this class, or the lookup in bind fails its cast.
   */
  @NonNull
  public final QMUIRoundLinearLayout tagLayout1;

  @NonNull
  public final TextView tagView2;

  private IncludeTextComposingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mFontComposingCloseIv, @NonNull ConstraintLayout mFontComposingLayout,
      @NonNull ImageButton mTexLeftIBtn, @NonNull ImageButton mTexMiddleIBtn,
      @NonNull ImageButton mTexRightIBtn, @NonNull ImageButton mTexSplitIBtn,
      @NonNull ImageButton mTextBoldIBtn, @NonNull ImageButton mTextFontDotIBtn,
      @NonNull ImageButton mTextFontNumberBtn, @NonNull ImageButton mTextItalicIBtn,
      @NonNull ImageButton mTextUnderLineBtn, @NonNull ImageButton mTextVerticalBtn,
      @NonNull QMUIRoundLinearLayout tagLayout1, @NonNull TextView tagView2) {
    this.rootView = rootView;
    this.mFontComposingCloseIv = mFontComposingCloseIv;
    this.mFontComposingLayout = mFontComposingLayout;
    this.mTexLeftIBtn = mTexLeftIBtn;
    this.mTexMiddleIBtn = mTexMiddleIBtn;
    this.mTexRightIBtn = mTexRightIBtn;
    this.mTexSplitIBtn = mTexSplitIBtn;
    this.mTextBoldIBtn = mTextBoldIBtn;
    this.mTextFontDotIBtn = mTextFontDotIBtn;
    this.mTextFontNumberBtn = mTextFontNumberBtn;
    this.mTextItalicIBtn = mTextItalicIBtn;
    this.mTextUnderLineBtn = mTextUnderLineBtn;
    this.mTextVerticalBtn = mTextVerticalBtn;
    this.tagLayout1 = tagLayout1;
    this.tagView2 = tagView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTextComposingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTextComposingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only supplies layout params. The manual
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_text_composing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTextComposingBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that returned null. For example, if
    // mFontComposingCloseIv and mTexLeftIBtn are present but mTexMiddleIBtn is not, the exception
    // names mTexMiddleIBtn.
    missingId: {
      id = R.id.mFontComposingCloseIv;
      ImageView mFontComposingCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mFontComposingCloseIv == null) {
        break missingId;
      }

      // This view is the root, which findChildViewById does not search, so it is cast directly.
      // The cast does not change id, and a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout mFontComposingLayout = (ConstraintLayout) rootView;

      // The lookups run in the order written here, so this order also decides which id is reported
      // when several views are missing.
      id = R.id.mTexLeftIBtn;
      ImageButton mTexLeftIBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTexLeftIBtn == null) {
        break missingId;
      }

      id = R.id.mTexMiddleIBtn;
      ImageButton mTexMiddleIBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTexMiddleIBtn == null) {
        break missingId;
      }

      id = R.id.mTexRightIBtn;
      ImageButton mTexRightIBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTexRightIBtn == null) {
        break missingId;
      }

      id = R.id.mTexSplitIBtn;
      ImageButton mTexSplitIBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTexSplitIBtn == null) {
        break missingId;
      }

      id = R.id.mTextBoldIBtn;
      ImageButton mTextBoldIBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTextBoldIBtn == null) {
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

      id = R.id.mTextItalicIBtn;
      ImageButton mTextItalicIBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTextItalicIBtn == null) {
        break missingId;
      }

      id = R.id.mTextUnderLineBtn;
      ImageButton mTextUnderLineBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTextUnderLineBtn == null) {
        break missingId;
      }

      id = R.id.mTextVerticalBtn;
      ImageButton mTextVerticalBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTextVerticalBtn == null) {
        break missingId;
      }

      id = R.id.tagLayout1;
      // The generic result is cast to the local's type on assignment. A view of another class
      // therefore throws ClassCastException, not the missing-view NullPointerException.
      QMUIRoundLinearLayout tagLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout1 == null) {
        break missingId;
      }

      id = R.id.tagView2;
      TextView tagView2 = ViewBindings.findChildViewById(rootView, id);
      if (tagView2 == null) {
        break missingId;
      }

      // The arguments are positional and must match the constructor's order. Ten of them are
      // ImageButtons, so swapping two would still compile but attach the wrong buttons to the
      // fields.
      return new IncludeTextComposingBinding((ConstraintLayout) rootView, mFontComposingCloseIv,
          mFontComposingLayout, mTexLeftIBtn, mTexMiddleIBtn, mTexRightIBtn, mTexSplitIBtn,
          mTextBoldIBtn, mTextFontDotIBtn, mTextFontNumberBtn, mTextItalicIBtn, mTextUnderLineBtn,
          mTextVerticalBtn, tagLayout1, tagView2);
    }
    // Reached only after a break. getResourceName converts the id of the first missing view into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
