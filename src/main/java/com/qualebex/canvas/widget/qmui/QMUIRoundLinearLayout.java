/*
 * Extends the QMUI round linear layout so that every constructor, after the superclass is built,
 * replaces the background with a rounded drawable read from the XML attributes and style, while
 * keeping the view's existing padding.
 */
package com.qualebex.canvas.widget.qmui;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.qualebex.canvas.R;

public class QMUIRoundLinearLayout   extends com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout {

    public QMUIRoundLinearLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public QMUIRoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no explicit default style given, the button style attribute supplies the defaults
        // for the rounded background.
        init(context, attrs, R.attr.QMUIButtonStyle);
    }

    public QMUIRoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        QMUIViewHelper.setBackgroundKeepingPadding(this, QMUIRoundButtonDrawable.fromAttributeSet(
                context, attrs, defStyleAttr));
    }

}
