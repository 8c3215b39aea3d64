/*
 * Shows the about-us screen with a translucent, dark-font status bar. Tapping either text opens
 * the user agreement or the privacy policy in an in-app web page.
 */
package com.qualebex.canvas.ui.activity

import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseActivityNew
import com.qualebex.canvas.databinding.ActivityAboutUsBinding
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.util.LaunchUtil

class AboutUsActivity : BaseActivityNew<ActivityAboutUsBinding>() {

    override fun initAllViews() {
        // The bar is configured first and applied by init only after the title is set. titleBar
        // lets the library offset the title layout below the status bar.
        val bar = ImmersionBar.with(this)
            .statusBarColor(R.color.translucent)
            .titleBar(R.id.mTitleLayout)
            .statusBarDarkFont(true)
        setTopTitle(mBinding.mTitleLayout, "关于我们")
        bar.init()
    }

    override fun initViewsListener() {
        setClick(mBinding.mUserProtocolTv, mBinding.mPolicyProtocolTv)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            // Each tapped view is matched by comparing it with the view looked up by id.
            findViewById<TextView>(R.id.mUserProtocolTv) -> LaunchUtil.startWebViewActivity(this, Urls.USER_PROTOCOL, "用户协议")
            findViewById<TextView>(R.id.mPolicyProtocolTv) -> LaunchUtil.startWebViewActivity(this, Urls.POLICY_PROTOCOL, "隐私协议")
        }
    }
}
