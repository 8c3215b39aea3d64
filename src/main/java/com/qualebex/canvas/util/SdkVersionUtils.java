/*
 * True on Android 10 (API 29) or later.
 */
package com.qualebex.canvas.util;

import android.os.Build;

public class SdkVersionUtils {

    public static boolean checkedAndroid_Q() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
    }
}
