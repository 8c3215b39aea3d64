/*
 * Binds the views of the include_base_top layout to typed public fields so callers can reach them
 * without their own lookups. Either inflate overload inflates the layout and passes the root to
 * bind, which fetches eight child views by ID, casts the root to LinearLayout and builds the
 * instance. Callers who already hold an inflated view can call bind directly. Every field is final
 * and set once in the private constructor, so a binding always reflects the view tree it was built
 * from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class IncludeBaseTopBinding implements ViewBinding {
    /**
     * Held privately and returned through getRoot; bind fills it by casting the view it was given,
     * so it is the top of the tree the eight public fields were found under.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mBackIv;

    @NonNull
    public final LinearLayout mBackLayout;

    @NonNull
    public final TextView mBackTv;

    @NonNull
    public final View mLineView;

    @NonNull
    public final ImageView mRightIv;

    @NonNull
    public final TextView mRightTitleTv;

    @NonNull
    public final RelativeLayout mTitleBgLayout;

    @NonNull
    public final TextView mTitleTv;

    private IncludeBaseTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackIv,
            @NonNull LinearLayout mBackLayout, @NonNull TextView mBackTv,
            @NonNull View mLineView, @NonNull ImageView mRightIv,
            @NonNull TextView mRightTitleTv, @NonNull RelativeLayout mTitleBgLayout,
            @NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.mBackIv = mBackIv;
        this.mBackLayout = mBackLayout;
        this.mBackTv = mBackTv;
        this.mLineView = mLineView;
        this.mRightIv = mRightIv;
        this.mRightTitleTv = mRightTitleTv;
        this.mTitleBgLayout = mTitleBgLayout;
        this.mTitleTv = mTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBaseTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without parent layout params and returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBaseTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // layout params but the root is added by the addView below; attachToParent true with a
        // null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.include_base_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBaseTopBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the
        // missing view; lookups run in field order and stop at the first gap, e.g. with mBackIv
        // found but mBackLayout absent, the exception names mBackLayout and the later six lookups
        // never run.
        missingId: {
            id = R.id.mBackIv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.mBackLayout;
            LinearLayout mBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (mBackLayout == null) {
                break missingId;
            }

            id = R.id.mBackTv;
            TextView mBackTv = ViewBindings.findChildViewById(rootView, id);
            if (mBackTv == null) {
                break missingId;
            }

            id = R.id.mLineView;
            View mLineView = ViewBindings.findChildViewById(rootView, id);
            if (mLineView == null) {
                break missingId;
            }

            id = R.id.mRightIv;
            ImageView mRightIv = ViewBindings.findChildViewById(rootView, id);
            if (mRightIv == null) {
                break missingId;
            }

            id = R.id.mRightTitleTv;
            TextView mRightTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mRightTitleTv == null) {
                break missingId;
            }

            id = R.id.mTitleBgLayout;
            RelativeLayout mTitleBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBgLayout == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when all
            // eight children were found.
            return new IncludeBaseTopBinding((LinearLayout) rootView, mBackIv, mBackLayout, mBackTv,
                    mLineView, mRightIv, mRightTitleTv, mTitleBgLayout, mTitleTv);
        }
        // Reached only by a break; getResourceName turns the recorded ID back into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
