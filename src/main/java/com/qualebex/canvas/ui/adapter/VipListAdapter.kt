package com.qualebex.canvas.ui.adapter

import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterVipListBinding
import com.qualebex.canvas.entity.VipEntity
import com.qualebex.canvas.front
import com.qualebex.canvas.v

/**
 * Binds a membership option: its name, the price passed through front with "¥", the description, a
 * tag icon driven by leogo == 1, and the container's selected state from isCheck.
 */
class VipListAdapter : BaseBindingQuickAdapter<VipEntity, AdapterVipListBinding>() {

    override fun convert(holder: BaseBindingHolder, item: VipEntity) {
        val binding = holder.viewBinding

        binding.sVipTitleTv.text = item.name
        binding.sVipPriceTv.text =
            item.price.front("¥")
        binding.sVipDescTv.text = item.describe
        binding.sVipLeftTopTagIv.v(item.leogo == 1)

        // Selected state is set on every bind, so a recycled row does not keep another item's
        // selection.
        binding.sContainerLayout.isSelected = item.isCheck
    }

}
