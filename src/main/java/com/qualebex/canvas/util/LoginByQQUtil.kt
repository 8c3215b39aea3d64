/*
 * Runs QQ sign-in in stages. authorize sets a listener on the QQ platform and requests the user's
 * profile. On success, getQQUnionid looks up the account's unionid, and loginComplete then posts
 * to the UI handler, which sends unionid, nickname and avatar to the app server in loginByQQ. The
 * stages share state through mThirdLoginEntity, which onComplete replaces with a fresh object
 * before the chain continues, so the later steps rely on that order. On server success the user is
 * saved, a 登录成功 event is posted and the top activity is finished.
 */
package com.qualebex.canvas.util

import android.content.Context
import android.os.Message
import android.util.Log
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.mob.MobSDK
import com.mob.tools.utils.UIHandler
import com.qualebex.canvas.ActivityCollector
import com.qualebex.canvas.entity.QQLoginEntity
import com.qualebex.canvas.entity.ThridLoginEntity
import com.qualebex.canvas.entity.UserEntity
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.sT

object LoginByQQUtil {
    /**
     * Message codes for the UI handler callback. loginComplete sends only MSG_LOGIN.
     */
    private val MSG_USERID_FOUND = 1
    private val MSG_LOGIN = 2
    private val MSG_AUTH_CANCEL = 3
    private val MSG_AUTH_ERROR = 4
    private val MSG_AUTH_COMPLETE = 5
    /**
     * Holds the login data gathered across the async callbacks. Writes use ?., so they are dropped
     * while it is still null.
     */
    internal var mThirdLoginEntity: ThridLoginEntity? = null

    fun authorize(context: Context) {
        // When isQQClientAvailable returns false, the method returns without any dialog or
        // callback.
        if (AppInfoUtil.isQQClientAvailable(context)) {
            // The privacy-policy grant is reported to MobSDK before the platform is used.
            MobSDK.submitPolicyGrantResult(true, null)
            val qq = ShareSDK.getPlatform(QQ.NAME)
            qq.platformActionListener = object : PlatformActionListener {
                override fun onComplete(
                    platform: Platform,
                    action: Int,
                    hashMap: java.util.HashMap<String, Any>
                ) {
                    mThirdLoginEntity = ThridLoginEntity()
                    WaitDialog.dismiss()
                    getQQUnionid(platform, hashMap)
                }

                override fun onError(platform: Platform?, action: Int, t: Throwable?) {
                    TipDialog.show("授权错误", WaitDialog.TYPE.ERROR, 1500)
                    // On error the cached authorization is removed, so the next attempt starts
                    // from scratch.
                    platform?.removeAccount(true)
                }

                override fun onCancel(platform: Platform?, action: Int) {
                    TipDialog.show("取消登录", WaitDialog.TYPE.WARNING, 1500)
                }

            }
            // SSOSetting(false) leaves single sign-on through the client enabled. showUser(null)
            // starts authorization and fetches the current user's profile.
            qq.SSOSetting(false)
            qq.showUser(null)

        }
    }

    private fun removeAccount(platform: Platform) {

        // Clears the stored authorization only while it is still valid.
        if (platform.isAuthValid)
            platform.removeAccount(true)
    }

    /**
     * 登录成功的方法
     */
    internal fun loginComplete(platform: Platform, hashMap: java.util.HashMap<String, Any>) {
        // Avatar and nickname come from the platform's local store, which was filled during
        // authorization.
        mThirdLoginEntity?.headimgurl = platform.db.userIcon
        mThirdLoginEntity?.nickname = platform.db.userName
        val msg = Message()
        msg.what = MSG_LOGIN
        msg.obj = platform
        // The callback runs on the UI thread, where the dialogs and the network call are started.
        UIHandler.sendMessage(msg) {
            when (msg.what) {
                MSG_USERID_FOUND -> {
                    Log.e("QQ登录", "MSG_USERID_FOUND")
                }
                MSG_LOGIN -> {
                    Log.e("QQ登录", "MSG_LOGIN")
                    WaitDialog.dismiss()
                    val platform = msg.obj as Platform
                    // loginByQQ only starts an async request, so the authorization is cleared
                    // while the server call may still be pending.
                    loginByQQ()
                    removeAccount(platform)
                }
                MSG_AUTH_CANCEL -> {
                    TipDialog.show("取消登录", WaitDialog.TYPE.WARNING, 1500)
                }
                MSG_AUTH_ERROR -> {
                    Log.e("QQ登录", "MSG_AUTH_ERROR")
                    TipDialog.show("授权错误", WaitDialog.TYPE.ERROR, 1500)
                }
            }
            false
        }

    }

    private fun loginByQQ() {
        // Posts unionid, nickname and avatar as form parameters. Only the success path is
        // overridden here.
        OkGo.post<LzyResponse<UserEntity>>(Urls.LOGIN_BY_QQ)
            .params("unionid", mThirdLoginEntity?.unionid)
            .params("nickname", mThirdLoginEntity?.nickname)
            .params("image", mThirdLoginEntity?.headimgurl)
            .execute(object : JsonCallback<LzyResponse<UserEntity>>() {
                override fun onSuccess(response: Response<LzyResponse<UserEntity>>) {
                    super.onSuccess(response)
                    AppInfoUtil.saveUser(response.body().data)

                    sT("登录成功")
                    EventBusUtil.post("登录成功")
                    ActivityCollector.getTopActivity().finish()
                }
            })

    }

    /**
     * 获取QQ的unionid
     */
    internal fun getQQUnionid(
        platform: Platform,
        hashMap: java.util.HashMap<String, Any>
    ) {
        // The base address can be overridden through the qq.graph.baseUrl system property.
        // unionid=1 asks for the unionid in the reply, and the access token comes from the
        // platform's stored authorization.
        OkGo.get<String>(System.getProperty("qq.graph.baseUrl", "https://graph.qq.com/") + "oauth2.0/me?access_token=${platform.db.token}&unionid=1")
            .execute(object : JsonCallback<String>() {
                override fun onSuccess(response: Response<String>) {
                    super.onSuccess(response)
                    // The reply is wrapped as a callback call, so "callback(" and ");" are
                    // stripped before parsing. For example, callback( {"unionid":"u1"} ); becomes
                    // {"unionid":"u1"} with its surrounding spaces.
                    val result = response.body()
                        .replace("callback(", "", true)
                        .replace(");", "", true)
                    val qqEntity = Gson().fromJson(result, QQLoginEntity::class.java)
                    mThirdLoginEntity?.unionid = qqEntity.unionid
                    // Called only after unionid is stored, because loginByQQ sends it.
                    loginComplete(platform, hashMap)
                }

            })
    }


}
