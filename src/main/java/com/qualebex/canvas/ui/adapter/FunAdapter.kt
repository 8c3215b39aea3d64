/*
 * Fills a row with the function name and its icon, both taken straight from PosterFunsEntity.
 */
package com.qualebex.canvas.ui.adapter

import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterIncludePosterFunBinding
import com.qualebex.canvas.entity.PosterFunsEntity

class FunAdapter : BaseBindingQuickAdapter<PosterFunsEntity, AdapterIncludePosterFunBinding>() {

    override fun convert(holder: BaseBindingHolder, item: PosterFunsEntity) {
        holder.viewBinding.apply {
            this as AdapterIncludePosterFunBinding
            this.sFunNameTv.text = item.name
            // item.res is applied as a drawable resource id.
            sFunIconIv.setImageResource(item.res)
        }
    }
}
