/*
 * Bottom popup that confirms account cancellation. The confirm button calls
 * mClickListener.cancellation() and then dismisses, while the cancel button only dismisses. Height
 * is capped at 40% of the screen, and the back key shows a toast instead of closing the popup.
 */
package com.qualebex.canvas.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qualebex.canvas.R
import com.qualebex.canvas.callback.CancellationListener

/**
 * 注销协议
 */
@SuppressLint("ViewConstructor")
class PosterCancellationPopup(context: Context, val mClickListener: CancellationListener):BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_cancellation
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<QMUIRoundButton>(R.id.mCancelBtn).setOnClickListener { dismiss() }
        findViewById<QMUIRoundButton>(R.id.mYesBtn).setOnClickListener {
            // Called before dismiss, so the listener runs while the popup is still visible.
            mClickListener.cancellation()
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
     * Same cap as the other bottom popups. For example, a 1600 px screen gives 640 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .4f).toInt()
    }

    override fun onBackPressed(): Boolean {
        Toast.makeText(context, "拦截返回", Toast.LENGTH_SHORT).show()
        return true
    }
}
