/*
 * Tests search and poster listing through the UI. Search history is kept as a JSON-style string
 * array under the "search_history" preference. A search is fired with the IME search action on
 * mSearchEt. A non-blank keyword finishes SearchActivity and starts PosterListActivity, and the
 * tests then wait on that screen's HomePosterAdapter data. History is read only after
 * pause().stop() on the search screen. The paging test drives SmartRefreshLayout's load-more and
 * lets it settle between pages.
 */
package com.qualebex.canvas

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.utils.SharedPreferencesUtils
import com.qualebex.canvas.ui.activity.HomeActivity
import com.qualebex.canvas.ui.activity.PosterListActivity
import com.qualebex.canvas.ui.activity.SearchActivity
import com.qualebex.canvas.ui.adapter.HomePosterAdapter
import com.qualebex.canvas.util.LaunchUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SearchTest : AppTest() {

    /** Lets the refresh layout's animations run on. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun history() = SharedPreferencesUtils.getData("search_history", "") as String

    private fun posters(list: PosterListActivity) =
        list.findViewById<RecyclerView>(R.id.mPosterTemplatesRv).adapter as HomePosterAdapter

    @Test
    fun searchFromHomeListsTheMatchesAndKeepsTheKeywordFirst() {
        // One stored term lets the later assert show that the new keyword goes in front of it.
        SharedPreferencesUtils.putData("search_history", "[\"早安\"]")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.mSearchTv).tap()
        // The intent Home started is taken from the queue and used to build SearchActivity, so the
        // screen gets whatever Home passed.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val box = search.get().findViewById<EditText>(R.id.mSearchEt)
        box.setText("春节")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(search.get().isFinishing)
        search.pause().stop()
        assertEquals("[\"春节\",\"早安\"]", history())

        val list = startNext(PosterListActivity::class.java)
        assertEquals("春节", list.findViewById<TextView>(R.id.mSearchKeywordTv).text.toString())
        idleUntil { posters(list).data.isNotEmpty() }
        assertEquals(10, posters(list).data.size)
        assertTrue(posters(list).data.all { "春节" in it.title })
    }

    @Test
    fun emptySearchBoxDoesNotSearch() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val box = search.findViewById<EditText>(R.id.mSearchEt)
        box.setText("  ")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索内容", latestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(search.isFinishing)
    }

    @Test
    fun historyKeepsTheTenNewestAndIsClearedAfterConfirmation() {
        // Seeds a full history of ten: ["k1",...,"k10"].
        SharedPreferencesUtils.putData("search_history", (1..10).joinToString(",", "[", "]") { "\"k$it\"" })
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val box = search.get().findViewById<EditText>(R.id.mSearchEt)
        box.setText("k11")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        search.pause().stop()
        // Expected ["k11","k1",...,"k9"]: the new term goes first and k10, the last entry, drops
        // off to hold the list at ten.
        assertEquals((listOf(11) + (1..9)).joinToString(",", "[", "]") { "\"k$it\"" }, history())
        // A stored term searched again moves to the front; the list keeps 10.
        val more = Robolectric.buildActivity(SearchActivity::class.java).setup()
        more.get().findViewById<EditText>(R.id.mSearchEt).run { setText("k5"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        more.pause().stop()
        // Expected ["k5","k11","k1","k2","k3","k4","k6","k7","k8","k9"]: k5 leaves its old place,
        // so no term appears twice.
        assertEquals((listOf(5, 11) + (1..9).minus(5)).joinToString(",", "[", "]") { "\"k$it\"" }, history())

        val again = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val decor = again.get().window.decorView
        decor.findViewById<View>(R.id.mHistoryClearTv).tap()
        // The confirmation is up while the history is still on screen; nothing is cleared until 确定
        // is tapped.
        assertTrue(decor.findText("k11")!!.isShown)
        decor.findText("确定")!!.tap()
        assertFalse(decor.findViewById<View>(R.id.mSearchHistoryLayout).isShown)
        again.pause().stop()
        // After confirming, the stored value is "[]", and a freshly built screen hides the history
        // layout.
        assertEquals("[]", history())
        val emptied = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        assertFalse(emptied.findViewById<View>(R.id.mSearchHistoryLayout).isShown)
    }

    @Test
    fun categoryListPages() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        LaunchUtil.startPosterListActivity(home, "2", 1, "推荐", "")
        val list = startNext(PosterListActivity::class.java)
        assertEquals("推荐", list.findViewById<TextView>(R.id.mTitleTv).text.toString())
        idleUntil { posters(list).data.size == 10 }
        val srl = list.findViewById<SmartRefreshLayout>(R.id.mPosterTemplatesSrl)
        for (size in listOf(20, 25)) {
            // autoLoadMore is called only once the layout is back in RefreshState.None. The sizes
            // 20 and then 25 show a page of 10 followed by a last page of 5.
            idleUntil { later(); srl.state == RefreshState.None }
            srl.autoLoadMore()
            idleUntil { later(); posters(list).data.size == size }
        }
        // Ids 101 to 125 in order show the pages appended with no gaps, repeats or reordering.
        assertEquals((101..125).toList(), posters(list).data.map { it.id })
    }
}
