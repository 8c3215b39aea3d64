/*
 * Tests app start-up and Home's basic behaviour. SplashActivity shows the privacy dialog tagged
 * "yinsi" while firstIntoApp is true; agreeing stores false and starts Home. Otherwise the splash
 * finishes at once and starts Home. Further tests show that a screen restored while
 * AppStatusManager's status is 0 starts SplashActivity, that a first back press on Home only
 * toasts, and that the 我的 tab hides HomeFragment behind MyFragment.
 */
package com.qualebex.canvas

import android.os.Bundle
import com.lzy.okgo.utils.SharedPreferencesUtils
import com.qualebex.canvas.ui.activity.HomeActivity
import com.qualebex.canvas.ui.activity.SettingActivityNew
import com.qualebex.canvas.ui.activity.SplashActivity
import com.qualebex.canvas.ui.dialog.UpdateDialogFragment
import com.qualebex.canvas.ui.dialog.YinsitiaokuanDialog
import com.qualebex.canvas.ui.fragment.HomeFragment
import com.qualebex.canvas.ui.fragment.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class StartTest : AppTest() {

    @Test
    fun firstStartAsksForPrivacyConsentThenOpensHome() {
        SharedPreferencesUtils.putData("firstIntoApp", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = splash.supportFragmentManager.findFragmentByTag("yinsi") as YinsitiaokuanDialog
        dialog.requireView().findText("同意")!!.tap()

        // The true default makes the assert pass only when false was stored.
        assertEquals(false, SharedPreferencesUtils.getData("firstIntoApp", true))
        val home = startNext(HomeActivity::class.java)
        // the tab shown (the server's update offer may already be up in its dialog)
        assertTrue(home.supportFragmentManager.fragments.single { it.isVisible && it !is UpdateDialogFragment } is HomeFragment)
    }

    @Test
    fun laterStartGoesStraightHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.isFinishing)
        startNext(HomeActivity::class.java)
    }

    @Test
    fun aScreenRestoredInANewProcessRestartsTheApp() {
        AppStatusManager.getInstance().appStatus = 0 // a new process: no screen has started in it yet
        // Passing a Bundle to setup creates the activity as if restored from saved state.
        Robolectric.buildActivity(SettingActivityNew::class.java).setup(Bundle())
        startNext(SplashActivity::class.java)
    }

    @Test
    fun firstBackOnHomeOnlyWarns() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.onBackPressed()
        assertFalse(home.isFinishing)
        assertEquals("再按一次退出程序", latestToast())
    }

    @Test
    fun secondTabShowsMyFragment() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.window.decorView.findText("我的")!!.tap()
        idleUntil { home.supportFragmentManager.fragments.any { it is MyFragment && it.isVisible } }
        // single requires exactly one HomeFragment; it is hidden, not removed, when the other tab
        // shows.
        assertTrue(home.supportFragmentManager.fragments.single { it is HomeFragment }.isHidden)
    }
}
