/*
 * Binds each ColorsEntity in the stroke and shadow list. It loads the drawable named by picId and
 * sets the choice marker from isCheck.
 */
package com.qualebex.canvas.ui.adapter

import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterFontStyleBinding
import com.qualebex.canvas.entity.ColorsEntity
import com.qualebex.canvas.px
import com.qualebex.canvas.iv

/**
 * 描边 阴影 列表 item
 */
class FontsStyleAdapter :
    BaseBindingQuickAdapter<ColorsEntity, AdapterFontStyleBinding>() {

    override fun convert(holder: BaseBindingHolder, item: ColorsEntity) {
        holder.viewBinding.apply {
            val viewBinding = this as AdapterFontStyleBinding
            viewBinding.sFontStyleChoiceIv.iv(item.isCheck)
            // picId is passed where other adapters pass drawable resource ids, with the same size
            // for both sides.
            GlideUtil.loadImageNew(
                item.picId,
                viewBinding.sFontStyleIv,
                35.px,
                35.px,
                context
            )
        }
    }
}
