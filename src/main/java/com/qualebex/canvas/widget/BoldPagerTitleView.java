/*
 * Pager title view that, as the user swipes, bolds the title being entered and fades its text
 * color from normal to selected, while the title being left goes back to the default typeface and
 * fades back.
 */
package com.qualebex.canvas.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BoldPagerTitleView extends SimplePagerTitleView {
    //改变颜色百分比
    private float mChangePercent = 0.5f;

    public BoldPagerTitleView(Context context) {
        super(context);
    }

    /**
     * Left empty, so selection alone changes neither weight nor color; the look comes only from
     * onEnter and onLeave.
     */
    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            setTypeface(Typeface.DEFAULT);
            // At leavePercent 0 this gives the selected color, at 1 the normal color, and at 0.5
            // an even blend of the two.
            setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            setTypeface(Typeface.DEFAULT_BOLD);
            setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    }

    public float getChangePercent() {
        return mChangePercent;
    }

    public void setChangePercent(float changePercent) {
        mChangePercent = changePercent;
    }
}
