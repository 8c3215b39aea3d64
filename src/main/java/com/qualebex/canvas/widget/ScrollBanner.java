/*
 * Cycles text lines through two stacked views. startScroll shows the first line and, given two or
 * more lines, posts scrollNext on the main looper. scrollNext slides the next line in from below
 * and reposts itself after each animation ends. stopScroll is called by setList and on detach; it
 * cancels the pending post and the animations, so setList needs a later startScroll to run again.
 */
package com.qualebex.canvas.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.qualebex.canvas.databinding.ViewScrollBannerBinding;

import java.util.ArrayList;

/**
 * Vertical text banner: shows the lines one at a time and every few seconds scrolls the next one
 * up from below, looping. tv_banner1 holds the shown line, tv_banner2 the incoming one.
 */
public class ScrollBanner extends FrameLayout {
    private static final long INTERVAL = 3000;
    private static final long DURATION = 500;

    private final ViewScrollBannerBinding mBinding;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<String> mList = new ArrayList<>();
    private int mPosition;
    /**
     * Kept in a field so removeCallbacks matches the same Runnable that was posted.
     */
    private final Runnable mScrollRunnable = this::scrollNext;

    public ScrollBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = ViewScrollBannerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setList(ArrayList<String> list) {
        stopScroll();
        mList.clear();
        if (list != null) mList.addAll(list);
    }

    public void startScroll() {
        stopScroll();
        mPosition = 0;
        mBinding.tvBanner1.setText(mList.isEmpty() ? "" : mList.get(0));
        mBinding.tvBanner2.setText("");
        if (mList.size() > 1) mHandler.postDelayed(mScrollRunnable, INTERVAL);
    }

    private void stopScroll() {
        mHandler.removeCallbacks(mScrollRunnable);
        mBinding.tvBanner1.animate().cancel();
        mBinding.tvBanner2.animate().cancel();
        mBinding.tvBanner1.setTranslationY(0);
        mBinding.tvBanner2.setTranslationY(0);
    }

    private void scrollNext() {
        if (mList.size() < 2) return;
        int height = getHeight();
        // Wraps to the start, so with 3 lines position 2 becomes 0.
        mPosition = (mPosition + 1) % mList.size();
        mBinding.tvBanner2.setText(mList.get(mPosition));
        // Uses the current height, so before layout (height 0) the slide runs but shows no motion.
        mBinding.tvBanner2.setTranslationY(height);
        mBinding.tvBanner1.animate().translationY(-height).setDuration(DURATION);
        mBinding.tvBanner2.animate().translationY(0).setDuration(DURATION).withEndAction(() -> {
            // The first view takes the new line and returns to 0 only when the slide ends, so the
            // next post waits for each animation to finish.
            mBinding.tvBanner1.setText(mList.get(mPosition));
            mBinding.tvBanner1.setTranslationY(0);
            mBinding.tvBanner2.setText("");
            mHandler.postDelayed(mScrollRunnable, INTERVAL);
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
