/*
 * Covers the template popup opened from the home screen: its details and similar templates,
 * collecting, and the use button. Use downloads the template and its fonts and then opens the
 * picker or the editor. popups lists the decor view's direct children, where the popup and
 * XPopup's loading view are added. popupFor waits for a popup whose id text matches, and open
 * shows one by id through AppInfoUtil. nextStarted waits for the next started intent and takes it.
 */
package com.qualebex.canvas

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.LoadingPopupView
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.ui.activity.ChoiceLoginActivity
import com.qualebex.canvas.ui.activity.HomeActivity
import com.qualebex.canvas.ui.activity.PictureSelectActivity
import com.qualebex.canvas.ui.activity.PosterCreateActivity
import com.qualebex.canvas.ui.adapter.HomePosterAdapter
import com.qualebex.canvas.ui.dialog.PosterSelectPopup
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.UserOperateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class PosterPopupTest : AppTest() {

    private fun popups(activity: Activity) = (activity.window.decorView as ViewGroup).run { (0 until childCount).map { getChildAt(it) } }

    /** The popup shown for a template, once the server's details are in. */
    private fun popupFor(activity: Activity, numberCode: String): PosterSelectPopup {
        idleUntil { popups(activity).any { it is PosterSelectPopup && it.text(R.id.mPosterIdTv) == "ID：$numberCode" } }
        // last picks the newest popup in case an earlier one is still attached.
        return popups(activity).last { it is PosterSelectPopup } as PosterSelectPopup
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun open(id: Int): Pair<HomeActivity, PosterSelectPopup> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppInfoUtil.showPosterDialog(id.toString())
        // The P000 prefix fits three-digit ids: 101 becomes P000101.
        return home to popupFor(home, "P000$id")
    }

    private fun folder(name: String) = File(PathConfig.getFolderWith_Q(name, false))

    /** The next screen the app starts (after any downloads). */
    private fun nextStarted(): Intent {
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity also removes the intent, so the next call waits for a new one.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun posterTapShowsItsDetailsAndSimilarTemplatesThatOpenTheirOwn() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Waits until the feed shows the poster's title before tapping it.
        idleUntil { home.window.decorView.findText("招聘推荐海报4") != null }
        home.window.decorView.findText("招聘推荐海报4")!!.tap()
        val popup = popupFor(home, "P000104")
        assertEquals("招聘推荐海报4", popup.text(R.id.mPosterNameTv))
        assertTrue(popup.findViewById<View>(R.id.sPosterVipTagIv).isShown)
        val controls = listOf(R.id.mPosterNameTv, R.id.mPosterIdTv, R.id.sPosterVipTagIv, R.id.mPosterCollectTv, R.id.mUsePosterBtn)
        // Each control must be on screen, not merely present in the popup.
        assertTrue(controls.all { popup.findViewById<View>(it).onScreen() })

        val similar = popup.findViewById<RecyclerView>(R.id.mPosterRv)
        idleUntil { (similar.adapter as HomePosterAdapter).data.isNotEmpty() }
        val ids = (similar.adapter as HomePosterAdapter).data.map { it.id }
        // The similar templates are 101 to 111 without the one shown, 104: ten ids, in order.
        assertEquals((101..111).filter { it != 104 }, ids)
        similar.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val next = popupFor(home, "P000101")
        assertEquals("中秋推荐海报1", next.text(R.id.mPosterNameTv))
        assertFalse(next.findViewById<View>(R.id.sPosterVipTagIv).isShown)
        // Tapping a similar template opens its own popup and detaches the first.
        assertFalse(popup.isAttachedToWindow)
    }

    @Test
    fun collectTogglesTheServersStateAndTheIcon() {
        val user = loginAs()
        val (_, popup) = open(101)
        val collect = popup.findViewById<View>(R.id.mPosterCollectTv)
        collect.tap()
        // The selected state follows the server's reply, so the test waits for it before asking
        // the server.
        idleUntil { collect.isSelected }
        assertTrue(server.isCollected(user.id, 101))
        // A second tap reverses the state both in the icon and on the server.
        collect.tap()
        idleUntil { !collect.isSelected }
        assertFalse(server.isCollected(user.id, 101))
    }

    @Test
    fun useDownloadsTheTemplateAndItsFontsThenOpensThePickerForItsPhotoSlots() {
        loginAs()
        val (home, popup) = open(101)
        popup.findViewById<View>(R.id.mUsePosterBtn).tap()
        val intent = nextStarted()
        assertEquals(PictureSelectActivity::class.java.name, intent.component?.className)
        // Template 101 has one photo slot, which is passed as count.
        assertEquals(1, intent.getIntExtra("count", 0))
        // The template's folder holds its background, its config and one photo.
        assertEquals(listOf("bg.png", "config.json", "photo1.png"), File(folder("poster"), "101").list()!!.sorted())
        // Each font goes into a folder named by its id.
        assertEquals(listOf("DejaVuSansMono-Oblique.ttf"), File(folder("font"), "1").list()!!.toList())
        assertEquals(listOf("DejaVuSansMono-BoldOblique.ttf"), File(folder("font"), "2").list()!!.toList())
        // Both the popup and the loading view are gone once the picker starts.
        assertTrue(popups(home).none { it is PosterSelectPopup || it is LoadingPopupView })
    }

    @Test
    fun useOfATemplateWithoutPhotoSlotsRoutesToTheEditor() {
        loginAs()
        val (_, popup) = open(102)
        popup.findViewById<View>(R.id.mUsePosterBtn).tap()
        val intent = nextStarted()
        assertEquals(PosterCreateActivity::class.java.name, intent.component?.className)
        // With no photo slots, use skips the picker and passes the template itself to the editor.
        assertEquals(102, intent.getParcelableExtra<PosterTemplateEntity>("posterEntity")!!.id)
    }

    @Test
    fun aTemplateOnDiskOfAnotherEditionIsDownloadedAgain() {
        loginAs()
        val stale = File(folder("poster"), "101/old.png").apply { parentFile!!.mkdirs(); writeText("old") }
        // A leftover file and a saved version of 0 mark the folder on disk as belonging to another
        // edition.
        UserOperateUtil.savePosterVersion(101, 0)
        val (_, popup) = open(101)
        popup.findViewById<View>(R.id.mUsePosterBtn).tap()
        assertEquals(PictureSelectActivity::class.java.name, nextStarted().component?.className)
        // The old folder is replaced, not merged: the stray file is gone and the new background is
        // present.
        assertFalse(stale.exists())
        assertTrue(File(folder("poster"), "101/bg.png").isFile)
    }

    @Test
    fun whenLoggedOutCollectAndUseOpenTheLoginChoice() {
        val (_, popup) = open(101)
        popup.findViewById<View>(R.id.mPosterCollectTv).tap()
        assertEquals(ChoiceLoginActivity::class.java.name, nextStarted().component?.className)
        popup.findViewById<View>(R.id.mUsePosterBtn).tap()
        assertEquals(ChoiceLoginActivity::class.java.name, nextStarted().component?.className)
        // Neither tap downloads anything, so no folder for 101 is created.
        assertFalse(File(folder("poster"), "101").exists())
    }

    @Test
    fun aFontThatFailsToUnzipClosesTheLoadingAndAsksToRetry() {
        loginAs()
        // a folder where the font's file is to go: its unzip fails
        File(folder("font"), "1/DejaVuSansMono-Oblique.ttf").mkdirs()
        val (home, popup) = open(101)
        popup.findViewById<View>(R.id.mUsePosterBtn).tap()
        idleUntil { latestToast() == "请重试" }
        // The failure closes the loading view, and no next screen is started.
        assertTrue(popups(home).none { it is LoadingPopupView })
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
