/*
 * Tests the update check. server.setVersion sets the offer: the arguments used here give an
 * optional offer, a forced one, or none. Home checks on setup and again on each pause().resume(),
 * showing an UpdateDialogFragment tagged "update". answered() idles until the reply is in and
 * returns that dialog or null. The tests trace how often an optional offer returns after "later",
 * that a forced one hides that button, and that tapping update downloads the APK and starts the
 * installer. A manual check from settings records no ignore count.
 */
package com.qualebex.canvas

import android.content.Intent
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.ui.activity.HomeActivity
import com.qualebex.canvas.ui.activity.SettingActivityNew
import com.qualebex.canvas.ui.dialog.UpdateDialogFragment
import com.qualebex.canvas.widget.ProgressButton
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

class UpdateTest : AppTest() {

    /** Home's version check answered: the update dialog it shows, if any. */
    private fun ActivityController<HomeActivity>.answered(): UpdateDialogFragment? {
        idleUntilAnswered()
        // findFragmentByTag gives null when no dialog was shown, and the nullable cast passes that
        // through.
        return get().supportFragmentManager.findFragmentByTag("update") as UpdateDialogFragment?
    }

    /** "Later" on the dialog shown, then back to Home, which checks again. */
    private fun ActivityController<HomeActivity>.laterAndBack(): UpdateDialogFragment? {
        // Safe calls: with no dialog up nothing is tapped, but Home is still paused and resumed,
        // so it checks again.
        answered()?.mBinding?.mRemindLaterBtn?.tap()
        pause().resume()
        return answered()
    }

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup()

    @Test
    fun optionalUpdateShowsUntilIgnoredXCountTimesForThatVersion() {
        server.setVersion(0, 2, 300)
        val home = home()
        assertNotNull(home.answered())
        assertNotNull(home.laterAndBack())
        // For one offer, the dialog comes back after one "later" and is gone after the second.
        assertNull(home.laterAndBack())

        server.setVersion(0, 2, 301)
        // This check is the first for 301, because no dialog was up to dismiss; the count starts
        // afresh, so 301 again shows twice before it stops.
        assertNotNull(home.laterAndBack())
        assertNotNull(home.laterAndBack())
        assertNull(home.laterAndBack())
    }

    @Test
    fun forcedUpdateAlwaysShowsWithoutLater() {
        server.setVersion(1, 1, 300)
        val home = home()
        repeat(3) {
            // Three resumes in a row each find the dialog without its "later" button.
            assertFalse(home.answered()!!.mBinding.mRemindLaterBtn.isShown)
            home.pause().resume()
        }
    }

    @Test
    fun noUpdateShowsNoDialog() {
        server.setVersion(2, 2, 300)
        assertNull(home().answered())
    }

    @Test
    fun updateWithoutMarketDownloadsTheApkAndHandsItToTheInstaller() {
        server.setVersion(1, 1, 300)
        val dialog = home().answered()!!
        val button: ProgressButton = dialog.mBinding.mUpdateBtn
        button.tap()
        // An ACTION_VIEW start appears only after the download finishes.
        idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }

        // The button shows 100% once the download is complete.
        assertEquals("100%", button.text.toString())
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://com.qualebex.canvas.fileprovider/apk/tdd.apk", install.data.toString())
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val served = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "files/app.apk").build()).execute().body!!.bytes()
        // The file named in the install URI matches, byte for byte, what the server serves at
        // files/app.apk.
        assertArrayEquals(served, File(PathConfig.getFolderWith_Q("apk", false), "tdd.apk").readBytes())
    }

    @Test
    fun settingsCheckOffersTheUpdateWithoutCountingIt() {
        server.setVersion(0, 2, 300)
        val settings = Robolectric.buildActivity(SettingActivityNew::class.java).setup().get()
        // Settings runs its own check on opening and shows 发现新版本 before anything is tapped.
        idleUntil { settings.window.decorView.findText("发现新版本") != null }
        settings.window.decorView.findText("检查更新")!!.tap()
        idleUntil { settings.supportFragmentManager.findFragmentByTag("update") != null }
        // Neither the automatic nor the manual check stored an "ignoreTime" bean.
        assertNull(com.lzy.okgo.utils.SharedPreferencesUtils.getBeanFromSp("ignoreTime"))

        server.setVersion(2, 2, 300)
        val later = Robolectric.buildActivity(SettingActivityNew::class.java).setup().get()
        idleUntilAnswered()
        // Opening settings with nothing newer shows no "up to date" toast; only tapping 检查更新 does.
        assertNotEquals("当前已是最新版本了", latestToast())
        later.window.decorView.findText("检查更新")!!.tap()
        idleUntil { latestToast() == "当前已是最新版本了" }
        assertNull(later.supportFragmentManager.findFragmentByTag("update"))
    }
}
