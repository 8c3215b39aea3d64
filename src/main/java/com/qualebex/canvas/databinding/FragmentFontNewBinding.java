/*
 * Binds the fragment_font_new layout, exposing its ConstraintLayout root, the RecyclerView mFontRv
 * and the SmartRefreshLayout mFontSrl. Both inflate overloads end in bind, which resolves the two
 * children in order and constructs the binding only when both exist. Otherwise it reports the
 * missing ID through a NullPointerException.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualebex.canvas.R;

public final class FragmentFontNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mFontRv;

  @NonNull
  public final SmartRefreshLayout mFontSrl;

  private FragmentFontNewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mFontRv,
      @NonNull SmartRefreshLayout mFontSrl) {
    this.rootView = rootView;
    this.mFontRv = mFontRv;
    this.mFontSrl = mFontSrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is a detached root with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_font_new, parent, false);
    // Adding the view here rather than through the inflater keeps root as the inflated layout
    // root. Passing true with a null parent would throw at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // mFontRv is looked up before mFontSrl, so if both are missing the error names mFontRv.
      id = R.id.mFontRv;
      RecyclerView mFontRv = ViewBindings.findChildViewById(rootView, id);
      if (mFontRv == null) {
        break missingId;
      }

      id = R.id.mFontSrl;
      SmartRefreshLayout mFontSrl = ViewBindings.findChildViewById(rootView, id);
      if (mFontSrl == null) {
        break missingId;
      }

      return new FragmentFontNewBinding((ConstraintLayout) rootView, mFontRv, mFontSrl);
    }
    // getResourceName turns the int ID into a name such as "<package>:id/mFontSrl" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
