/*
 * Runs once after the color panel's first layout: it unregisters itself so later passes leave the
 * panel alone, saves the measured height in the tag, and slides the panel down by that height.
 */
package com.qualebex.canvas.ui.activity

import android.view.ViewTreeObserver
import com.qualebex.canvas.databinding.IncludeColorPanelBinding

class ColorPanelLayoutListener(private val binding: IncludeColorPanelBinding) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        //删除监听器
        binding.mColorPanelLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        binding.mColorPanelLayout.tag = binding.mColorPanelLayout.height.toFloat()
        //设置隐藏
        binding.mColorPanelLayout.translationY = binding.mColorPanelLayout.height.toFloat()
    }
}
