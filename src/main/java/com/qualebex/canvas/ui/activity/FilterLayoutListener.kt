/*
 * Waits for the filter panel's first layout, when its height is measured rather than 0, then
 * records that height in the view's tag and pushes the panel down by it.
 */
package com.qualebex.canvas.ui.activity

import android.view.ViewTreeObserver
import com.qualebex.canvas.databinding.IncludePosterImageFilterBinding

class FilterLayoutListener(private val binding: IncludePosterImageFilterBinding) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        //删除监听器
        binding.mFilterLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        binding.mFilterLayout.tag = binding.mFilterLayout.height.toFloat()
        //设置隐藏
        binding.mFilterLayout.translationY = binding.mFilterLayout.height.toFloat()
    }
}
