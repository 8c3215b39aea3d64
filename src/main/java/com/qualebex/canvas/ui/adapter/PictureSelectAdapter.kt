/*
 * Binds a three-column picture grid from picker LocalMedia items. Each thumbnail is made square
 * from the screen width, and availablePath is loaded through GlideUtil with 4 as the corner
 * argument.
 */
package com.qualebex.canvas.ui.adapter

import com.blankj.utilcode.util.ScreenUtils
import com.luck.picture.lib.entity.LocalMedia
import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterPicturesBinding
import com.qualebex.canvas.px

class PictureSelectAdapter : BaseBindingQuickAdapter<LocalMedia, AdapterPicturesBinding>() {
    override fun convert(holder: BaseBindingHolder, item: LocalMedia) {
        val binding = holder.getViewBinding<AdapterPicturesBinding>()
        val layoutParams = binding.sPictureRiv.layoutParams
        // The screen width minus 32.px is split three ways, with integer division dropping any
        // remainder. For example, a width of 1080 and a 32.px of 84 give (1080 − 84) / 3 = 332.
        // Only the height is set to this value; the width keeps whatever the layout gives it.
        val width = (ScreenUtils.getScreenWidth() - 32.px) / 3
        layoutParams.height = width
        binding.sPictureRiv.layoutParams = layoutParams
        GlideUtil.loadImageNewWithCorner(item.availablePath, binding.sPictureRiv, width , width, 4, context)
    }
}
