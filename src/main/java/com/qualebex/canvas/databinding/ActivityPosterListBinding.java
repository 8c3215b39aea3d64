/*
 * Gives typed access to the views of the activity_poster_list layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and pass it to bind. bind looks up
 * seven child views by id in order and builds the binding through the private constructor only
 * when all are found. Otherwise it throws, naming the first absent id.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualebex.canvas.R;

public final class ActivityPosterListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the incoming view to RelativeLayout when the
   * binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RecyclerView mPosterTemplatesRv;

  @NonNull
  public final SmartRefreshLayout mPosterTemplatesSrl;

  @NonNull
  public final TextView mSearchKeywordTv;

  @NonNull
  public final LinearLayout mSearchLayout;

  @NonNull
  public final LinearLayout mTitleLayout;

  @NonNull
  public final TextView mTitleTv;

  private ActivityPosterListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBackIv,
      @NonNull RecyclerView mPosterTemplatesRv,
      @NonNull SmartRefreshLayout mPosterTemplatesSrl,
      @NonNull TextView mSearchKeywordTv, @NonNull LinearLayout mSearchLayout,
      @NonNull LinearLayout mTitleLayout, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mPosterTemplatesRv = mPosterTemplatesRv;
    this.mPosterTemplatesSrl = mPosterTemplatesSrl;
    this.mSearchKeywordTv = mSearchKeywordTv;
    this.mSearchLayout = mSearchLayout;
    this.mTitleLayout = mTitleLayout;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is left unattached and its layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityPosterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static ActivityPosterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poster_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each null result breaks out to the throw, so with mSearchLayout and mTitleTv both absent
    // only mSearchLayout, checked earlier, is reported.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mPosterTemplatesRv;
      RecyclerView mPosterTemplatesRv = ViewBindings.findChildViewById(rootView, id);
      if (mPosterTemplatesRv == null) {
        break missingId;
      }

      id = R.id.mPosterTemplatesSrl;
      SmartRefreshLayout mPosterTemplatesSrl = ViewBindings.findChildViewById(rootView, id);
      if (mPosterTemplatesSrl == null) {
        break missingId;
      }

      id = R.id.mSearchKeywordTv;
      TextView mSearchKeywordTv = ViewBindings.findChildViewById(rootView, id);
      if (mSearchKeywordTv == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      LinearLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      LinearLayout mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all seven lookups succeed, so a root
      // of another type throws ClassCastException at this point.
      return new ActivityPosterListBinding((RelativeLayout) rootView, mBackIv, mPosterTemplatesRv,
          mPosterTemplatesSrl, mSearchKeywordTv, mSearchLayout, mTitleLayout, mTitleTv);
    }
    // getResourceName gives the full name of the failed id, such as
    // com.qualebex.canvas:id/mTitleTv, and a NullPointerException carrying it replaces any partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
