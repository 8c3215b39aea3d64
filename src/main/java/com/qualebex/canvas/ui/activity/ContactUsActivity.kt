/*
 * Shows a contact screen titled "联系我们" (Contact us) whose QQ entry, when tapped, opens a QQ chat
 * through the mqqwpa URI scheme, after checking that the QQ client is available.
 */
package com.qualebex.canvas.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseActivityNew
import com.qualebex.canvas.databinding.ActivityContactUsBinding
import com.qualebex.canvas.util.AppInfoUtil

class ContactUsActivity : BaseActivityNew<ActivityContactUsBinding>() {

    override fun initAllViews() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.translucent)
            titleBar(R.id.mTitleLayout)
            statusBarDarkFont(true)
        }.apply {
            setTopTitle(mBinding.mTitleLayout, "联系我们")
        }.init()
    }

    override fun initViewsListener() {
        setClick(mBinding.mQQTv)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v === mBinding.mQQTv) {
            // The chat intent is started only when AppInfoUtil reports the QQ client available;
            // otherwise this method starts nothing.
            if (AppInfoUtil.isQQClientAvailable(this)) {
                val url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }
}
