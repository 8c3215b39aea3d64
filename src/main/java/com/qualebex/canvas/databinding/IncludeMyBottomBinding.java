/*
 * Binds include_my_bottom, whose root is a ConsecutiveScrollerLayout, to typed fields holding a
 * MagicIndicator, a ViewPager2 and an ImageView found below it. The inflate overloads inflate the
 * layout and call bind. bind casts the root first, then looks up the three children and fails on
 * the first one absent. The root serves as both getRoot's value and mContentLayout.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qualebex.canvas.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludeMyBottomBinding implements ViewBinding {
    @NonNull
    private final ConsecutiveScrollerLayout rootView;

    /**
     * Same object as rootView: bind assigns the cast root to both.
     */
    @NonNull
    public final ConsecutiveScrollerLayout mContentLayout;

    @NonNull
    public final MagicIndicator mMyIndicator;

    @NonNull
    public final ViewPager2 mMyRecordAndCollectVp2;

    @NonNull
    public final ImageView mOpenVipIv;

    private IncludeMyBottomBinding(@NonNull ConsecutiveScrollerLayout rootView,
            @NonNull ConsecutiveScrollerLayout mContentLayout, @NonNull MagicIndicator mMyIndicator,
            @NonNull ViewPager2 mMyRecordAndCollectVp2, @NonNull ImageView mOpenVipIv) {
        this.rootView = rootView;
        this.mContentLayout = mContentLayout;
        this.mMyIndicator = mMyIndicator;
        this.mMyRecordAndCollectVp2 = mMyRecordAndCollectVp2;
        this.mOpenVipIv = mOpenVipIv;
    }

    @Override
    @NonNull
    public ConsecutiveScrollerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMyBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMyBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the parent supply layout params without adding the root; it is
        // added below only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.include_my_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMyBottomBinding bind(@NonNull View rootView) {
        // Cast before the labeled block, so a root of another type fails with ClassCastException
        // before any child lookup; the root has to be cast because findChildViewById searches only
        // its descendants.
        ConsecutiveScrollerLayout mContentLayout = (ConsecutiveScrollerLayout) rootView;

        int id;
        // id records each ID before its lookup; with mMyIndicator present and
        // mMyRecordAndCollectVp2 absent, the break leaves id as R.id.mMyRecordAndCollectVp2 and
        // the message names it.
        missingId: {
            id = R.id.mMyIndicator;
            MagicIndicator mMyIndicator = ViewBindings.findChildViewById(rootView, id);
            if (mMyIndicator == null) {
                break missingId;
            }

            id = R.id.mMyRecordAndCollectVp2;
            ViewPager2 mMyRecordAndCollectVp2 = ViewBindings.findChildViewById(rootView, id);
            if (mMyRecordAndCollectVp2 == null) {
                break missingId;
            }

            id = R.id.mOpenVipIv;
            ImageView mOpenVipIv = ViewBindings.findChildViewById(rootView, id);
            if (mOpenVipIv == null) {
                break missingId;
            }

            return new IncludeMyBottomBinding((ConsecutiveScrollerLayout) rootView,
                    mContentLayout, mMyIndicator, mMyRecordAndCollectVp2, mOpenVipIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
