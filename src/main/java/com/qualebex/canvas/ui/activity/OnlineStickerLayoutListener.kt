/*
 * After the online sticker panel is first laid out, the listener detaches itself, stores the
 * height in the tag and moves the panel down by its full height so it starts hidden.
 */
package com.qualebex.canvas.ui.activity

import android.view.ViewTreeObserver
import com.qualebex.canvas.databinding.IncludePosterOnlineStickerBinding

class OnlineStickerLayoutListener(private val binding: IncludePosterOnlineStickerBinding) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        //删除监听器
        binding.mOnlineStickerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        //保存布局高度
        binding.mOnlineStickerLayout.tag = binding.mOnlineStickerLayout.height.toFloat()
        //设置隐藏
        binding.mOnlineStickerLayout.translationY = binding.mOnlineStickerLayout.height.toFloat()
    }
}
