/*
 * Wraps OkGo's string callback so that each request carries a mid header, can show a wait dialog
 * while it runs, and on completion dismisses the dialog, toasts a message and can finish the host
 * screen. The host is either an Activity or a Fragment's activity, chosen by constructor. With the
 * no-argument constructor both hosts and both texts stay null, so no dialog is shown and success
 * toasts nothing. onStart opens the dialog, while onSuccess and onError both go through
 * dismissLoadingDialog, which skips finishing a host that is already finishing.
 */
package com.qualebex.canvas.http.callback

import android.accounts.NetworkErrorException
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialog.v3.WaitDialog
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.qualebex.canvas.util.UserOperateUtil
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

abstract class StringCallback : AbsCallback<String> {

    private var mFragment: Fragment? = null

    /**
     * 是否显示加载框
     */
    private var mIsShowLoadingDialog: Boolean = true

    /**
     * 是否需要 finish activity
     */
    private var mNeedFinish: Boolean = false

    /**
     * 请求成功消息
     */
    private var mMsgSuccess: String? = null

    /**
     * 请求时的消息文案
     */
    private var mMsgLoading: String? = null

    private var convert: StringConvert? = StringConvert()
    private var mActivity: Activity? = null

    constructor()

    /**
     * Activity
     * @param context AppCompatActivity的子类
     */
    constructor(
        context: Activity,
        isShowLoadingDialog: Boolean = true,
        msgLoading: String = "请稍后",
        msgSuccess: String = "",
        needFinish: Boolean = false
    ) {
        mActivity = context
        mIsShowLoadingDialog = isShowLoadingDialog
        mMsgLoading = msgLoading
        mMsgSuccess = msgSuccess
        mNeedFinish = needFinish
        convert = StringConvert()
    }

    /**
     * Fragment
     * @param fragment 所在 Activity 为 AppCompatActivity 的子类
     */
    constructor(
        fragment: Fragment?,
        isShowLoadingDialog: Boolean = true,
        msgLoading: String = "请稍后",
        msgSuccess: String = "",
        needFinish: Boolean = false
    ) {
        mFragment = fragment
        mIsShowLoadingDialog = isShowLoadingDialog
        mMsgLoading = msgLoading
        mMsgSuccess = msgSuccess
        mNeedFinish = needFinish
        convert = StringConvert()
    }

    override fun onStart(request: Request<String, out Request<*, *>>) {
        super.onStart(request)
        request.headers("mid",UserOperateUtil.getUserId())
        // A null loading text, as from the no-argument constructor, skips the dialog even when
        // showing is enabled.
        if (mIsShowLoadingDialog) mMsgLoading?.let { showLoadingDialog(it) }
    }

    override fun onSuccess(response: Response<String>) {
        super.onSuccess(response)
        // A finishing host gets no dismiss or toast; the success text defaults to empty, which
        // dismisses without a toast.
        if (mActivity != null && mActivity!!.isFinishing) {
            return
        }
        if (mFragment?.activity != null && mFragment?.activity!!.isFinishing) {
            return
        } else {
            mMsgSuccess?.let { dismissLoadingDialog(it) }
        }
    }

    override fun onError(response: Response<String>) {
        super.onError(response)
        // The fixed expired-login text is matched exactly and toasted as is, before any network
        // classification.
        if (response.exception.message == "登录信息过期，请重新登录") {
            dismissLoadingDialog("登录信息过期，请重新登录")
        } else {
            // Connection, timeout, unknown-host and HTTP failures all map to one network-error
            // text; anything else yields empty, so the exception's own message is shown instead.
            val error = when (response.exception) {
                is ConnectException,
                is TimeoutException,
                is SocketTimeoutException,
                is NetworkErrorException,
                is UnknownHostException,
                is HttpException -> {
                    "网络错误，请检查网络"
                }
                else -> {
                    ""
                }
            }
            if (mActivity != null && mActivity!!.isFinishing) {
                return
            }
            if (mFragment?.activity != null && mFragment?.activity!!.isFinishing) {
                return
            } else {
                // For example an IllegalStateException with message x toasts x, while one with a
                // null message toasts nothing but still dismisses the dialog.
                if (error.isNullOrEmpty()) {
                    dismissLoadingDialog(response.exception.message ?: "")
                } else {
                    dismissLoadingDialog(error)
                }
            }
        }
    }

    @Throws(Throwable::class)
    override fun convertResponse(response: okhttp3.Response): String? {
        // Reads the body as a string, then closes the OkHttp response; a null convert yields null.
        val s = convert?.convertResponse(response)
        response.close()
        return s
    }

    /**
     * 等待中的进度条
     */
    private fun showLoadingDialog(msg: String = "请稍后...") {
        // Needs mActivity or the fragment's activity to be an AppCompatActivity; the cast throws
        // otherwise, including when both are null.
        val activity = (mActivity ?: mFragment?.activity) as AppCompatActivity
        WaitDialog.show(activity, msg)
    }

    /**
     * 取消进度条并提示消息
     * @param msg 提示内容
     */
    private fun dismissLoadingDialog(msg: String = "") {
        // The dialog is dismissed in every case; only a non-empty message produces a toast.
        WaitDialog.dismiss()
        if (msg.isNotEmpty()) {
            ToastUtils.showShort(msg)
        }
        // With no fragment, mActivity is the host; otherwise the fragment's activity is, and it is
        // finished only when mNeedFinish is set and it is not already finishing.
        if (mFragment == null) {
            if (mActivity != null && mActivity!!.isFinishing) {
                return
            } else {
                if (mNeedFinish) {
                    if (mActivity != null && !mActivity!!.isFinishing) {
                        mActivity!!.finish()
                    }
                }
            }
        } else {
            if (mFragment?.activity != null && mFragment?.activity!!.isFinishing) {
                return
            } else {
                if (mNeedFinish) {
                    if (mFragment?.activity != null && !mFragment?.activity!!.isFinishing) {
                        mFragment?.activity!!.finish()
                    }
                }
            }
        }
    }
}
