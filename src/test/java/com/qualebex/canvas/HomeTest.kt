/*
 * Drives the home screen under Robolectric against the test server. Each test builds HomeActivity
 * through the lazy root and waits in openHome until both the poster feed and the banner have data.
 * It then reads state straight from the adapters and views. The feed test checks the first
 * category, banner, search hint and login prompt, then a load-more that appends the final page.
 * The category test picks from the popup and checks that the choice survives the refresh it
 * starts, and the banner test taps a web-page banner and checks the URL passed on.
 */
package com.qualebex.canvas

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualebex.canvas.entity.PosterClassifyEntity
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.ui.activity.HomeActivity
import com.qualebex.canvas.ui.activity.WebViewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeTest : AppTest() {
    /**
     * Built on first access, so each test instance gets its own activity; the decor view is
     * searched so that findViewById also reaches views a popup adds to the window, such as
     * flow_layout.
     */
    private val root by lazy { Robolectric.buildActivity(HomeActivity::class.java).setup().get().window.decorView }

    /**
     * Returns the backing list of the RecyclerView's BaseQuickAdapter; the cast is unchecked, so
     * if T does not match the adapter's item type the ClassCastException only comes when an
     * element is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> items(id: Int) = (root.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<T, *>).data

    /** Lets SmartRefreshLayout's animations run (the clock only moves when told to). */
    private fun animate() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * A getter, not a stored value: each read fetches the adapter's current list, so conditions
     * polled in idleUntil see pages added later.
     */
    private val posters get() = items<PosterTemplateEntity>(R.id.mPosterRv)

    /**
     * The poster list and the banner are filled separately, so waiting on only one could let the
     * assertions run before the other has data.
     */
    private fun openHome() = idleUntil { posters.isNotEmpty() && root.findViewById<Banner<*, *>>(R.id.mBanner).realCount > 0 }

    @Test
    fun feedShowsTheServersFirstCategoryAndAppendsTheNextPage() {
        openHome()
        val classify = items<PosterClassifyEntity>(R.id.mClassifySecondRv)
        // The category titles arrive in this order, and only the first is checked.
        assertEquals(listOf("推荐", "节日", "营销", "早安"), classify.map { it.title })
        assertEquals(listOf(true, false, false, false), classify.map { it.isCheck })
        assertEquals(5, root.findViewById<Banner<*, *>>(R.id.mBanner).realCount)
        assertEquals("春节", root.findViewById<TextView>(R.id.mSearchTv).hint)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.mGoLoginLayout).visibility)
        // The first page holds 20 posters, all from category id 1, which is the checked first
        // category.
        assertEquals(20, posters.size)
        assertTrue(posters.all { it.home_catid == "1" })

        val srl = root.findViewById<SmartRefreshLayout>(R.id.mHomeSrl)
        srl.autoLoadMore()
        // animate runs inside the wait so the load-more animation can progress while the condition
        // is polled.
        idleUntil { animate(); posters.size > 20 }
        // Counting distinct ids, 20 from page one plus 5 from page two give 25, which also shows
        // the second page was appended rather than replacing or repeating the first.
        assertEquals(25, posters.map { it.id }.distinct().size)
        // 25 templates make two pages of 20: the second is the last, so loading more has ended.
        animate()
        // animate lets the finished load-more animation settle first; autoLoadMore then returns
        // false because the layout starts no further load.
        assertFalse(srl.autoLoadMore())
    }

    @Test
    fun categoryPopupChoiceReloadsTheFeedAndStaysSelected() {
        openHome()
        // Opens the category popup, whose flow_layout is in the window only while the popup is
        // shown.
        root.findViewById<View>(R.id.mShowMoreClassifyIv).tap()
        idleUntil { root.findViewById<View>(R.id.flow_layout) != null }
        // Picks the second category by its title.
        root.findViewById<View>(R.id.flow_layout).findText("节日")!!.tap()
        // Every poster must be from category id 2, which shows the feed was replaced and not
        // merely appended to.
        idleUntil { animate(); posters.isNotEmpty() && posters.all { it.home_catid == "2" } }
        assertEquals(20, posters.size)
        // The popup closes after the choice, so its layout is gone from the window.
        assertEquals(null, root.findViewById<View>(R.id.flow_layout))
        // The pull-to-refresh it starts reloads the categories: the choice is still the checked one.
        animate()
        // The second entry stays checked, so the refreshed category list keeps the popup's choice
        // instead of resetting to the first.
        assertEquals(listOf(false, true, false, false), items<PosterClassifyEntity>(R.id.mClassifySecondRv).map { it.isCheck })
        assertTrue(posters.all { it.home_catid == "2" })
    }

    @Test
    fun webPageBannerOpensItsUrl() {
        openHome()
        val banner = root.findViewById<Banner<*, *>>(R.id.mBanner)
        banner.setCurrentItem(5, false) // the fifth banner (type 5) behind the loop's leading copy
        // idle lets ViewPager2 lay out the new page so its view holder exists; the pager's first
        // child is its inner RecyclerView, and adapter position 5 is the item set current above.
        shadowOf(Looper.getMainLooper()).idle()
        (banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(5)!!.itemView.tap()
        val web = startNext(WebViewActivity::class.java)
        // The expected URL is built from the test server's base URL, so it holds wherever the
        // server listens.
        assertEquals(server.baseUrl() + "page/activity", web.intent.getStringExtra("url"))
    }
}
