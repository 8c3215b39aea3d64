/*
 * Once the sticker view is laid out, computes a bottom margin for it and stores it on the activity
 * as mStickerViewMarginBottom.
 */
package com.qualebex.canvas.ui.activity

import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ktx.statusBarHeight
import com.qualebex.canvas.databinding.ActivityPosterCreateBinding
import com.qualebex.canvas.getPx

class StickerViewLayoutListener(private val binding: ActivityPosterCreateBinding, private val activity: PosterCreateActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        //删除监听器
        binding.mNewStickerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        Log.e("高度是多少", "${ScreenUtils.getScreenHeight() - 106F.getPx() - activity.statusBarHeight}        ${binding.mNewStickerView.height}")
        //获取StickerView隐藏的高度/2
        val stickerViewHeight = ((binding.mTouchHiddenLayout.height - binding.mNewStickerView.height) / 2F) + ((binding.mTouchHiddenLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        activity.mStickerViewMarginBottom = stickerViewHeight.toInt()
    }
}
