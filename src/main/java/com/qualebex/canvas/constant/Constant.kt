/*
 * Holds app-wide constants and one mutable flag in a companion object; POSTER_DISTANCE is
 * converted by the px extension once, when the companion is initialised.
 */
package com.qualebex.canvas.constant

import com.qualebex.canvas.px

class Constant {
    companion object{

        // 微信的appid
        const val WX_APP_ID = "YOUR_WX_APP_ID"

        // 闪验秒登的操作结果值
        var ONE_KEY_PRE_LOGIN_RESULT = true

        // 海报编辑页面左右两边距离
        val POSTER_DISTANCE = 20f.px

        // 友盟appkey
        const val UMENG_APP_KEY = ""

        // 当前apk包名
        const val APK_NAME = "tdd.apk"

        // SharedPreferences 名称
        const val SHAREDPREFERENCE_NAME = "ls"

    }
}
