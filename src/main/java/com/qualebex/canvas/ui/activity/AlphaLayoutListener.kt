/*
 * Hides the alpha panel below its laid-out position once its real height is known, after the first
 * global layout pass.
 */
package com.qualebex.canvas.ui.activity

import android.view.ViewTreeObserver
import com.qualebex.canvas.databinding.IncludeAlphaBinding

class AlphaLayoutListener(private val binding: IncludeAlphaBinding) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        //删除监听器
        binding.mAlphaLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Height as a Float, kept on the view for later reads.
        binding.mAlphaLayout.tag = binding.mAlphaLayout.height.toFloat()
        //设置隐藏
        binding.mAlphaLayout.translationY = binding.mAlphaLayout.height.toFloat()
    }
}
