/*
 * Reads the text composing layout's height once, after its first layout, into the activity's
 * TEXT_FUNS_COMPOSING_HEIGHT; it does not move the layout.
 */
package com.qualebex.canvas.ui.activity

import android.view.ViewTreeObserver
import com.qualebex.canvas.databinding.IncludeTextfunsComposingNewBinding

class TextFunsComposingLayoutListener(private val binding: IncludeTextfunsComposingNewBinding, private val activity: PosterCreateActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        //删除监听器
        binding.mTextFunsComposingLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        //获取文字排版布局高度
        activity.TEXT_FUNS_COMPOSING_HEIGHT = binding.mTextFunsComposingLayout.height.toFloat()
    }
}
