/*
 * Wraps the views of the include_poster_text_font layout: a close image, a MagicIndicator, a
 * ViewPager2, a TextView and the root ConstraintLayout. inflate creates the tree and passes its
 * root to bind. bind resolves each child in a fixed order and returns a binding only when all of
 * them exist; otherwise it throws a NullPointerException built from the resource name of the
 * missing id. Every view field is final and set once by the private constructor, so bindings come
 * only from bind or inflate.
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
import androidx.viewpager2.widget.ViewPager2;

import com.qualebex.canvas.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludePosterTextFontBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as mTextFontLayout; getRoot returns it for the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCloseFontDialogIv;

  @NonNull
  public final MagicIndicator mFontMi;

  @NonNull
  public final ViewPager2 mFontVp2;

  @NonNull
  public final ConstraintLayout mTextFontLayout;

  @NonNull
  public final TextView tagView2;

  private IncludePosterTextFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mCloseFontDialogIv, @NonNull MagicIndicator mFontMi,
      @NonNull ViewPager2 mFontVp2, @NonNull ConstraintLayout mTextFontLayout,
      @NonNull TextView tagView2) {
    this.rootView = rootView;
    this.mCloseFontDialogIv = mCloseFontDialogIv;
    this.mFontMi = mFontMi;
    this.mFontVp2 = mFontVp2;
    this.mTextFontLayout = mTextFontLayout;
    this.tagView2 = tagView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePosterTextFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePosterTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only provides layout params. It is attached
    // by hand below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_poster_text_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePosterTextFontBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id gets reported. If both mFontMi and tagView2 are absent,
    // the break after mFontMi fires first, and the message names mFontMi.
    missingId: {
      id = R.id.mCloseFontDialogIv;
      ImageView mCloseFontDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseFontDialogIv == null) {
        break missingId;
      }

      id = R.id.mFontMi;
      MagicIndicator mFontMi = ViewBindings.findChildViewById(rootView, id);
      if (mFontMi == null) {
        break missingId;
      }

      id = R.id.mFontVp2;
      ViewPager2 mFontVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mFontVp2 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only at
      // descendants. The cast leaves id unchanged, so a later missing tagView2 still reports its
      // own id. A root that is not a ConstraintLayout fails with ClassCastException instead of
      // NullPointerException.
      ConstraintLayout mTextFontLayout = (ConstraintLayout) rootView;

      id = R.id.tagView2;
      TextView tagView2 = ViewBindings.findChildViewById(rootView, id);
      if (tagView2 == null) {
        break missingId;
      }

      return new IncludePosterTextFontBinding((ConstraintLayout) rootView, mCloseFontDialogIv,
          mFontMi, mFontVp2, mTextFontLayout, tagView2);
    }
    // getResourceName turns the numeric id left by the last lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
