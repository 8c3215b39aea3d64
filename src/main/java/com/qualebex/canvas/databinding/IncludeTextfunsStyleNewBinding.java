/*
 * Binds the include_textfuns_style_new layout: it inflates the layout or takes a root that was
 * already inflated, looks up six required child views by id, and keeps them with the root in final
 * fields. Both inflate overloads end in bind, so every path runs the same lookups and checks. The
 * root ConstraintLayout is stored twice, as rootView and as mTextFunsStyleLayout, and both fields
 * refer to the same object. If a required child is absent, bind throws before any binding object
 * exists, so a caller never gets a half-filled instance.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class IncludeTextfunsStyleNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton mCleanStyleBtn;

  @NonNull
  public final ImageButton mDefaultFontStyleBtn;

  @NonNull
  public final RecyclerView mFontStyleRv;

  @NonNull
  public final RecyclerView mTextColorRv;

  /**
   * Holds the root itself, because bind casts the root into this field instead of searching for
   * it; getRoot() returns the same object.
   */
  @NonNull
  public final ConstraintLayout mTextFunsStyleLayout;

  @NonNull
  public final View tagLine1;

  @NonNull
  public final TextView tagView5;

  private IncludeTextfunsStyleNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton mCleanStyleBtn, @NonNull ImageButton mDefaultFontStyleBtn,
      @NonNull RecyclerView mFontStyleRv, @NonNull RecyclerView mTextColorRv,
      @NonNull ConstraintLayout mTextFunsStyleLayout, @NonNull View tagLine1,
      @NonNull TextView tagView5) {
    this.rootView = rootView;
    this.mCleanStyleBtn = mCleanStyleBtn;
    this.mDefaultFontStyleBtn = mDefaultFontStyleBtn;
    this.mFontStyleRv = mFontStyleRv;
    this.mTextColorRv = mTextColorRv;
    this.mTextFunsStyleLayout = mTextFunsStyleLayout;
    this.tagLine1 = tagLine1;
    this.tagView5 = tagView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * container, and the view comes back detached.
   */
  @NonNull
  public static IncludeTextfunsStyleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTextfunsStyleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is used only to build layout
    // parameters. Attaching is a separate addView call, so parent must be non-null whenever
    // attachToParent is true, or that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_textfuns_style_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTextfunsStyleNewBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // id is assigned before each lookup, so after a break it holds the id of the first view that
    // was not found. Lookups follow field order, so a layout that lacks both buttons reports
    // mCleanStyleBtn.
    missingId: {
      id = R.id.mCleanStyleBtn;
      ImageButton mCleanStyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCleanStyleBtn == null) {
        break missingId;
      }

      id = R.id.mDefaultFontStyleBtn;
      ImageButton mDefaultFontStyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultFontStyleBtn == null) {
        break missingId;
      }

      id = R.id.mFontStyleRv;
      RecyclerView mFontStyleRv = ViewBindings.findChildViewById(rootView, id);
      if (mFontStyleRv == null) {
        break missingId;
      }

      id = R.id.mTextColorRv;
      RecyclerView mTextColorRv = ViewBindings.findChildViewById(rootView, id);
      if (mTextColorRv == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root-level field is taken
      // by a cast. A root of another type fails here with a ClassCastException, not with the
      // missing-view error.
      ConstraintLayout mTextFunsStyleLayout = (ConstraintLayout) rootView;

      id = R.id.tagLine1;
      View tagLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tagLine1 == null) {
        break missingId;
      }

      id = R.id.tagView5;
      TextView tagView5 = ViewBindings.findChildViewById(rootView, id);
      if (tagView5 == null) {
        break missingId;
      }

      return new IncludeTextfunsStyleNewBinding((ConstraintLayout) rootView, mCleanStyleBtn,
          mDefaultFontStyleBtn, mFontStyleRv, mTextColorRv, mTextFunsStyleLayout, tagLine1,
          tagView5);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // and that name is what the exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
