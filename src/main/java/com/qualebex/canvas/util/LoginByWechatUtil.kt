/*
 * Signs a user in with WeChat through ShareSDK and then with the app's server. authorize checks
 * that WeChat is available, sets a listener on the WeChat platform and requests the user's info.
 * When authorization completes, the listener copies the returned profile into the shared
 * mThirdLoginEntity and calls loginComplete. loginComplete posts a message to the MobSDK UI
 * handler, whose MSG_LOGIN branch starts loginByWechat and clears the stored authorization.
 * loginByWechat reads the same entity, so it must be filled before the request is built.
 */
package com.qualebex.canvas.util

import android.content.Context
import android.os.Message
import android.util.Log
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.mob.MobSDK
import com.mob.tools.utils.UIHandler
import com.qualebex.canvas.ActivityCollector
import com.qualebex.canvas.entity.ThridLoginEntity
import com.qualebex.canvas.entity.UserEntity
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.sT

object LoginByWechatUtil {

    /**
     * Replaced on each completed authorization in onComplete and read by loginByWechat when it
     * builds the request parameters.
     */
    private var mThirdLoginEntity: ThridLoginEntity? = null
    /**
     * Only MSG_LOGIN is ever sent, so the other codes appear only as branches in loginComplete's
     * handler.
     */
    private const val MSG_USERID_FOUND = 1
    private const val MSG_LOGIN = 2
    private const val MSG_AUTH_CANCEL = 3
    private const val MSG_AUTH_ERROR = 4
    private const val MSG_AUTH_COMPLETE = 5

    /**
     * 微信授权
     */
    fun authorize(context: Context) {
        if (AppInfoUtil.isWeixinAvilible(context)) {
            // Reports privacy-policy consent to MobSDK before the WeChat platform is fetched.
            MobSDK.submitPolicyGrantResult(true, null)
            val mPlatform: Platform = ShareSDK.getPlatform(Wechat.NAME)
            mPlatform.platformActionListener = object : PlatformActionListener {
                override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>) {
                    // Closes any wait dialog before the profile is copied and the server login
                    // begins.
                    WaitDialog.dismiss()

                    mThirdLoginEntity = ThridLoginEntity()
                    mThirdLoginEntity?.country = hashMap["country"]?.toString()
                    mThirdLoginEntity?.unionid = hashMap["unionid"]?.toString()
                    mThirdLoginEntity?.province = hashMap["province"]?.toString()
                    mThirdLoginEntity?.city = hashMap["city"]?.toString()
                    mThirdLoginEntity?.openid = hashMap["openid"]?.toString()
                    mThirdLoginEntity?.sex = hashMap["sex"]?.toString()
                    mThirdLoginEntity?.nickname = hashMap["nickname"]?.toString()
                    mThirdLoginEntity?.headimgurl = hashMap["headimgurl"]?.toString()
                    mThirdLoginEntity?.userTags = hashMap["userTags"]?.toString()
                    mThirdLoginEntity?.language = hashMap["language"]?.toString()
                    mThirdLoginEntity?.privilege = hashMap["privilege"]?.toString()
                    // The token comes from the platform's stored auth data rather than from the
                    // returned map, and is null when platform is null.
                    mThirdLoginEntity?.token = platform?.db?.token

                    loginComplete(platform, hashMap)
                }

                override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                    TipDialog.show("授权错误", WaitDialog.TYPE.ERROR, 1500)
                    // Clears the stored account after an error, so the next call to authorize does
                    // not reuse it.
                    platform?.removeAccount(true)
                }

                override fun onCancel(platform: Platform?, i: Int) {
                    TipDialog.show("取消登录", WaitDialog.TYPE.WARNING, 1500)
                }
            }
            mPlatform.SSOSetting(false)
            // Requests the user's profile; the result arrives only through the listener set above.
            mPlatform.showUser(null)
        }
    }

    /**
     * 清除授权信息
     */
    private fun removeAccount(platform: Platform) {
        // Clears only a still-valid authorization; otherwise nothing is changed.
        if (platform.isAuthValid) {
            platform.removeAccount(true)
        }
    }

    /**
     * 登录成功
     */
    private fun loginComplete(mPlatform: Platform?, hashMap: HashMap<String, Any>?) {
        val message = Message()
        message.what = MSG_LOGIN
        message.obj = mPlatform
        // The callback receives the message built just above, so with what set to MSG_LOGIN only
        // that branch runs; it returns false.
        UIHandler.sendMessage(message) {
            when (message.what) {
                MSG_USERID_FOUND -> {
                    Log.e("微信登录", "MSG_USERID_FOUND")
                }
                MSG_LOGIN -> {
                    Log.e("微信登录", "MSG_LOGIN")
                    WaitDialog.dismiss()

                    val platform = message.obj as Platform
                    loginByWechat()
                    // Runs right after the asynchronous request is started, without waiting for
                    // the server response.
                    removeAccount(platform)
                }
                MSG_AUTH_CANCEL -> {
                    TipDialog.show("取消登录", WaitDialog.TYPE.WARNING, 1500)
                }
                MSG_AUTH_ERROR -> {
                    Log.e("微信登录", "MSG_AUTH_ERROR")
                    TipDialog.show("授权错误", WaitDialog.TYPE.ERROR, 1500)
                }
            }
            false
        }
    }

    private fun loginByWechat() {
        // Sends unionid, nickname and avatar URL from mThirdLoginEntity; each value is null if
        // that field was missing from the WeChat map.
        OkGo.post<LzyResponse<UserEntity>>(Urls.LOGIN_BY_WECHAT)
            .params("unionid", mThirdLoginEntity?.unionid)
            .params("nickname", mThirdLoginEntity?.nickname)
            .params("image", mThirdLoginEntity?.headimgurl)
            .execute(object : JsonCallback<LzyResponse<UserEntity>>() {

                override fun onSuccess(response: Response<LzyResponse<UserEntity>>) {
                    super.onSuccess(response)

                    // Stores the returned user data before the success toast and event, so
                    // listeners to the "登录成功" event can read the saved user.
                    AppInfoUtil.saveUser(response.body().data)
                    sT("登录成功")
                    EventBusUtil.post("登录成功")
                    // Closes whichever activity is on top of ActivityCollector's stack once the
                    // login is recorded.
                    ActivityCollector.getTopActivity().finish()
                }
            })
    }

}
