/*
 * Hides the image-adjust panel by translating it down by its own measured height, read on the
 * first global layout pass.
 */
package com.qualebex.canvas.ui.activity

import android.view.ViewTreeObserver
import com.qualebex.canvas.databinding.IncludePosterImageAdjustBinding

class ImageAdjustLayoutListener(private val binding: IncludePosterImageAdjustBinding) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        //删除监听器
        binding.mImageAdjustLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        binding.mImageAdjustLayout.tag = binding.mImageAdjustLayout.height.toFloat()
        //设置隐藏
        binding.mImageAdjustLayout.translationY = binding.mImageAdjustLayout.height.toFloat()
    }
}
