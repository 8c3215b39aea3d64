// Stand-in for the OkGo fork's com.lzy.okgo.widget.MessageDialog, not served: only the members this
// app calls, handed on to DialogX's MessageDialog.
package com.lzy.okgo.widget;

public class MessageDialog {
    public static com.kongzue.dialogx.dialogs.MessageDialog show(CharSequence title, CharSequence message,
                                                                 CharSequence okText, CharSequence cancelText) {
        return com.kongzue.dialogx.dialogs.MessageDialog.show(title, message, okText, cancelText);
    }
}
