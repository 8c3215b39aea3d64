/*
 * Returns string resources through a Resources object taken once, at class load, from OkGo's
 * context.
 */
package com.lzy.okgo;

import android.content.res.Resources;

public class WordUtil {

    /**
     * Set when the class first loads, so OkGo must already hold a context before any getString
     * call.
     */
    private static Resources sResources = OkGo.getInstance().getContext().getResources();

    /**
     * 获取字符串
     */
    public static String getString(int resId) {
        return sResources.getString(resId);
    }
}
