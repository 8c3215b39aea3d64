/*
 * Builds a settings screen that shows the image cache size and the version state, sends taps to
 * other screens, and handles cache clearing, logout and version checks. initAllViews sets up the
 * status bar and title, fills in the cache size, starts a quiet version check and passes the login
 * state to the logout button. initViewsListener registers the clickable views, and onClick hands
 * each one to a screen launch or a private helper. Cache clearing and logout run through a dialog
 * or a network callback, then update mBinding or finish the activity. checkVersion serves both the
 * opening check and the tap-triggered one, and its needDialog flag decides whether the user sees a
 * dialog or a message.
 */
package com.qualebex.canvas.ui.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.lzy.okgo.widget.MessageDialog
import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.databinding.ActivitySettingNewBinding
import com.qualebex.canvas.entity.VersionCheckEntity
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.ui.dialog.UpdateDialogFragment
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.EventBusUtil
import com.qualebex.canvas.util.GlideCacheUtil
import com.qualebex.canvas.util.LaunchUtil
import com.qualebex.canvas.v
import com.qualebex.canvas.sT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingActivityNew : BaseInternetActivity<ActivitySettingNewBinding>() {

    override fun initAllViews() {
        mBinding.let {
            ImmersionBar.with(this)
                .statusBarColor(R.color.translucent)
                .titleBar(R.id.mTitleLayout)
                .statusBarDarkFont(true)
                .init()
            setTopTitle(it.mTitleLayout, "设置")

            it.mCacheSizeTv.text = GlideCacheUtil.getInstance().getCacheSize(this@SettingActivityNew)

            // Called without needDialog, so opening the screen only updates the version label and
            // never shows the update dialog or the up-to-date message.
            checkVersion()

            // The logout button gets true only when AppInfoUtil reports a logged-in user, and
            // false otherwise.
            if (AppInfoUtil.isLogin()) {
                it.mLoginOutBtn.v(true)
            } else {
                it.mLoginOutBtn.v(false)
            }
        }
    }

    override fun initViewsListener() {
        mBinding.let {
            // A view left out of this list never reaches the dispatch in onClick, even if it is
            // matched there.
            setClick(
                it.mUserInfoTv,
                it.mAccountSafetyTv,
                it.mVipCenterTv,
                it.mMyOrderTv,
                it.mCleanCacheTv,
                it.mCheckVersionTv,
                it.mAboutUsTv,
                it.mContactUsTv,
                it.mLoginOutBtn
            )
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        mBinding.let {
            // Each branch compares the clicked view with a view in the binding; a view that
            // matches none does nothing beyond super.onClick.
            when (v) {
                it.mUserInfoTv -> {
                    // The four account entries launch their screen only when isLoginInGoLogin
                    // returns true, while About and Contact below launch with no such check.
                    if (AppInfoUtil.isLoginInGoLogin(this)) {
                        LaunchUtil.launch(this@SettingActivityNew, UserInfoActivity::class.java)
                    }
                }

                it.mAccountSafetyTv -> {
                    if (AppInfoUtil.isLoginInGoLogin(this)) {
                        LaunchUtil.launch(this@SettingActivityNew, AccountAndSafetyActivity::class.java)
                    }
                }

                it.mVipCenterTv -> {
                    if (AppInfoUtil.isLoginInGoLogin(this)) {
                        LaunchUtil.launch(this@SettingActivityNew, VipActivity::class.java)
                    }
                }

                it.mMyOrderTv -> {
                    if (AppInfoUtil.isLoginInGoLogin(this)) {
                        LaunchUtil.launch(this@SettingActivityNew, MyOrderActivity::class.java)
                    }
                }

                it.mCleanCacheTv -> clean()

                it.mCheckVersionTv -> checkVersion(true)

                it.mAboutUsTv -> LaunchUtil.launch(this@SettingActivityNew, AboutUsActivity::class.java)

                it.mContactUsTv -> LaunchUtil.launch(this@SettingActivityNew, ContactUsActivity::class.java)

                it.mLoginOutBtn -> loginOut()
            }
        }
    }

    /**
     * After confirmation, the memory cache is cleared on the calling thread and the disk cache in
     * an IO coroutine, and then the size label is refreshed on the main thread.
     */
    private fun clean() {
        MessageDialog
            .show("是否清理缓存?", "", "清理", "取消")
            .setOkButton { baseDialog, v ->
                baseDialog.dismiss()
                showLoadingDialog()

                GlideUtil.clearMemory(this)
                GlobalScope.launch(Dispatchers.IO) {
                    GlideUtil.clearDiskCache(this@SettingActivityNew)
                    // The fixed one-second delay keeps the loading dialog visible for at least
                    // that long after disk clearing returns.
                    delay(1000)
                    // The message, the dialog dismissal and the label update all touch views, so
                    // they switch back to Dispatchers.Main.
                    withContext(Dispatchers.Main) {
                        sT("清理完成")
                        dismissLoadingDialog()
                        mBinding.mCacheSizeTv.setText(GlideCacheUtil.getInstance().getCacheSize(this@SettingActivityNew))
                    }
                }

                // Both buttons dismiss the dialog themselves before returning false.
                return@setOkButton false
            }
            .setCancelButton { baseDialog, v ->
                baseDialog.dismiss()
                return@setCancelButton false
            }
    }

    /**
     * Local login state is cleared, the event is posted and the screen is closed only in
     * onSuccess, so a request that doesn't succeed leaves the user logged in here.
     */
    private fun loginOut() {
        OkGo.post<LzyResponse<String>>(Urls.LOGIN_OUT).execute(object : JsonCallback<LzyResponse<String>>(
            this@SettingActivityNew,
            msgSuccess = "退出成功"
        ) {
            override fun onSuccess(response: Response<LzyResponse<String>>) {
                super.onSuccess(response)
                AppInfoUtil.loginOut()
                // Posts the logout string through EventBusUtil for any subscriber that listens for
                // it.
                EventBusUtil.post("退出登录")
                this@SettingActivityNew.finish()
            }
        })
    }

    /**
     * needDialog defaults to false for the opening check and is true only for the tap in onClick.
     */
    private fun checkVersion(needDialog: Boolean = false) {
        OkGo.get<LzyResponse<VersionCheckEntity>>(Urls.CHECK_VERSION).execute(object : JsonCallback<LzyResponse<VersionCheckEntity>>(
            this@SettingActivityNew
        ) {
            override fun onSuccess(response: Response<LzyResponse<VersionCheckEntity>>) {
                super.onSuccess(response)
                // When data is null, no branch runs and the label keeps its current state.
                response.body().data?.let {
                    // For example, a tap while an update exists sets the label text, marks it
                    // selected and shows UpdateDialogFragment under the tag "update", whereas the
                    // opening check makes the same label change with no dialog.
                    if (it.needUpdate()) {
                        mBinding.mVersionTv.text = "发现新版本"
                        mBinding.mVersionTv.isSelected = true
                        if (needDialog) {
                            UpdateDialogFragment(it, "my").show(this@SettingActivityNew.supportFragmentManager, "update")
                        }
                    } else {
                        // Only the selected state is reset here; the label text keeps whatever it
                        // had before.
                        mBinding.mVersionTv.isSelected = false
                        // The up-to-date message is shown only when the check was requested by a tap.
                        if (needDialog) {
                            sT("当前已是最新版本了")
                        }
                    }
                }
            }
        })
    }

}
