/*
 * Builds the "my orders" screen: it colours the status bar over the title layout, sets the title
 * and passes the swipe-refresh layout to the base class, and registers no listeners of its own.
 */
package com.qualebex.canvas.ui.activity

import com.gyf.immersionbar.ImmersionBar
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.databinding.ActivityMyOrderBinding

class MyOrderActivity : BaseInternetActivity<ActivityMyOrderBinding>() {
    override fun initAllViews() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.translucent) //设置颜色
            titleBar(R.id.mTitleLayout)
            statusBarDarkFont(true) //状态栏字体深色
        }.init()
        setTopTitle(mBinding.mTitleLayout, "我的订单")
        setRefreshLayout(mBinding.mMyOrderSrl)
    }

    override fun initViewsListener() {

    }
}
