/*
 * Binds the text color picker rows, where the first two adapter positions are fixed tool entries
 * rather than colors. Positions 0 and 1 load the default-style and palette drawables into the
 * function image. Every other position shows a swatch filled with item.color, with its check
 * marker driven by item.isCheck. The ColorsEntity items at positions 0 and 1 are still in the
 * list, but only their position is read.
 */
package com.qualebex.canvas.ui.adapter

import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterFontColorBinding
import com.qualebex.canvas.entity.ColorsEntity
import com.qualebex.canvas.px
import com.qualebex.canvas.iv
import com.qualebex.canvas.setRadiusBgColor
import com.qualebex.canvas.v

class FontsColorNewAdapter :
    BaseBindingQuickAdapter<ColorsEntity, AdapterFontColorBinding>() {


    override fun convert(holder: BaseBindingHolder, item: ColorsEntity) {
        holder.viewBinding.apply {
            val binding = this as AdapterFontColorBinding
            // The branch is chosen by holder.adapterPosition, not by item content. For example,
            // position 1 shows the palette image and position 5 shows the swatch for its own
            // color. If the holder has no position (-1), it falls to the swatch branch.
            when (holder.adapterPosition) {
                0 -> {
                    GlideUtil.loadImageNew(
                        R.drawable.text_stroke_style_default,
                        binding.sFontFunIv,
                        40.px,
                        40.px,
                        context
                    )
                    binding.sFontFunIv.v(true)
                    binding.sFontColorBtn.v(false)
                    binding.sFontColorChoiceView.iv(false)
                }
                1 -> {
                    GlideUtil.loadImageNew(
                        R.drawable.text_stroke_style_palette,
                        binding.sFontFunIv,
                        40.px,
                        40.px,
                        context
                    )
                    binding.sFontFunIv.v(true)
                    binding.sFontColorBtn.v(false)
                    binding.sFontColorChoiceView.iv(false)
                }
                else -> {
                    // Only swatch rows read isCheck, so a check state on the first two items is
                    // never shown.
                    binding.sFontColorChoiceView.iv(item.isCheck)
                    binding.sFontFunIv.v(false)
                    binding.sFontColorBtn.v(true)
                    binding.sFontColorBtn.setRadiusBgColor(item.color)
                }
            }

        }

    }
}
