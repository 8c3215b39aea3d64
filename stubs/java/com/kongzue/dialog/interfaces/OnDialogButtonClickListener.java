// Stand-in for Kongzue Dialog V3's OnDialogButtonClickListener (com.kongzue.dialog.interfaces), not served.
package com.kongzue.dialog.interfaces;

import android.view.View;
import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    /** Returning true keeps the dialog open; false lets the click close it. */
    boolean onClick(BaseDialog baseDialog, View v);
}
