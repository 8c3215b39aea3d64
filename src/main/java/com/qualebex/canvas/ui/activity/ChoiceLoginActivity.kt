/*
 * Offers a login chooser with a one-key or phone path, plus WeChat or QQ authorization through
 * ShareSDK that the user reaches by agreeing in a popup. A server login token is requested on
 * every resume, and again on any tap while it is still blank, then installed as an OkGo common
 * header. Platform callbacks fill a ThridLoginEntity and send coded messages through UIHandler to
 * handleMessage. On MSG_LOGIN it posts the access token and openid to the server, saves the
 * returned token and posts a login event. onComplete must fill the entity before MSG_LOGIN is
 * handled, because loginByWechat reads it.
 */
package com.qualebex.canvas.ui.activity

import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.mob.tools.utils.UIHandler
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseActivityNew
import com.qualebex.canvas.callback.ClickAgreementListener
import com.qualebex.canvas.constant.Constant
import com.qualebex.canvas.databinding.ActivityChoiceLoginBinding
import com.qualebex.canvas.entity.LoginTokenEntity
import com.qualebex.canvas.entity.ThridLoginEntity
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.ui.dialog.PosterAgreementPopup
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.EventBusUtil
import com.qualebex.canvas.util.LaunchUtil
import com.qualebex.canvas.util.LoginByQQUtil
import com.qualebex.canvas.util.LoginByWechatUtil
import com.qualebex.canvas.isEmpty
import com.qualebex.canvas.v

