/*
 * Binds each picked LocalMedia into a thumbnail whose height is a quarter of the screen width, and
 * loads its availablePath at that size in both dimensions.
 */
package com.qualebex.canvas.ui.adapter

import android.view.ViewGroup

import com.blankj.utilcode.util.ScreenUtils
import com.luck.picture.lib.entity.LocalMedia
import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterPosterReplacePictureBinding

class PosterReplacePictureAdapter :
    BaseBindingQuickAdapter<LocalMedia, AdapterPosterReplacePictureBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: LocalMedia
    ) {
        val binding = holder.viewBinding
        val layoutParams = binding.sPicture.layoutParams
        // On a 1080 px wide screen this gives 270; layoutParams is reassigned below so the new
        // height takes effect.
        val size = ScreenUtils.getScreenWidth() / 4
        layoutParams.height = size
        binding.sPicture.layoutParams = layoutParams
        GlideUtil.loadImageNew(item.availablePath, binding.sPicture, size, size, context)
    }
}
