/*
 * Tests the profile tab of the home screen: the user's details, the paged list of collected
 * templates, and its reset on logout and reload on the next login. It also covers pull-to-refresh,
 * the popup opened from a collection, and rebuilding the tab after recreation. collect seeds
 * collections by posting straight to the server under a user's id, while openMyTab builds the
 * screen and selects the tab. root is set by openMyTab and read by collected and text, so those
 * two only work after openMyTab has run.
 */
package com.qualebex.canvas

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.ui.activity.ChoiceLoginActivity
import com.qualebex.canvas.ui.activity.HomeActivity
import com.qualebex.canvas.ui.activity.SettingActivityNew
import com.qualebex.canvas.ui.dialog.PosterSelectPopup
import com.qualebex.canvas.util.EventBusUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class MyTest : AppTest() {
    private lateinit var root: View

    /** The server's collection endpoint, as the poster popup's collect button calls it (a toggle: each test has its own user). */
    private fun collect(userId: Int, productIds: IntRange) = productIds.forEach {
        val form = FormBody.Builder().add("product_id", it.toString()).build()
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "collection").header("mid", userId.toString())
            .post(form).build()).execute().close()
    }

    private fun openMyTab() {
        root = Robolectric.buildActivity(HomeActivity::class.java).setup().get().window.decorView
        root.findText("我的")!!.tap()
    }

    /**
     * Read through a getter each time, so it reflects the adapter's current list; the cast is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private val collected get() = (root.findViewById<RecyclerView>(R.id.mRecordsRv).adapter as BaseQuickAdapter<PosterTemplateEntity, *>).data

    private fun text(id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * 20 steps of 100 ms advance the main looper by two seconds.
     */
    private fun animate() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun theTabIsBuiltAgainWhenTheScreenIsRecreated() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.get().window.decorView.findText("我的")!!.tap()
        home.recreate() // as the system does when the phone is turned
        home.get().window.decorView.findText("我的")!!.tap()
        // After recreation the new activity must build the tab again and show it.
        assertTrue(home.get().findViewById<View>(R.id.mUserInfoSrl).isShown)
    }

    @Test
    fun tabShowsTheUserAndTheirCollectionsPaged() {
        val user = loginAs("13913001301")
        // 25 collections, ids 101 to 125.
        collect(user.id, 101..125)
        openMyTab()
        idleUntil { collected.isNotEmpty() }
        assertEquals("用户1301", text(R.id.mUserNameTv))
        assertEquals("ID：${user.id}", text(R.id.mUserIdTv))
        // The newest collection comes first and a page holds 20: ids 125 down to 106.
        assertEquals((125 downTo 106).toList(), collected.map { it.id })

        root.findViewById<SmartRefreshLayout>(R.id.mUserInfoSrl).autoLoadMore()
        idleUntil { animate(); collected.size > 20 }
        // The second page adds the remaining 5, ids 105 down to 101.
        assertEquals((125 downTo 101).toList(), collected.map { it.id })
    }

    @Test
    fun logoutEmptiesTheListAndTheNextLoginLoadsItFromTheFirstPage() {
        collect(loginAs("13913001302").id, 101..125)
        openMyTab()
        idleUntil { collected.isNotEmpty() }
        val srl = root.findViewById<SmartRefreshLayout>(R.id.mUserInfoSrl)
        srl.autoLoadMore()
        // All 25 are loaded, so the layout is left in its no-more-data state.
        idleUntil { animate(); collected.size == 25 }

        root.findViewById<View>(R.id.mSettingIv).tap()
        val settings = startNext(SettingActivityNew::class.java)
        settings.findViewById<View>(R.id.mLoginOutBtn).tap()
        idleUntil { settings.isFinishing }
        // The list and the name reset without the tab being reopened.
        assertTrue(collected.isEmpty())
        assertEquals("点击登录", text(R.id.mUserNameTv))
        root.findViewById<View>(R.id.mUserAvatarClickIv).tap()
        // Logged out, the avatar opens the login choice.
        startNext(ChoiceLoginActivity::class.java)

        // Another user logs in (the login screens end with this event): their first page.
        collect(loginAs("13913001303").id, 201..225)
        // The tab reacts to this event alone; no login screen runs here.
        EventBusUtil.post("登录成功")
        idleUntil { collected.isNotEmpty() && text(R.id.mUserNameTv) == "用户1303" }
        // The new user's first page, 225 down to 206, replaces the old list instead of being
        // appended to it.
        assertEquals((225 downTo 206).toList(), collected.map { it.id })
        // Lets the refresh layout settle before asking for more.
        animate()
        assertTrue(srl.autoLoadMore()) // the last user's "no more data" is gone
    }

    @Test
    fun aLoginInTheRunLetsPullToRefreshShowNewCollections() {
        // The tab opens while logged out; the login and its event come afterwards.
        openMyTab()
        val user = loginAs("13913001305")
        EventBusUtil.post("登录成功") // as the login screens end
        idleUntilAnswered()
        // Collected after the event's load has been answered, so only a refresh can show them.
        collect(user.id, 101..102)
        // autoRefresh returns true only when it starts a refresh.
        assertTrue(root.findViewById<SmartRefreshLayout>(R.id.mUserInfoSrl).autoRefresh())
        idleUntil { animate(); collected.size == 2 }
    }

    @Test
    fun collectionTapOpensThePosterPopup() {
        collect(loginAs("13913001304").id, 101..101)
        openMyTab()
        idleUntil { collected.isNotEmpty() }
        (root.findViewById<RecyclerView>(R.id.mRecordsRv)).getChildAt(0).tap()
        // The popup is added as a direct child of the decor view, so the test scans those
        // children.
        val decor = root as ViewGroup
        assertTrue((0 until decor.childCount).any { decor.getChildAt(it) is PosterSelectPopup })
    }
}
