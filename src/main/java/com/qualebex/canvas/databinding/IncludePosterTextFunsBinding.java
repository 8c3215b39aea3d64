/*
 * Binds the include_poster_text_funs layout, whose root ConstraintLayout holds five included
 * sub-layouts plus a row of tab-like TextViews, an OK image and a few decorative views. inflate
 * creates the tree and passes its root to bind. bind first resolves each include by its id and
 * wraps it with that layout's own binding class, then resolves the plain views. The result is one
 * binding that gives typed access to both this layout and the nested ones. Any required view that
 * cannot be found stops bind with a NullPointerException naming it.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qualebex.canvas.R;

public final class IncludePosterTextFunsBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as mTextFunsLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the four below hold child bindings rather than views. Each one exposes the
   * views of one included layout through its own fields.
   */
  @NonNull
  public final IncludeTextfunsComposingNewBinding mIncludeTextFunsComposingNew;

  @NonNull
  public final IncludeTextfunsContentNewBinding mIncludeTextFunsContentNew;

  @NonNull
  public final IncludeTextfunsFontNewBinding mIncludeTextFunsFontNew;

  @NonNull
  public final IncludeTextfunsSentenceBinding mIncludeTextFunsSentenceNew;

  @NonNull
  public final IncludeTextfunsStyleNewBinding mIncludeTextFunsStyleNew;

  @NonNull
  public final ConstraintLayout mTextFunsBottomContainerLayout;

  @NonNull
  public final TextView mTextFunsComposingTv;

  @NonNull
  public final TextView mTextFunsContentTv;

  @NonNull
  public final TextView mTextFunsCopyTv;

  @NonNull
  public final TextView mTextFunsFontTv;

  @NonNull
  public final ConstraintLayout mTextFunsLayout;

  @NonNull
  public final ImageView mTextFunsOkIv;

  @NonNull
  public final TextView mTextFunsStyleTv;

  @NonNull
  public final TextView mTextFunsTextTv;

  @NonNull
  public final QMUIRoundLinearLayout tagLayout2;

  @NonNull
  public final ImageView tagLine7;

  private IncludePosterTextFunsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTextfunsComposingNewBinding mIncludeTextFunsComposingNew,
      @NonNull IncludeTextfunsContentNewBinding mIncludeTextFunsContentNew,
      @NonNull IncludeTextfunsFontNewBinding mIncludeTextFunsFontNew,
      @NonNull IncludeTextfunsSentenceBinding mIncludeTextFunsSentenceNew,
      @NonNull IncludeTextfunsStyleNewBinding mIncludeTextFunsStyleNew,
      @NonNull ConstraintLayout mTextFunsBottomContainerLayout,
      @NonNull TextView mTextFunsComposingTv, @NonNull TextView mTextFunsContentTv,
      @NonNull TextView mTextFunsCopyTv, @NonNull TextView mTextFunsFontTv,
      @NonNull ConstraintLayout mTextFunsLayout, @NonNull ImageView mTextFunsOkIv,
      @NonNull TextView mTextFunsStyleTv, @NonNull TextView mTextFunsTextTv,
      @NonNull QMUIRoundLinearLayout tagLayout2, @NonNull ImageView tagLine7) {
    this.rootView = rootView;
    this.mIncludeTextFunsComposingNew = mIncludeTextFunsComposingNew;
    this.mIncludeTextFunsContentNew = mIncludeTextFunsContentNew;
    this.mIncludeTextFunsFontNew = mIncludeTextFunsFontNew;
    this.mIncludeTextFunsSentenceNew = mIncludeTextFunsSentenceNew;
    this.mIncludeTextFunsStyleNew = mIncludeTextFunsStyleNew;
    this.mTextFunsBottomContainerLayout = mTextFunsBottomContainerLayout;
    this.mTextFunsComposingTv = mTextFunsComposingTv;
    this.mTextFunsContentTv = mTextFunsContentTv;
    this.mTextFunsCopyTv = mTextFunsCopyTv;
    this.mTextFunsFontTv = mTextFunsFontTv;
    this.mTextFunsLayout = mTextFunsLayout;
    this.mTextFunsOkIv = mTextFunsOkIv;
    this.mTextFunsStyleTv = mTextFunsStyleTv;
    this.mTextFunsTextTv = mTextFunsTextTv;
    this.tagLayout2 = tagLayout2;
    this.tagLine7 = tagLine7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePosterTextFunsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePosterTextFunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only supplies layout params. The explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_poster_text_funs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePosterTextFunsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so breaking out of this block leaves id naming the view
    // that was not found.
    missingId: {
      // The id placed on an include element becomes the id of the included layout's root, so this
      // lookup returns that root view.
      id = R.id.mIncludeTextFunsComposingNew;
      View mIncludeTextFunsComposingNew = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeTextFunsComposingNew == null) {
        break missingId;
      }
      // The child bind runs immediately and can throw its own NullPointerException for a view
      // missing inside the included layout. That happens before the outer lookups below run, so
      // the message may name an id from the child layout.
      IncludeTextfunsComposingNewBinding binding_mIncludeTextFunsComposingNew = IncludeTextfunsComposingNewBinding.bind(mIncludeTextFunsComposingNew);

      id = R.id.mIncludeTextFunsContentNew;
      View mIncludeTextFunsContentNew = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeTextFunsContentNew == null) {
        break missingId;
      }
      IncludeTextfunsContentNewBinding binding_mIncludeTextFunsContentNew = IncludeTextfunsContentNewBinding.bind(mIncludeTextFunsContentNew);

      id = R.id.mIncludeTextFunsFontNew;
      View mIncludeTextFunsFontNew = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeTextFunsFontNew == null) {
        break missingId;
      }
      IncludeTextfunsFontNewBinding binding_mIncludeTextFunsFontNew = IncludeTextfunsFontNewBinding.bind(mIncludeTextFunsFontNew);

      id = R.id.mIncludeTextFunsSentenceNew;
      View mIncludeTextFunsSentenceNew = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeTextFunsSentenceNew == null) {
        break missingId;
      }
      IncludeTextfunsSentenceBinding binding_mIncludeTextFunsSentenceNew = IncludeTextfunsSentenceBinding.bind(mIncludeTextFunsSentenceNew);

      id = R.id.mIncludeTextFunsStyleNew;
      View mIncludeTextFunsStyleNew = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeTextFunsStyleNew == null) {
        break missingId;
      }
      IncludeTextfunsStyleNewBinding binding_mIncludeTextFunsStyleNew = IncludeTextfunsStyleNewBinding.bind(mIncludeTextFunsStyleNew);

      id = R.id.mTextFunsBottomContainerLayout;
      // From here on, the lookups return plain views. Assigning the generic result to a typed
      // local inserts a cast, so a view of a different class fails with ClassCastException rather
      // than the missing-view error.
      ConstraintLayout mTextFunsBottomContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTextFunsBottomContainerLayout == null) {
        break missingId;
      }

      id = R.id.mTextFunsComposingTv;
      TextView mTextFunsComposingTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextFunsComposingTv == null) {
        break missingId;
      }

      id = R.id.mTextFunsContentTv;
      TextView mTextFunsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextFunsContentTv == null) {
        break missingId;
      }

      id = R.id.mTextFunsCopyTv;
      TextView mTextFunsCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextFunsCopyTv == null) {
        break missingId;
      }

      id = R.id.mTextFunsFontTv;
      TextView mTextFunsFontTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextFunsFontTv == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only descendants, so it is
      // cast directly. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mTextFunsLayout = (ConstraintLayout) rootView;

      id = R.id.mTextFunsOkIv;
      ImageView mTextFunsOkIv = ViewBindings.findChildViewById(rootView, id);
      if (mTextFunsOkIv == null) {
        break missingId;
      }

      id = R.id.mTextFunsStyleTv;
      TextView mTextFunsStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextFunsStyleTv == null) {
        break missingId;
      }

      id = R.id.mTextFunsTextTv;
      TextView mTextFunsTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextFunsTextTv == null) {
        break missingId;
      }

      id = R.id.tagLayout2;
      // The expected type is the QMUIRoundLinearLayout from com.qmuiteam, so the layout must
      // declare that exact class or a subclass of it.
      QMUIRoundLinearLayout tagLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout2 == null) {
        break missingId;
      }

      id = R.id.tagLine7;
      ImageView tagLine7 = ViewBindings.findChildViewById(rootView, id);
      if (tagLine7 == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order. Six of
      // them are TextViews, so swapping two would still compile but wire the wrong views to the
      // fields.
      return new IncludePosterTextFunsBinding((ConstraintLayout) rootView,
          binding_mIncludeTextFunsComposingNew, binding_mIncludeTextFunsContentNew,
          binding_mIncludeTextFunsFontNew, binding_mIncludeTextFunsSentenceNew,
          binding_mIncludeTextFunsStyleNew, mTextFunsBottomContainerLayout, mTextFunsComposingTv,
          mTextFunsContentTv, mTextFunsCopyTv, mTextFunsFontTv, mTextFunsLayout, mTextFunsOkIv,
          mTextFunsStyleTv, mTextFunsTextTv, tagLayout2, tagLine7);
    }
    // Reached only through a break. id then holds the first id whose lookup returned null, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
