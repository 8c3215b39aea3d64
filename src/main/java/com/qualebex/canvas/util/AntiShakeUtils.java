/*
 * Debounces clicks per view by keeping the last accepted click time in a view tag.
 */
package com.qualebex.canvas.util;

import android.view.View;

public final class AntiShakeUtils {
    private static final int TAG_KEY = 2130706431;

    private static final long DEFAULT_DURATION = 200;

    private AntiShakeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isValid(View target) {
        return isValid(target, DEFAULT_DURATION);
    }

    /**
     * 是否是有效的点击。
     *
     * @param duration 防抖间隔。
     * @return true.有效 false.无效
     */
    public static boolean isValid(View target, long duration) {

        long current = System.currentTimeMillis();

        Object tag = target.getTag(TAG_KEY);

        if (!(tag instanceof Long)) {
            target.setTag(TAG_KEY, current);
            return true;
        }

        // Rejected clicks leave the stored time unchanged: with a click accepted at 1000 ms and
        // duration 200, one at 1150 is refused and one at 1201 is accepted.
        if ((current - ((Long) tag)) <= duration) {
            return false;
        }

        target.setTag(TAG_KEY, current);
        return true;
    }

}
