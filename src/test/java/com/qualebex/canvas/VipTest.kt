/*
 * Tests the VIP screen, opened from Home's open-VIP button after logging in, with server.setVip
 * setting the user's membership. openVip waits for the plan list, both poster rows and the user
 * name before any assert, and keeps the activity in vip for the helpers. Payments run inside
 * PayRecorder.recording, which collects each pay info handed to EasyPay while every payment still
 * ends unpaid. The order test matches those infos against the server's orders. The back tests show
 * a non-VIP is asked to confirm leaving, while a VIP leaves at once.
 */
package com.qualebex.canvas

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.entity.VipEntity
import com.qualebex.canvas.ui.activity.HomeActivity
import com.qualebex.canvas.ui.activity.PosterListActivity
import com.qualebex.canvas.ui.activity.VipActivity
import com.qualebex.canvas.util.UserOperateUtil
import com.xgr.alipay.alipay.AlipayInfoImpli
import com.xgr.easypay.PayRecorder
import com.xgr.wechatpay.wxpay.WXPayInfoImpli
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class VipTest : AppTest() {
    private lateinit var vip: VipActivity

    /**
     * Unchecked cast: a wrong T fails only when an element is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> items(id: Int) = (vip.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<T, *>).data

    private fun text(id: Int) = vip.findViewById<TextView>(id).text.toString()

    /** Logged in, from Home's open-VIP button, once the screen has its data. */
    private fun openVip(phone: String, vipUser: Boolean = false) {
        val user = loginAs(phone)
        server.setVip(user.id, vipUser)
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().findViewById<View>(R.id.mOpenVipIv).tap()
        vip = startNext(VipActivity::class.java)
        idleUntil {
            items<VipEntity>(R.id.mVipListRv).isNotEmpty() && items<PosterTemplateEntity>(R.id.mVipNewRv).isNotEmpty() &&
                    items<PosterTemplateEntity>(R.id.mVipUsedRv).isNotEmpty() && text(R.id.mUserNameTv).isNotEmpty()
        }
    }

    private fun plans() = items<VipEntity>(R.id.mVipListRv)

    /**
     * getChildAt counts laid-out views, so i matches the adapter position only while the plans are
     * shown from the top.
     */
    private fun plan(i: Int) = vip.findViewById<RecyclerView>(R.id.mVipListRv).getChildAt(i)

    @Test
    fun showsTheServersPlansPosterRowsAndMarketing() {
        openVip("13914001401")
        assertEquals("用户1401", text(R.id.mUserNameTv))
        assertEquals("暂未开通会员", text(R.id.mVipTimeTv))
        assertEquals(listOf("连续包月", "年度会员", "永久会员"), plans().map { it.name })
        // The first plan starts checked, and a tap moves the single check to the tapped plan.
        assertEquals(listOf(true, false, false), plans().map { it.isCheck })
        assertEquals("¥18.00", plan(0).findViewById<TextView>(R.id.sVipPriceTv).text.toString())
        // Only the middle plan shows its top-left tag.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), (0..2).map { plan(it).findViewById<View>(R.id.sVipLeftTopTagIv).visibility })
        plan(2).tap()
        assertEquals(listOf(false, false, true), plans().map { it.isCheck })

        assertEquals(10, items<PosterTemplateEntity>(R.id.mVipNewRv).count { it.home_catid == "32" })
        assertEquals(10, items<PosterTemplateEntity>(R.id.mVipUsedRv).count { it.home_catid == "33" })
        assertEquals("用户138****1234 开通了年度会员", vip.findViewById<TextView>(R.id.tv_banner1).text)

        vip.findViewById<View>(R.id.mVipUsedCheckMoreTv).tap()
        // The used row's more button opens the list with the same category id, 33, that the row's
        // posters carry.
        assertEquals(33, startNext(PosterListActivity::class.java).intent.getIntExtra("id", 0))
    }

    /**
     * paid receives the pay infos in call order: Wechat first, then Alipay.
     */
    @Test
    fun openingOrdersOnTheServerAndEndsUnpaidWithWechatOrAlipay() = PayRecorder.recording { paid ->
        openVip("13914001402")
        val userId = server.userIdByPhone("13914001402")
        plan(1).tap()
        vip.findViewById<View>(R.id.mOpenVipBtn).tap()
        idleUntil { latestToast()?.startsWith("支付失败") == true }
        // Clearing toasts makes the second wait see the Alipay failure, not the earlier Wechat
        // one.
        ShadowToast.reset()
        vip.findViewById<View>(R.id.mAliPayTv).tap()
        vip.findViewById<View>(R.id.mOpenVipBtn).tap()
        idleUntil { latestToast()?.startsWith("支付失败") == true }

        val orders = server.orders().filter { it["user"] == userId }
        // One order per attempt, both for setmeals_id 2, which is what choosing the second plan
        // sends.
        assertEquals(listOf(2, 2), orders.map { it["setmeals_id"] })
        assertTrue(orders.none { it["paid"] as Boolean })
        // The Wechat prepayId is "wx" plus the first order's number; the Alipay orderInfo carries
        // the second order's number as out_trade_no.
        assertEquals("wx" + orders[0]["order_number"], (paid[0] as WXPayInfoImpli).prepayId)
        assertEquals("Sign=WXPay", (paid[0] as WXPayInfoImpli).packageValue)
        assertTrue((paid[1] as AlipayInfoImpli).orderInfo.contains("out_trade_no=" + orders[1]["order_number"]))
        assertFalse(UserOperateUtil.isVip())
    }

    @Test
    fun leavingAsNonVipAsksToStay() {
        openVip("13914001403")
        vip.findViewById<View>(R.id.mBackIv).tap()
        vip.window.decorView.findText("再想想")!!.tap()
        assertFalse(vip.isFinishing)
        // 再想想 closes the dialog, so its question text is gone and the screen stays open.
        assertNull(vip.window.decorView.findText("确定放弃开通会员吗？"))
        vip.findViewById<View>(R.id.mBackIv).tap()
        vip.window.decorView.findText("放弃")!!.tap()
        assertTrue(vip.isFinishing)
    }

    @Test
    fun vipLeavesAtOnce() {
        openVip("13914001404", vipUser = true)
        // The membership time replacing 暂未开通会员 shows the VIP status has loaded before back is
        // tapped.
        idleUntil { text(R.id.mVipTimeTv) != "暂未开通会员" }
        vip.findViewById<View>(R.id.mBackIv).tap()
        assertTrue(vip.isFinishing)
    }
}
