/*
 * Binds each FontEntity as a font tile. It loads the cover from item.covers through GlideUtil,
 * shows the name, and sets the cover view and VIP mark from isCheck and isVipFont().
 */
package com.qualebex.canvas.ui.adapter

import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterFontNewBinding
import com.qualebex.canvas.entity.FontEntity
import com.qualebex.canvas.px
import com.qualebex.canvas.v

class FontsNewAdapter :
    BaseBindingQuickAdapter<FontEntity, AdapterFontNewBinding>() {

    override fun convert(holder: BaseBindingHolder, item: FontEntity) {
        holder.viewBinding.apply {
            val viewBinding = this as AdapterFontNewBinding
            viewBinding.sFontCoverView.v(item.isCheck)
            val url = item.covers
            // Both size arguments are equal, so the tile is requested square, and the same radius
            // argument is used for every font.
            GlideUtil.loadRoundCorner(
                url,
                viewBinding.sFontIconIv,
                58.px,
                58.px,
                10
            )
            viewBinding.sFontNameTv.text = item.name
            viewBinding.sVipFontIv.v(item.isVipFont())


        }
    }
}
