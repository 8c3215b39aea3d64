// Stand-in for Kongzue Dialog V3's DialogSettings (com.kongzue.dialog.util), not served: only the members this app calls.
// The v3 dialogs here hand on to the served DialogX and read these settings when shown.
package com.kongzue.dialog.util;

public class DialogSettings {

    public enum STYLE { STYLE_MATERIAL, STYLE_IOS }

    /** Recorded only: DialogX's default style has no blur. */
    public static boolean isUseBlur = false;
    /** Recorded only: DialogX's iOS style is a separate package that is not served, so DialogX's default style is drawn. */
    public static STYLE style = STYLE.STYLE_MATERIAL;
    /** Whether a tap outside or the back key closes the dialogs. */
    public static boolean cancelable = true;
}
