/*
 * Shows each selected LocalMedia as a rounded thumbnail and lets the adapter's click listener
 * receive taps on the delete icon.
 */
package com.qualebex.canvas.ui.adapter

import com.luck.picture.lib.entity.LocalMedia
import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterSelectedPictureBinding
import com.qualebex.canvas.getPx

class SelectedPicturesAdapter :
    BaseBindingQuickAdapter<LocalMedia, AdapterSelectedPictureBinding>() {

    init {
        // Registering this id is what routes taps on sPictureDeleteIv to the child click listener.
        addChildClickViewIds(R.id.sPictureDeleteIv)
    }

    override fun convert(holder: BaseBindingHolder, item: LocalMedia) {
        val binding = holder.viewBinding
        // Width and height both come from getPx(58), with a corner value of 8.
        GlideUtil.loadImageNewWithCorner(
            item.availablePath,
            binding.sPictureRiv,
            getPx(58),
            getPx(58),
            8,
            context
        )
    }

}
