/*
 * Gson fills msg and msg2 from two different JSON keys; getMsg returns msg, or msg2 when msg is
 * null or empty.
 */
package com.lzy.okgo.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ErrorData {
    @SerializedName("ajaxform_error_msg")
    public String msg;
    @SerializedName("msg")
    public String msg2;


    public String getMsg() {
        if (TextUtils.isEmpty(msg)) {
            return msg2;
        } else {
            return msg;
        }
    }
}
