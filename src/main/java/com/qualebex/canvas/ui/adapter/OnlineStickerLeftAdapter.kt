/*
 * Binds the left-hand list of online sticker categories. Each row shows the entity's name and its
 * icon loaded through GlideUtil at 28.px square, and sets the row's selected state from isCheck.
 */
package com.qualebex.canvas.ui.adapter

import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterOnlineStickerLeftBinding
import com.qualebex.canvas.entity.OnlineStickerLeftEntity
import com.qualebex.canvas.px

class OnlineStickerLeftAdapter : BaseBindingQuickAdapter<OnlineStickerLeftEntity, AdapterOnlineStickerLeftBinding>() {
    override fun convert(holder: BaseBindingHolder, item: OnlineStickerLeftEntity) {
        val binding = holder.getViewBinding<AdapterOnlineStickerLeftBinding>()
        binding.sLeftTitleTv.text = item.name
        holder.itemView.isSelected = item.isCheck

        GlideUtil.loadImage(item.image, binding.sOnlineStickerLeftIconIv, 28.px, 28.px)
    }
}
