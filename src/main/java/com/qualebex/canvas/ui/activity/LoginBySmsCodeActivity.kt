/*
 * Completes a phone-number login with an SMS code. getAttribute reads the number into mPhone,
 * shows it masked and starts the resend countdown; sendSms and loginBySms both send mPhone, so
 * they depend on that step. Completing the code input calls loginBySms. On success it stores the
 * returned user, posts the login event and closes the earlier login screens along with this one.
 */
package com.qualebex.canvas.ui.activity

import android.content.Intent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.qualebex.canvas.ActivityCollector
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.databinding.ActivityLoginBySmsCodeBinding
import com.qualebex.canvas.entity.UserEntity
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.EventBusUtil
import com.qualebex.canvas.widget.CodeTimeCount

class LoginBySmsCodeActivity : BaseInternetActivity<ActivityLoginBySmsCodeBinding>() {

    private var mPhone = ""
    private var mCodeTimeCount: CodeTimeCount? = null

    override fun initAllViews() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.translucent) //设置颜色
            titleBar(R.id.mBackIv)
            statusBarDarkFont(true) //状态栏字体深色
        }.init()
    }

    override fun initViewsListener() {
        setClick(mBinding.mBackIv, mBinding.mGetSmsCodeBtn)
        // Fires once the code input is complete and passes the code straight to loginBySms; the
        // screen has no separate submit button.
        mBinding.mSmsCodeInput.setOnCompleteListener {
            loginBySms(it)
        }
    }

    override fun getAttribute(intent: Intent) {
        super.getAttribute(intent)
        mPhone = intent.getStringExtra("phone").toString()
        mBinding.mPhoneTv.text = getHidePhone(mPhone)
        // sendSms restarts this same instance after each successful resend.
        mCodeTimeCount = CodeTimeCount(59000, 1000, mBinding.mGetSmsCodeBtn).apply {
            start()
        }
    }

    /**
     * 隐藏手机号
     */
    private fun getHidePhone(phone: String): String {
        // Keeps the first three and last four characters of an 11-digit number, e.g. 12345678901
        // becomes 123****8901; a string shorter than 11 characters makes substring throw.
        return phone.substring(0, 3) + "****" + phone.substring(7, 11)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            // mBackIv is registered too but has no branch here, so any handling for it is left to
            // super.onClick.
            mBinding.mGetSmsCodeBtn -> {
                sendSms()
            }
        }
    }

    /**
     * 发送短信验证码
     */
    private fun sendSms() {
        OkGo.get<LzyResponse<String>>(Urls.SEND_SMS_CODE)
            .params("phone", mPhone)
            .execute(object :
                JsonCallback<LzyResponse<String>>(
                    this,
                    isShowLoadingDialog = true,
                    msgSuccess = "验证码已通过短信发送至+86 $mPhone"
                ) {
                override fun onSuccess(response: Response<LzyResponse<String>>) {
                    super.onSuccess(response)
                    // The countdown restarts only when the send succeeds; on failure it is left as
                    // it was.
                    mCodeTimeCount?.start()
                }
            })
    }

    /**
     * 短信验证码登录
     */
    private fun loginBySms(smsCode: String = "") {
        OkGo.post<LzyResponse<UserEntity>>(Urls.LOGIN_BY_SMSCODE)
            .params("phone", mPhone)
            .params("code", smsCode)
            .execute(object :
                JsonCallback<LzyResponse<UserEntity>>(
                    this,
                    msgSuccess = "登录成功"
                ) {
                override fun onSuccess(response: Response<LzyResponse<UserEntity>>) {
                    super.onSuccess(response)
                    // The user is saved before the event is posted, and ChoiceLoginActivity and
                    // LoginActivity are finished before this screen.
                    AppInfoUtil.saveUser(response.body().data)
                    EventBusUtil.post("登录成功")
                    ActivityCollector.finishTargetActivity(ChoiceLoginActivity::class.java)
                    ActivityCollector.finishTargetActivity(LoginActivity::class.java)
                    finish()
                }

                override fun onError(response: Response<LzyResponse<UserEntity>>) {
                    super.onError(response)
                    // Resetting the input lets the next complete entry call loginBySms again
                    // through the completion listener.
                    mBinding.mSmsCodeInput.reset()
                }
            })
    }
}
