// Stand-in for Kongzue Dialog V3's MessageDialog (com.kongzue.dialog.v3), not served: only the members this app calls.
// Shown through the served DialogX MessageDialog.
package com.kongzue.dialog.v3;

import androidx.appcompat.app.AppCompatActivity;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class MessageDialog extends BaseDialog {

    private OnDialogButtonClickListener onOkButtonClickListener;

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message,
                                     CharSequence okButton, CharSequence cancelButton) {
        MessageDialog d = new MessageDialog();
        // Unlike the library's v3 dialog, no v3 style or blur applies here: DialogX draws it in
        // its own default look.
        com.kongzue.dialogx.dialogs.MessageDialog.build()
                .setTitle(title)
                .setMessage(message)
                .setOkButton(okButton, (dialog, v) ->
                        d.onOkButtonClickListener != null && d.onOkButtonClickListener.onClick(d, v))
                .setCancelButton(cancelButton)
                .setCancelable(DialogSettings.cancelable)
                .show(context);
        return d;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }
}
