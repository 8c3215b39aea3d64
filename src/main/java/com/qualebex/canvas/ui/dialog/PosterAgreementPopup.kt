/*
 * Bottom popup that asks the user to accept the user agreement and the privacy policy. The agree
 * button calls mClickListener.agree() and then dismisses. The disagree button only dismisses, so
 * the listener hears nothing on refusal. The agreement text holds two ClickableSpans that open the
 * matching web pages through LaunchUtil. The back key is consumed, so it never closes the popup.
 */
package com.qualebex.canvas.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qualebex.canvas.R
import com.qualebex.canvas.callback.ClickAgreementListener
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.util.LaunchUtil

/**
 * Description: 同意协议
 */
@SuppressLint("ViewConstructor")
class PosterAgreementPopup(context: Context, val mClickListener: ClickAgreementListener): BottomPopupView(context){
    override fun getImplLayoutId(): Int {
        return R.layout.pop_agreement
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<QMUIRoundButton>(R.id.mDisAgreeBtn).setOnClickListener { dismiss() }
        findViewById<QMUIRoundButton>(R.id.mAgreeBtn).setOnClickListener {
            // The listener is called before dismiss, so it runs while the popup is still showing.
            mClickListener.agree()
            dismiss()
        }

        // Both spans draw their text in baseColor with no underline. This one opens the user
        // agreement page when tapped.
        var userClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
               LaunchUtil.startWebViewActivity(context,Urls.USER_PROTOCOL,"用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.baseColor)
                ds.isUnderlineText = false

            }
        }

        // Same styling as userClickSpan, but it opens the privacy policy page.
        var privateClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                LaunchUtil.startWebViewActivity(context,Urls.POLICY_PROTOCOL,"隐私协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.baseColor)
                ds.isUnderlineText = false
            }
        }

        // Builds three segments: the user agreement title tied to userClickSpan, a plain connector
        // in baseGray, and the privacy title tied to privateClickSpan. create() writes the result
        // into mAgreementTv.
        SpanUtils.with(findViewById<TextView>(R.id.mAgreementTv))
            .append("《图大大用户协议》").
            setForegroundColor(ContextCompat.getColor(context, R.color.baseTc)).
            setClickSpan(userClickSpan)
            .append("和").setForegroundColor(ContextCompat.getColor(context, R.color.baseGray))
            .append("《图大大隐私协议》").
            setClickSpan(privateClickSpan).
            setForegroundColor(ContextCompat.getColor(context, R.color.baseTc))
            .create()

    }

    override fun onShow() {
        super.onShow()
        Log.e("tag", "知乎评论 onShow")
    }

    override fun onDismiss() {
        Log.e("tag", "知乎评论 onDismiss")

    }

    /**
     * Caps the popup at 40% of screen height. For example, a 2000 px screen gives 800 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .4f).toInt()
    }

    /**
     * Returning true consumes the back key, so the popup stays open and only a short toast
     * appears.
     */
    override fun onBackPressed(): Boolean {
        Toast.makeText(context, "拦截返回", Toast.LENGTH_SHORT).show()
        return true
    }

}
