/*
 * Binds include_my_top to nine typed fields, among them a RoundedImageView, several ImageViews and
 * two TextViews. The inflate overloads inflate the layout and pass the root to bind, which finds
 * each child by ID in field order, casts the root to ConstraintLayout and builds the instance.
 * Unlike the color-panel binding, mTitleLayout is looked up as a child, so it is a different view
 * from the root.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.qualebex.canvas.R;

public final class IncludeMyTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mNoticeIv;

    @NonNull
    public final View mNoticeView;

    @NonNull
    public final ImageView mSettingIv;

    /**
     * A ConstraintLayout found by ID below the root, distinct from the root held in rootView.
     */
    @NonNull
    public final ConstraintLayout mTitleLayout;

    @NonNull
    public final RoundedImageView mUserAvatarIv;

    @NonNull
    public final ImageView mUserEditIv;

    @NonNull
    public final TextView mUserIdTv;

    @NonNull
    public final TextView mUserNameTv;

    @NonNull
    public final ImageView mVipTagIv;

    private IncludeMyTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mNoticeIv,
            @NonNull View mNoticeView, @NonNull ImageView mSettingIv,
            @NonNull ConstraintLayout mTitleLayout, @NonNull RoundedImageView mUserAvatarIv,
            @NonNull ImageView mUserEditIv, @NonNull TextView mUserIdTv,
            @NonNull TextView mUserNameTv, @NonNull ImageView mVipTagIv) {
        this.rootView = rootView;
        this.mNoticeIv = mNoticeIv;
        this.mNoticeView = mNoticeView;
        this.mSettingIv = mSettingIv;
        this.mTitleLayout = mTitleLayout;
        this.mUserAvatarIv = mUserAvatarIv;
        this.mUserEditIv = mUserEditIv;
        this.mUserIdTv = mUserIdTv;
        this.mUserNameTv = mUserNameTv;
        this.mVipTagIv = mVipTagIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMyTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root has no parent and no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMyTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so layout params come from parent while the root stays detached
        // until the addView below, which throws NullPointerException if attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.include_my_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMyTopBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so breaking out of the block leaves id on the first view not
        // found; with mNoticeIv and mNoticeView present but mSettingIv absent, the message names
        // mSettingIv and the remaining six lookups never run.
        missingId: {
            id = R.id.mNoticeIv;
            ImageView mNoticeIv = ViewBindings.findChildViewById(rootView, id);
            if (mNoticeIv == null) {
                break missingId;
            }

            id = R.id.mNoticeView;
            View mNoticeView = ViewBindings.findChildViewById(rootView, id);
            if (mNoticeView == null) {
                break missingId;
            }

            id = R.id.mSettingIv;
            ImageView mSettingIv = ViewBindings.findChildViewById(rootView, id);
            if (mSettingIv == null) {
                break missingId;
            }

            id = R.id.mTitleLayout;
            // findChildViewById is generic, so a view of another class under this ID surfaces as a
            // ClassCastException at this assignment rather than as a missing view.
            ConstraintLayout mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            id = R.id.mUserAvatarIv;
            RoundedImageView mUserAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (mUserAvatarIv == null) {
                break missingId;
            }

            id = R.id.mUserEditIv;
            ImageView mUserEditIv = ViewBindings.findChildViewById(rootView, id);
            if (mUserEditIv == null) {
                break missingId;
            }

            id = R.id.mUserIdTv;
            TextView mUserIdTv = ViewBindings.findChildViewById(rootView, id);
            if (mUserIdTv == null) {
                break missingId;
            }

            id = R.id.mUserNameTv;
            TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mUserNameTv == null) {
                break missingId;
            }

            id = R.id.mVipTagIv;
            ImageView mVipTagIv = ViewBindings.findChildViewById(rootView, id);
            if (mVipTagIv == null) {
                break missingId;
            }

            // The root cast runs only after all nine lookups succeed, so an absent child is
            // reported before a wrong root type.
            return new IncludeMyTopBinding((ConstraintLayout) rootView, mNoticeIv, mNoticeView,
                    mSettingIv, mTitleLayout, mUserAvatarIv, mUserEditIv, mUserIdTv, mUserNameTv,
                    mVipTagIv);
        }
        // Reached only through a break; getResourceName converts the recorded ID back to its
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
