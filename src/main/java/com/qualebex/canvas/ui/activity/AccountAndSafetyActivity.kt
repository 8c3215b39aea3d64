/*
 * Shows the account and security screen, filling the account text from stored user info, and
 * handles deleting the account. A tap on the cancellation text opens a confirmation popup. Its
 * callback posts the delete request, and on success the local login is cleared, a logout event is
 * broadcast, and both the settings screen and this one are closed.
 */
package com.qualebex.canvas.ui.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.qualebex.canvas.ActivityCollector
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.callback.CancellationListener
import com.qualebex.canvas.databinding.ActivityAccountAndSafetyBinding
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.isNotEmpty
import com.qualebex.canvas.ui.dialog.PosterCancellationPopup
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.EventBusUtil
import com.qualebex.canvas.util.UserOperateUtil

class AccountAndSafetyActivity : BaseInternetActivity<ActivityAccountAndSafetyBinding>() {

    /**
     * 初始化Activity
     */
    override fun initAllViews() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.translucent)
            .titleBar(R.id.mTitleLayout)
            .statusBarDarkFont(true)
            .init()
        setTopTitle(mBinding.mTitleLayout, "账户与安全")

        val userInfo = UserOperateUtil.getUserInfo()
        // With no stored user, the text keeps its layout value.
        userInfo?.let {
            if (isNotEmpty(it.phone)) {
                mBinding.mPhoneTv.text = it.phone
            }
            if (isNotEmpty(it.weixin)) {
                mBinding.mPhoneTv.text = it.weixinNick
            }
        }
    }

    /**
     * 给点击控件设置监听
     */
    override fun initViewsListener() {
        setClick(mBinding.mCancellationTv)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            mBinding.mCancellationTv -> {
                // The popup is destroyed on dismiss, so each tap builds a new one. It also stays
                // in place when the keyboard opens.
                XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(PosterCancellationPopup(this, object : CancellationListener {
                        override fun cancellation() {
                            cancellationAccount()
                        }
                    }))
                    .show()
            }
            else -> {}
        }
    }


    private fun cancellationAccount() {
        // Only success is handled here. On failure the screen stays open, and any reaction comes
        // from JsonCallback.
        OkGo.post<LzyResponse<String>>(Urls.CANCELLATION_ACCOUNT)
            .execute(object : JsonCallback<LzyResponse<String>>() {
                override fun onSuccess(response: Response<LzyResponse<String>>) {
                    super.onSuccess(response)
                    // The local logout runs before the event is posted, so receivers already see
                    // the logged-out state. The settings screen is closed through the collector,
                    // because finish only ends this activity.
                    AppInfoUtil.loginOut()
                    EventBusUtil.post("退出登录")
                    ActivityCollector.finishTargetActivity(SettingActivityNew::class.java)
                    finish()
                }
            })
    }
}
