/*
 * Exercises the settings and profile screens against the test server after loginAs. The tests tap
 * through Home's 我的 tab, SettingActivityNew and the screens it opens. Each outcome is checked in
 * up to three places: the server (through personal() or userExists), the stored user and
 * preferences, and what the screens show. personal() returns the raw profile body, so the asserts
 * match JSON text. The cache test writes into the glideCache folder itself, then checks that it is
 * emptied and that the shown size follows.
 */
package com.qualebex.canvas

import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.lzy.okgo.utils.SharedPreferencesUtils
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.entity.UserEntity
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.ui.activity.AboutUsActivity
import com.qualebex.canvas.ui.activity.AccountAndSafetyActivity
import com.qualebex.canvas.ui.activity.HomeActivity
import com.qualebex.canvas.ui.activity.SettingActivityNew
import com.qualebex.canvas.ui.activity.UserInfoActivity
import com.qualebex.canvas.ui.activity.WebViewActivity
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.UserOperateUtil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class SettingsTest : AppTest() {

    private fun settings() = Robolectric.buildActivity(SettingActivityNew::class.java).setup().get()

    /** Home's 我的 tab, with [id] on it tapped once it shows. */
    private fun tapOnMyTab(id: Int) = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { home ->
        home.window.decorView.findText("我的")!!.tap()
        idleUntil { home.findViewById<View>(id)?.isShown == true }
        home.findViewById<View>(id).tap()
    }

    /** The server's profile of [user], as the app asks for it. */
    private fun personal(user: UserEntity) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "personal")
        .header("mid", user.id.toString()).post(FormBody.Builder().build()).build()).execute().body!!.string()

    @Test
    fun newNicknameIsSavedOnTheServerAndInTheStoredUserAndShownOnMyTab() {
        val user = loginAs("13900000201")
        val home = tapOnMyTab(R.id.mSettingIv)
        startNext(SettingActivityNew::class.java).findViewById<View>(R.id.mUserInfoTv).tap()
        val info = startNext(UserInfoActivity::class.java)
        info.findViewById<EditText>(R.id.mUserNickEt).setText("海报达人")
        info.findViewById<View>(R.id.mRightTitleTv).tap()

        // the home screen stays as it was: only the "昵称修改成功" event can change its header
        idleUntil { home.findViewById<TextView>(R.id.mUserNameTv).text.toString() == "海报达人" }
        assertEquals("海报达人", UserOperateUtil.getUserInfo().nick)
        // A plain substring match, so it finds only the compact form "nick":"海报达人" in the reply.
        assertTrue(personal(user).contains("\"nick\":\"海报达人\""))
    }

    @Test
    fun anAvatarPickedFromThePhonesPicturesIsUploadedForTheUser() {
        val user = loginAs("13900000204")
        tapOnMyTab(R.id.mUserAvatarClickIv)
        startNext(UserInfoActivity::class.java).findViewById<View>(R.id.mUserAvatarIv).tap()
        val gallery = startNext(PictureSelectorSupporterActivity::class.java)
        val grid = gallery.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        idleUntil { grid.adapter!!.itemCount == 4 } // the camera cell, then the host's three pictures, newest first
        // Position 3 is the last of the three pictures in newest-first order, and its bytes are
        // compared below with IMG_0001.jpg.
        grid.findViewHolderForAdapterPosition(3)!!.itemView.tap()
        idleUntil { gallery.isFinishing }
        // Waits for the upload's reply before the server is asked for the profile.
        idleUntilAnswered()

        // Takes the first "image" string in the profile JSON as the avatar URL, then downloads it
        // for a byte-for-byte comparison with the picked file.
        val avatar = Regex("\"image\":\"([^\"]+)\"").find(personal(user))!!.groupValues[1]
        val picked = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_0001.jpg").readBytes()
        assertArrayEquals(picked, OkHttpClient().newCall(Request.Builder().url(avatar).build()).execute().body!!.bytes())
    }

    @Test
    fun logoutClearsTheStoredUser() {
        loginAs("13900000202")
        val settings = settings()
        settings.findViewById<View>(R.id.mLoginOutBtn).tap()
        idleUntil { settings.isFinishing }
        // Exactly one toast, so logout shows no other message besides 退出成功.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("退出成功", latestToast())

        assertFalse(AppInfoUtil.isLogin())
        // The "x" default tells a missing key apart from a stored empty token; the assert passes
        // only if "" was written.
        assertEquals("", SharedPreferencesUtils.getData("accessToken", "x"))
        assertNull(SharedPreferencesUtils.getBeanFromSp<UserEntity>("userInfo"))
    }

    @Test
    fun cancellingTheAccountRemovesItOnTheServerAndLogsOut() {
        val user = loginAs("13900000203")
        val settings = settings()
        settings.findViewById<View>(R.id.mAccountSafetyTv).tap()
        val account = startNext(AccountAndSafetyActivity::class.java)
        assertEquals("13900000203", account.findViewById<TextView>(R.id.mPhoneTv).text.toString())
        account.findViewById<View>(R.id.mCancellationTv).tap()
        account.window.decorView.findText("确定")!!.tap()
        idleUntil { account.isFinishing }

        assertFalse(server.userExists(user.id))
        assertFalse(AppInfoUtil.isLogin())
        // The settings screen underneath finishes too, not just the account screen.
        assertTrue(settings.isFinishing)
    }

    @Test
    fun clearingTheCacheEmptiesGlidesCacheFolder() {
        val folder = File(PathConfig.getFolderWith_Q("glideCache", false))
        // A 4096-byte file makes the folder non-empty, so the shown size starts above that of an
        // empty folder.
        File(folder, "cached.0").writeBytes(ByteArray(4096))
        val settings = settings()
        val size = settings.findViewById<TextView>(R.id.mCacheSizeTv)
        assertEquals(FileUtils.getSize(folder), size.text.toString())
        settings.findViewById<View>(R.id.mCleanCacheTv).tap()
        settings.window.decorView.findText("清理")!!.tap()
        idleUntil { latestToast() == "清理完成" }

        assertEquals(0, folder.list()!!.size)
        // After cleaning, the label is refreshed to FileUtils.getSize of the now empty folder.
        assertEquals(FileUtils.getSize(folder), size.text.toString())
    }

    @Test
    fun aboutUsOpensTheUserAgreementInTheWebView() {
        settings().findViewById<View>(R.id.mAboutUsTv).tap()
        startNext(AboutUsActivity::class.java).findViewById<View>(R.id.mUserProtocolTv).tap()
        val web = startNext(WebViewActivity::class.java)

        var webView: View = web.findViewById(R.id.mContainerLayout)
        // Descends through first children until a WebView is found. A non-ViewGroup reached first
        // would throw ClassCastException.
        while (webView !is WebView) webView = (webView as android.view.ViewGroup).getChildAt(0)
        assertEquals(Urls.USER_PROTOCOL, shadowOf(webView).lastLoadedUrl)
        assertEquals("用户协议", web.findViewById<TextView>(R.id.mTitleTv).text.toString())
    }
}
