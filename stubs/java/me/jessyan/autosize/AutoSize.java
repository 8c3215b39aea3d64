// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served: only the members this app calls.
package me.jessyan.autosize;

import android.content.Context;

public class AutoSize {
    /** Reads the screen and design sizes into AutoSizeConfig. */
    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init(context);
    }
}
