/*
 * Bottom popup shown around saving a poster, with two exits. The VIP image launches VipActivity,
 * and the save text calls mClickListener.save(). Both exits then dismiss the popup. Back presses
 * are consumed with a toast, and height is capped at 40% of the screen.
 */
package com.qualebex.canvas.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.qualebex.canvas.R
import com.qualebex.canvas.callback.PosterSaveListener
import com.qualebex.canvas.ui.activity.VipActivity
import com.qualebex.canvas.util.LaunchUtil

/**
 *  this is a popwindow for save poster
 *
 */
@SuppressLint("ViewConstructor")
class PosterSavePopup(context: Context, val mClickListener: PosterSaveListener) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_save_picture
    }

    override fun onCreate() {
        super.onCreate()
        // This path never calls save(), so the listener is not told when the user goes to
        // VipActivity instead.
        findViewById<ImageView>(R.id.mGoOpenVipIv).setOnClickListener {
            LaunchUtil.launch(VipActivity::class.java)
            dismiss()
        }
        findViewById<TextView>(R.id.mSaveTv).setOnClickListener {
            mClickListener.save()
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        Log.e("tag", "知乎评论 onShow")
    }

    override fun onDismiss() {
        Log.e("tag", "知乎评论 onDismiss")
    }

    /**
     * 40% of screen height. For example, a 2400 px screen gives 960 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .4f).toInt()
    }

    /**
     * Returning true keeps the popup open on back, so only the two exits above close it through
     * this code.
     */
    override fun onBackPressed(): Boolean {
        Toast.makeText(context, "拦截返回", Toast.LENGTH_SHORT).show()
        return true
    }


}
