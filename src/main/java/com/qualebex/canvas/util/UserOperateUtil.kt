package com.qualebex.canvas.util

import com.blankj.utilcode.util.FileUtils
import com.lzy.okgo.utils.SharedPreferenceKey
import com.lzy.okgo.utils.SharedPreferencesUtils
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.entity.PosterTextEntity
import com.qualebex.canvas.entity.UserEntity

/**
 * The stored user ("tdd" preferences, written by AppInfoUtil.saveUser) and the records kept for it:
 * the versions of downloaded templates and fonts, and whether a share was used.
 */
object UserOperateUtil {

    /**
     * The stored user, or an empty one (id 0, not VIP) when nobody is logged in.
     */
    @JvmStatic
    fun getUserInfo(): UserEntity {
        return SharedPreferencesUtils.getBeanFromSp<UserEntity>(SharedPreferenceKey.USER_INFO) ?: UserEntity()
    }

    /**
     * The logged-in user's id, sent as the "mid" header; "" when logged out.
     */
    @JvmStatic
    fun getUserId(): String {
        return if (isCurrentLoginNoDialog()) getUserInfo().id.toString() else ""
    }

    @JvmStatic
    fun isVip(): Boolean {
        return getUserInfo().isVip()
    }

    /**
     * Whether a user is logged in, without opening the login screen.
     */
    @JvmStatic
    fun isCurrentLoginNoDialog(): Boolean {
        return SharedPreferencesUtils.getData(SharedPreferenceKey.IS_LOGIN, false) as Boolean
    }

    @JvmStatic
    fun setUsedShareTime(used: Boolean) {
        SharedPreferencesUtils.putData(SharedPreferenceKey.USED_SHARE_TIME, used)
    }

    /**
     * When the template [id] on disk is of another edition, deletes it so that it is downloaded
     * again; returns whether it was deleted.
     */
    @JvmStatic
    fun needReDownloadPoster(id: Int, edition: Int): Boolean {
        val saved = SharedPreferencesUtils.getData(SharedPreferenceKey.POSTER_VERSION + id, -1) as Int
        if (saved == edition) return false
        FileUtils.delete(PathConfig.getFolderWith_Q("poster", true) + id)
        return true
    }

    @JvmStatic
    fun savePosterVersion(id: Int, edition: Int) {
        SharedPreferencesUtils.putData(SharedPreferenceKey.POSTER_VERSION + id, edition)
    }

    /**
     * Whether the font of this text has no recorded download.
     */
    @JvmStatic
    fun needReDownloadFont(text: PosterTextEntity): Boolean {
        return (SharedPreferencesUtils.getData(SharedPreferenceKey.FONT_VERSION + text.font_id, "") as String).isEmpty()
    }

    @JvmStatic
    fun saveFontVersion(fontId: String, version: String?) {
        SharedPreferencesUtils.putData(SharedPreferenceKey.FONT_VERSION + fontId, version ?: "")
    }
}
