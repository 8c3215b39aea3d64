/*
 * Binds the grid of stickers for one category. Each cell gets the mBgColor background through
 * setRadiusBgColor and a thumbnail loaded at 41.px square, and vipSticker() is passed to v for the
 * VIP badge view.
 */
package com.qualebex.canvas.ui.adapter

import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterOnlineStickerRightBinding
import com.qualebex.canvas.entity.OnlineStickerRightEntity
import com.qualebex.canvas.px
import com.qualebex.canvas.setRadiusBgColor
import com.qualebex.canvas.v

class OnlineStickerRightAdapter : BaseBindingQuickAdapter<OnlineStickerRightEntity, AdapterOnlineStickerRightBinding>() {
    private var mBgColor: String = ""
    /**
     * This does not refresh any rows, so only cells bound afterwards use the new colour; call it
     * before setting data, or notify the adapter afterwards.
     */
    fun setColor(color: String) {
        this.mBgColor = color
    }
    override fun convert(holder: BaseBindingHolder, item: OnlineStickerRightEntity) {
        val binding = holder.getViewBinding<AdapterOnlineStickerRightBinding>()
        val container = binding.sRightContainerLayout
        container.setRadiusBgColor(mBgColor)
        GlideUtil.loadImage(item.thumb, binding.sOnlineStickerRightIv, 41.px, 41.px)

        binding.sVipFontIv.v(item.vipSticker())
    }
}
