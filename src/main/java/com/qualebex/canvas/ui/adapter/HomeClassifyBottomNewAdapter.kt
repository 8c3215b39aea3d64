/*
 * Binds each PosterClassifyEntity to one button, showing its title and mirroring isCheck in the
 * selected state.
 */
package com.qualebex.canvas.ui.adapter

import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterHomeClassifyBottomBinding
import com.qualebex.canvas.entity.PosterClassifyEntity

class HomeClassifyBottomNewAdapter :
    BaseBindingQuickAdapter<PosterClassifyEntity, AdapterHomeClassifyBottomBinding>() {

    override fun convert(holder: BaseBindingHolder, item: PosterClassifyEntity) {
        holder.viewBinding.apply {
            this as AdapterHomeClassifyBottomBinding
            this.sClassifyBottomBtn.text = item.title
            // Any selector drawable or color on the button follows this state, so the caller must
            // update isCheck on the items and rebind to move the highlight.
            this.sClassifyBottomBtn.isSelected = item.isCheck
        }
    }
}
