/*
 * Runs the phone-number login screen: it checks the input and the agreement checkbox, requests an
 * SMS code and opens the code-entry screen on success. The agreement label is built as spanned
 * text whose two links open the user agreement and privacy policy pages in a web view.
 */
package com.qualebex.canvas.ui.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.databinding.ActivityLoginBinding
import com.qualebex.canvas.getContent
import com.qualebex.canvas.getPhone
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.isEmpty
import com.qualebex.canvas.sT
import com.qualebex.canvas.util.LaunchUtil

/**
 * 登陆
 */
class LoginActivity : BaseInternetActivity<ActivityLoginBinding>() {
    override fun initAllViews() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.translucent)
            titleBar(R.id.mBackIv)
            statusBarDarkFont(true)
            init()
        }
        setSpan("我已阅读并同意用户协议、隐私政策")
    }

    override fun initViewsListener() {
        val mBinding = mBinding
        setClick(mBinding.mGetSmsCodeBtn, mBinding.mBackIv)
        // Marks the underline as selected while the phone field has focus.
        mBinding.mPhoneEt.setOnFocusChangeListener { _, hasFocus ->
            mBinding.mLine.isSelected = hasFocus
        }
        // Delayed by 100 ms so the field is attached and laid out before the soft keyboard is
        // opened and focus is requested.
        mBinding.mPhoneEt.postDelayed({
            KeyboardUtils.showSoftInput(mBinding.mPhoneEt)
            mBinding.mPhoneEt.isFocusable = true
            mBinding.mPhoneEt.isFocusableInTouchMode = true
            mBinding.mPhoneEt.requestFocus()
        }, 100)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val mBinding = mBinding
        when (v) {
            mBinding.mBackIv -> {
                finish()
            }
            mBinding.mGetSmsCodeBtn -> {
                // Both checks must pass before any request is sent: a non-empty phone field first,
                // then the ticked agreement.
                if (isEmpty(mBinding.mPhoneEt)) {
                    sT("请输入手机号")
                    return
                }
                if (!mBinding.mAgreementCb.isChecked) {
                    sT("请勾选同意后在进行登录")
                    return
                }
                sendSms(getContent(mBinding.mPhoneEt).getPhone())
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun sendSms(phone: String) {
        // Sends the phone as a GET parameter with a loading dialog; the callback shows the success
        // message and then opens the code-entry screen carrying the same phone.
        OkGo.get<LzyResponse<String>>(Urls.SEND_SMS_CODE)
            .params("phone", phone)
            .execute(object : JsonCallback<LzyResponse<String>>(
                this@LoginActivity,
                isShowLoadingDialog = true,
                msgSuccess = "验证码已通过短信发送至+86 $phone"
            ) {
                override fun onSuccess(response: Response<LzyResponse<String>>) {
                    super.onSuccess(response)
                    LaunchUtil.startLoginBySmsCodeActivity(this@LoginActivity, phone)
                }
            })
    }

    private fun setSpan(content: String) {
        val mBinding = mBinding
        val builder = SpannableStringBuilder(content)
        // ClickableSpan taps are only delivered when the text view uses LinkMovementMethod.
        mBinding.mAgreementCb.movementMethod = LinkMovementMethod.getInstance()
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                LaunchUtil.startWebViewActivity(this@LoginActivity, Urls.USER_PROTOCOL, "用户协议")
            }

            // 不绘制下划线
            override fun updateDrawState(ds: TextPaint) {

            }
        }, 7, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // In the label, indices 7..11 cover the four characters of the user agreement and 12..16
        // those of the privacy policy; index 11 is the separator between them, and 16 is the text
        // length.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                LaunchUtil.startWebViewActivity(this@LoginActivity, Urls.POLICY_PROTOCOL, "隐私政策")
            }

            // 不绘制下划线
            override fun updateDrawState(ds: TextPaint) {
            }
        }, 12, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Colors everything from index 7 to the end, including the separator, so the colored
        // region is longer than the two linked ranges.
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.baseTc
                )
            ), 7, content.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mBinding.mAgreementCb.text = builder
        // A transparent highlight stops a colored background from flashing on the tapped link.
        mBinding.mAgreementCb.highlightColor = ContextCompat.getColor(this, R.color.translucent)
    }
}
