/*
 * Checks how paged server replies become list contents and load-more state, using the poster
 * search list. It also checks, through the profile tab, how an error reply reaches the user as a
 * toast. search opens PosterListActivity with a keywords extra, shown reads the adapter's item
 * count, and pullUp asks the refresh layout for another page.
 */
package com.qualebex.canvas

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.qualebex.canvas.entity.UserEntity
import com.qualebex.canvas.ui.activity.HomeActivity
import com.qualebex.canvas.ui.activity.PosterListActivity
import com.qualebex.canvas.util.AppInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** JsonConvert's branches as the screens meet them: a page, the last page, an empty first page, the server's error. */
class JsonConvertTest : AppTest() {

    private fun search(keywords: String): PosterListActivity {
        val intent = Intent(app, PosterListActivity::class.java).putExtra("keywords", keywords)
        // visible() attaches the activity's window so the list is laid out before its item count
        // is read.
        return Robolectric.buildActivity(PosterListActivity::class.java, intent).setup().visible().get()
    }

    private val PosterListActivity.shown get() = findViewById<RecyclerView>(R.id.mPosterTemplatesRv).adapter!!.itemCount

    /** A pull-up: starts loading the next page, or does nothing (false) once the list has no more. */
    private fun PosterListActivity.pullUp() = mRefreshLayout!!.autoLoadMore()

    @Test
    fun pagesUpToTheLastOneThenLoadsNoMore() {
        val list = search("春节")
        idleUntilAnswered()
        // The first page holds 10 templates.
        assertEquals(10, list.shown)

        assertTrue(list.pullUp())
        idleUntil { list.shown > 10 }
        idleUntilAnswered()
        // The next page adds the remaining 2, so 12 in all, and that page is the last.
        assertEquals(12, list.shown)
        // After the short last page the layout refuses another load.
        assertFalse(list.pullUp())
    }

    @Test
    fun emptyFirstPageShowsNothingAndLoadsNoMore() {
        // A keyword that no template matches.
        val list = search("没有这样的海报")
        idleUntilAnswered()
        assertEquals(0, list.shown)
        // An empty first page leaves the list empty and load-more already closed.
        assertFalse(list.pullUp())
    }

    @Test
    fun serverErrorShowsTheServersMessage() {
        // A saved user with an id and token the test server is expected to reject, so the request
        // behind the profile tab gets the server's error.
        AppInfoUtil.saveUser(UserEntity().apply { id = 99999; nick = "已注销"; token = "gone" })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.window.decorView.findText("我的")!!.tap()
        idleUntil { latestToast() == "请先登录" }
    }
}
