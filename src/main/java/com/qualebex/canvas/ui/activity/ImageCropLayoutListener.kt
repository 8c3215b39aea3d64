/*
 * One-shot layout listener for the crop panel: after measurement it keeps the height in the view's
 * tag as a Float and sets translationY to that height, so a 480 px tall panel gets translationY
 * 480.
 */
package com.qualebex.canvas.ui.activity

import android.view.ViewTreeObserver
import com.qualebex.canvas.databinding.IncludePosterImageCropBinding

class ImageCropLayoutListener(private val binding: IncludePosterImageCropBinding) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        //删除监听器
        binding.mImageCropLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        binding.mImageCropLayout.tag = binding.mImageCropLayout.height.toFloat()
        //设置隐藏
        binding.mImageCropLayout.translationY = binding.mImageCropLayout.height.toFloat()
    }
}
