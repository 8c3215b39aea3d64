// Stand-in for ViewPagerIndicator (com.zhpan.indicator), not served: only the members this app calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * One slider per page of the bound ViewPager2 in a row, the current page's wider and in the checked
 * colour. Style 0 draws circles, any other style rounded bars. Slide mode 0 jumps between pages,
 * any other mode moves the checked slider along with the swipe.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = 0xFFCCCCCC, checkedColor = 0xFF666666;
    private float normalWidth, checkedWidth, sliderHeight;
    private int slideMode, style;
    private ViewPager2 pager;
    private int position;
    private float offset;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalWidth = checkedWidth = sliderHeight = 8 * context.getResources().getDisplayMetrics().density;
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public IndicatorView setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public IndicatorView setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        return this;
    }

    public IndicatorView setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    public IndicatorView setIndicatorStyle(int style) {
        this.style = style;
        return this;
    }

    /** Only the horizontal row (0) is drawn. */
    public IndicatorView setOrientation(int orientation) {
        return this;
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        pager = viewPager;
        position = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
                if (slideMode == 0) return;
                position = pos;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int pos) {
                position = pos;
                offset = 0;
                invalidate();
            }
        });
        requestLayout();
    }

    private int count() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        float width = n == 0 ? 0 : (2 * n - 2) * normalWidth + checkedWidth;
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(sliderHeight), heightMeasureSpec));
    }

    private void slider(Canvas canvas, float left, float width, int color) {
        paint.setColor(color);
        float height = style == 0 ? width : sliderHeight, top = (getHeight() - height) / 2;
        canvas.drawRoundRect(left, top, left + width, top + height, height / 2, height / 2, paint);
    }

    /** Sliders are normalWidth apart; the checked one takes the place of the current page's. */
    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        float start = (getWidth() - ((2 * n - 2) * normalWidth + checkedWidth)) / 2, extra = checkedWidth - normalWidth;
        for (int i = 0; i < n; i++) {
            if (i != position) slider(canvas, start + 2 * i * normalWidth + (i > position ? extra : 0), normalWidth, normalColor);
        }
        slider(canvas, start + 2 * (position + offset) * normalWidth, checkedWidth, checkedColor);
    }
}
