/*
 * A ScrollView that turns over-scrolling on in its constructor, so edge effects show even when the
 * content fits.
 */
package com.qualebex.canvas.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that always allows over-scrolling.
 */
public class OverScrollView extends ScrollView {

    public OverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }
}
