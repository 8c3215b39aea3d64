/*
 * Gives each passed view a press effect: it dims to 60% opacity on touch down and returns to full
 * opacity on up, cancel or outside, replacing any touch listener it had.
 */
package com.qualebex.canvas.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class PressUtils {

    public static void setPressChange(Context context, View... view) {
        for (View view1 : view) {
            view1.setOnTouchListener((view2, motionEvent) -> {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view2.setAlpha(0.6f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                       view2.setAlpha(1f);
                        break;
                    default:
                        break;
                }

                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false;
            });
        }
    }
}
