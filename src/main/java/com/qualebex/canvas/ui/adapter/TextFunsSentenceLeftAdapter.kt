/*
 * Lists left-side titles with at most one selected row, tracked through each item's isCheck.
 * setChoose rewrites every flag and rebinds all rows. The payload overload refreshes only the
 * selection state when the "changeSelect" payload is sent, leaving the title as bound.
 */
package com.qualebex.canvas.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterTextFunsSentenceLeftBinding
import com.qualebex.canvas.entity.TextFunsSentenceLeftEntity
import com.qualebex.canvas.v

class TextFunsSentenceLeftAdapter :
    BaseBindingQuickAdapter<TextFunsSentenceLeftEntity, AdapterTextFunsSentenceLeftBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: TextFunsSentenceLeftEntity
    ) {
        val binding = holder.viewBinding
        binding.sLeftTitleTv.text = item.title
        holder.itemView.isSelected = item.isCheck
        binding.sCoverView.v(item.isCheck)
    }

    override fun convert(
        holder: BaseBindingHolder,
        item: TextFunsSentenceLeftEntity,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only the first payload is read; any other value leaves the selection views untouched.
        val payload = payloads[0]
        if (payload == "changeSelect") {
            val binding = holder.viewBinding as AdapterTextFunsSentenceLeftBinding
            holder.itemView.isSelected = item.isCheck
            binding.sCoverView.v(item.isCheck)
        }
    }

    /**
     * Both branches end with isCheck equal to (index == position). For example, with item 1
     * checked, setChoose(2) clears item 1 and checks item 2. A position outside the list leaves
     * every item unchecked.
     */
    fun setChoose(position: Int) {
        var currentPosition = 0
        for (data in data) {
            if (data.isCheck && currentPosition != position) {
                data.isCheck = false
            } else {
                val check = currentPosition == position
                data.isCheck = check
            }
            currentPosition++
        }
        // Rebinds every row through the full convert, not the payload path.
        notifyDataSetChanged()
    }
}
