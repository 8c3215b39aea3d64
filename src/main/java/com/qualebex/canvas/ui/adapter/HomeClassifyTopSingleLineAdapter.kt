/*
 * Binds each PosterClassifyEntity to a single-line tab text, using the title as text and isCheck
 * as the selected state.
 */
package com.qualebex.canvas.ui.adapter

import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterHomeClassifyTopSingleLineBinding
import com.qualebex.canvas.entity.PosterClassifyEntity

class HomeClassifyTopSingleLineAdapter :
    BaseBindingQuickAdapter<PosterClassifyEntity, AdapterHomeClassifyTopSingleLineBinding>() {

    override fun convert(holder: BaseBindingHolder, item: PosterClassifyEntity) {
        holder.viewBinding.apply {
            this as AdapterHomeClassifyTopSingleLineBinding
            this.sClassifyTv.text = item.title
            // The selected state comes only from the entity, so a rebind of a recycled holder
            // restores the right highlight.
            this.sClassifyTv.isSelected = item.isCheck
        }
    }
}