class ChoiceLoginActivity : BaseActivityNew<ActivityChoiceLoginBinding>(), PlatformActionListener,
    Handler.Callback {
    /**
     * Only read here: while false, WeChat or QQ authorization starts solely from the popup's agree
     * callback.
     */
    private var mAgreeAgreement = false
    /**
     * Set in onComplete and read by loginByWechat; before any successful authorization it is null,
     * and both request params become null.
     */
    private var mThirdLoginEntity: ThridLoginEntity? = null

    /**
     * Codes for Message.what. Only MSG_LOGIN, MSG_AUTH_CANCEL and MSG_AUTH_ERROR are sent from
     * this class.
     */
    private val MSG_USERID_FOUND = 1
    private val MSG_LOGIN = 2
    private val MSG_AUTH_CANCEL = 3
    private val MSG_AUTH_ERROR = 4
    private val MSG_AUTH_COMPLETE = 5

    /**
     * Stays empty until getLoginToken succeeds; onClick uses that emptiness to retry the request.
     */
    private var mLoginToken = ""

    override fun initAllViews() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.translucent)
            statusBarDarkFont(true)
            titleBar(R.id.mCloseIv)
        }.init()
    }

    override fun initViewsListener() {
        setClick(mBinding.mLoginTypeBtn, mBinding.mWechatLoginIv, mBinding.mQQLoginIv, mBinding.mCloseIv)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Any tap, close included, retries the token request while it is blank. The request is
        // asynchronous, so the branch below runs without waiting for it.
        if (isEmpty(mLoginToken)) getLoginToken()
        if (v === mBinding.mCloseIv) {
            finish()
        } else if (v === mBinding.mLoginTypeBtn) {
            // Constant.ONE_KEY_PRE_LOGIN_RESULT chooses between AppInfoUtil.previewLogin and
            // opening LoginActivity.
            if (Constant.ONE_KEY_PRE_LOGIN_RESULT) AppInfoUtil.previewLogin(this) else
            LaunchUtil.launch(this@ChoiceLoginActivity, LoginActivity::class.java)
        } else if (v === mBinding.mWechatLoginIv) {
            if (!mAgreeAgreement) {
                XPopup.Builder(this@ChoiceLoginActivity)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(PosterAgreementPopup(this@ChoiceLoginActivity, object: ClickAgreementListener {
                        override fun agree() {
                            LoginByWechatUtil.authorize(this@ChoiceLoginActivity)
                        }
                    }))
                    .show()
            }
        } else if (v === mBinding.mQQLoginIv) {
            if (!mAgreeAgreement) {
                XPopup.Builder(this@ChoiceLoginActivity)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(PosterAgreementPopup(this@ChoiceLoginActivity, object: ClickAgreementListener {
                        override fun agree() {
                            LoginByQQUtil.authorize(this@ChoiceLoginActivity)
                        }
                    }))
                    .show()

            }
        }
    }

    /**
     * Removes the platform account only while its authorization is still valid.
     */
    private fun removeAccount(platform: Platform) {
        if (platform.isAuthValid) {
            platform.removeAccount(true)
        }
    }

    /**
     * Returns false for every code. For MSG_LOGIN, obj must be the Platform that loginComplete
     * attached; the server login starts before the account is removed, using the entity already
     * filled.
     */
    override fun handleMessage(msg: Message): Boolean {
        val what = msg.what
        if (what == MSG_USERID_FOUND) {
            Log.e("微信登录","MSG_USERID_FOUND")
        } else if (what == MSG_LOGIN) {
            Log.e("微信登录","MSG_LOGIN")
            dismissLoadingDialog()
            val platform = msg.obj as Platform
            loginByWechat()
            removeAccount(platform)
        } else if (what == MSG_AUTH_CANCEL) {
            Log.e("微信登录","MSG_AUTH_CANCEL")

            dismissLoadingDialog("取消登录", 1)
        } else if (what == MSG_AUTH_ERROR) {
            Log.e("微信登录","MSG_AUTH_ERROR")
            dismissLoadingDialog("授权错误", 1)
        } else if (what == MSG_AUTH_COMPLETE) {
            Log.e("微信登录","MSG_AUTH_COMPLETE")
            ToastUtils.showShort("授权成功")
        }
        return false
    }

    /**
     * Copies profile fields from the map as strings, and a missing key leaves its field null. The
     * token comes from platform.db, not from the map.
     */
    override fun onComplete(
        platform: Platform,
        action: Int,
        hashMap: HashMap<String, Any>
    ) {
        dismissLoadingDialog()
        mThirdLoginEntity = ThridLoginEntity()
        mThirdLoginEntity?.run {
            country = hashMap["country"]?.toString()
            unionid = hashMap["unionid"]?.toString()
            province = hashMap["province"]?.toString()
            city = hashMap["city"]?.toString()
            openid = hashMap["openid"]?.toString()
            sex = hashMap["sex"]?.toString()
            nickname = hashMap["nickname"]?.toString()
            headimgurl = hashMap["headimgurl"]?.toString()
            userTags = hashMap["userTags"]?.toString()
            language = hashMap["language"]?.toString()
            privilege = hashMap["privilege"]?.toString()
            token = platform.db.token
        }
        loginComplete(platform, hashMap)
    }

    /**
     * Wraps the platform in an MSG_LOGIN message and hands it to UIHandler with this activity as
     * callback, so handleMessage performs the server login.
     */
    private fun loginComplete(platform: Platform, hashMap: HashMap<String, Any>) {
        val message = Message()
        message.what = MSG_LOGIN
        message.obj = platform
        UIHandler.sendMessage(message, this)
    }

    override fun onCancel(platform: Platform?, p1: Int) {
        dismissLoadingDialog()
        val message: Message = Message()
        message.what = MSG_AUTH_CANCEL
        message.obj = platform
        UIHandler.sendMessage(message, this)
    }

    /**
     * Error code 9 only shows a tip that no WeChat client was found. Any other code sends
     * MSG_AUTH_ERROR and removes the account without the isAuthValid check that removeAccount
     * makes.
     */
    override fun onError(platform: Platform, errorCode: Int, p2: Throwable?) {
        dismissLoadingDialog()
        if(errorCode == 9) {
            //未安装微信客户端
            TipDialog.show("未检测到微信客户端", WaitDialog.TYPE.SUCCESS, 1500)
        } else {
            val message: Message = Message()
            message.what = MSG_AUTH_ERROR
            message.obj = platform
            UIHandler.sendMessage(message, this)
            platform.removeAccount(true)
        }
    }

    //微信登录
    private fun loginByWechat() {
        // The same request serves whichever platform completed, sending its token and openid.
        // JsonCallback shows a loading dialog and the success text. On success the returned string
        // is saved as the app token and announced through EventBusUtil.
        OkGo.post<LzyResponse<String>>(Urls.LOGIN_BY_WECHAT)
            .params("accessToken",mThirdLoginEntity?.token)
            .params("openId",mThirdLoginEntity?.openid)
            .execute(object: JsonCallback<LzyResponse<String>>(this, isShowLoadingDialog = true,
                msgSuccess = "登录成功"
            ) {
                override fun onSuccess(response: Response<LzyResponse<String>>) {
                    super.onSuccess(response)
                    val data = response.body().data
                    AppInfoUtil.saveToken(data)
                    EventBusUtil.post("登录成功")
                }
            })
    }

    override fun onResume() {
        super.onResume()
        getLoginToken()
        // The icons are rechecked on each resume, so installing or removing WeChat or QQ while
        // this screen is in the background takes effect on return.
        mBinding.mWechatLoginIv.v(AppInfoUtil.isWeixinAvilible(this, false))
        mBinding.mQQLoginIv.v(AppInfoUtil.isQQClientAvailable(this, false))
    }

    private fun getLoginToken() {
        OkGo.post<LzyResponse<LoginTokenEntity>>(Urls.GET_TOKEN).execute(object: JsonCallback<LzyResponse<LoginTokenEntity>>() {
            override fun onSuccess(response: Response<LzyResponse<LoginTokenEntity>>) {
                super.onSuccess(response)
                // Placing the token in commonHeaders makes every later OkGo request carry the
                // logintoken header.
                mLoginToken = response.body().data.logintoken
                OkGo.getInstance().commonHeaders["logintoken"] = mLoginToken
            }
        })
    }
}
