// Stand-in for Kongzue Dialog V3's TipDialog (com.kongzue.dialog.v3), not served: only the members this app calls.
// Shown through the served DialogX TipDialog, which closes itself after the tip time.
package com.kongzue.dialog.v3;

import androidx.appcompat.app.AppCompatActivity;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class TipDialog extends BaseDialog {

    public enum TYPE { WARNING }

    private final AppCompatActivity context;
    private final CharSequence message;
    private final WaitDialog.TYPE type;

    private TipDialog(AppCompatActivity context, CharSequence message, TYPE type) {
        this.context = context;
        this.message = message;
        this.type = WaitDialog.TYPE.valueOf(type.name());
    }

    public static TipDialog show(AppCompatActivity context, CharSequence message, TYPE type) {
        TipDialog d = new TipDialog(context, message, type);
        com.kongzue.dialogx.dialogs.TipDialog.show(context, message, d.type).setCancelable(DialogSettings.cancelable);
        return d;
    }

    /** DialogX updates the tip it is showing on this activity with the new duration. */
    public TipDialog setTipTime(int time) {
        com.kongzue.dialogx.dialogs.TipDialog.show(context, message, type, time);
        return this;
    }
}
