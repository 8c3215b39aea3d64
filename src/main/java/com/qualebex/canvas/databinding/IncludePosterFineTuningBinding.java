/*
 * Binds include_poster_fine_tuning: four ImageButtons, an ImageView and a TextView found below a
 * ConstraintLayout root, which also fills mFineTuningLayout. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks children up in field order, stops at the first one
 * absent and throws a NullPointerException naming it.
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

public final class IncludePosterFineTuningBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton mFineTuningBottomIBtn;

    @NonNull
    public final ImageView mFineTuningCloseIv;

    /**
     * Same object as rootView, taken from the cast root rather than from a lookup.
     */
    @NonNull
    public final ConstraintLayout mFineTuningLayout;

    @NonNull
    public final ImageButton mFineTuningLeftIBtn;

    @NonNull
    public final ImageButton mFineTuningRightIBtn;

    @NonNull
    public final ImageButton mFineTuningTopIBtn;

    @NonNull
    public final TextView tagView2;

    private IncludePosterFineTuningBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton mFineTuningBottomIBtn, @NonNull ImageView mFineTuningCloseIv,
            @NonNull ConstraintLayout mFineTuningLayout, @NonNull ImageButton mFineTuningLeftIBtn,
            @NonNull ImageButton mFineTuningRightIBtn, @NonNull ImageButton mFineTuningTopIBtn,
            @NonNull TextView tagView2) {
        this.rootView = rootView;
        this.mFineTuningBottomIBtn = mFineTuningBottomIBtn;
        this.mFineTuningCloseIv = mFineTuningCloseIv;
        this.mFineTuningLayout = mFineTuningLayout;
        this.mFineTuningLeftIBtn = mFineTuningLeftIBtn;
        this.mFineTuningRightIBtn = mFineTuningRightIBtn;
        this.mFineTuningTopIBtn = mFineTuningTopIBtn;
        this.tagView2 = tagView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePosterFineTuningBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without parent layout params and returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePosterFineTuningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot lets parent shape the layout params without adding the
        // root; the addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_poster_fine_tuning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludePosterFineTuningBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup id takes that view's ID, so a break leaves it pointing at the first
        // view not found; if mFineTuningBottomIBtn and mFineTuningCloseIv are found but
        // mFineTuningLeftIBtn is not, the message names mFineTuningLeftIBtn.
        missingId: {
            id = R.id.mFineTuningBottomIBtn;
            ImageButton mFineTuningBottomIBtn = ViewBindings.findChildViewById(rootView, id);
            if (mFineTuningBottomIBtn == null) {
                break missingId;
            }

            id = R.id.mFineTuningCloseIv;
            ImageView mFineTuningCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (mFineTuningCloseIv == null) {
                break missingId;
            }

            // findChildViewById only searches below the view it is given, so the root is cast
            // instead; a root that is not a ConstraintLayout throws ClassCastException here, after
            // the first two lookups have succeeded.
            ConstraintLayout mFineTuningLayout = (ConstraintLayout) rootView;

            id = R.id.mFineTuningLeftIBtn;
            ImageButton mFineTuningLeftIBtn = ViewBindings.findChildViewById(rootView, id);
            if (mFineTuningLeftIBtn == null) {
                break missingId;
            }

            id = R.id.mFineTuningRightIBtn;
            ImageButton mFineTuningRightIBtn = ViewBindings.findChildViewById(rootView, id);
            if (mFineTuningRightIBtn == null) {
                break missingId;
            }

            id = R.id.mFineTuningTopIBtn;
            ImageButton mFineTuningTopIBtn = ViewBindings.findChildViewById(rootView, id);
            if (mFineTuningTopIBtn == null) {
                break missingId;
            }

            id = R.id.tagView2;
            TextView tagView2 = ViewBindings.findChildViewById(rootView, id);
            if (tagView2 == null) {
                break missingId;
            }

            // Casts the root a second time for the rootView argument; both casts yield the same
            // object.
            return new IncludePosterFineTuningBinding((ConstraintLayout) rootView,
                    mFineTuningBottomIBtn, mFineTuningCloseIv, mFineTuningLayout,
                    mFineTuningLeftIBtn, mFineTuningRightIBtn, mFineTuningTopIBtn, tagView2);
        }
        // Only a break reaches here; getResourceName turns the recorded ID into the full resource
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
