// Stand-in for Kongzue Dialog V3's WaitDialog (com.kongzue.dialog.v3), not served: only the members this app calls.
// Shown through the served DialogX WaitDialog.
package com.kongzue.dialog.v3;

import androidx.appcompat.app.AppCompatActivity;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class WaitDialog extends BaseDialog {

    public static WaitDialog show(AppCompatActivity context, CharSequence message) {
        com.kongzue.dialogx.dialogs.WaitDialog.show(context, message).setCancelable(DialogSettings.cancelable);
        return new WaitDialog();
    }

    public static void dismiss() {
        com.kongzue.dialogx.dialogs.WaitDialog.dismiss();
    }
}
