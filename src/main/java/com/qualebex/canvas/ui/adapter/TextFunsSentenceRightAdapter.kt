/*
 * Styles each sentence row by its place in a group. A top row shows the group's leftTitle as a
 * header on a top-rounded background, a bottom row gets a bottom-rounded background, and any other
 * row gets a plain white one.
 */
package com.qualebex.canvas.ui.adapter

import androidx.core.content.ContextCompat

import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterTextFunsSentenceRightBinding
import com.qualebex.canvas.entity.TextFunsSentenceRightEntity
import com.qualebex.canvas.v

class TextFunsSentenceRightAdapter :
    BaseBindingQuickAdapter<TextFunsSentenceRightEntity, AdapterTextFunsSentenceRightBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: TextFunsSentenceRightEntity
    ) {
        val binding = holder.viewBinding as AdapterTextFunsSentenceRightBinding
        binding.sContentTv.text = item.content
        // isTop is tested first, so a row flagged both top and bottom gets the top style.
        if (item.isTop) {
            binding.sHeaderTv.text = item.leftTitle
            binding.sHeaderTv.v(true)
            binding.sContentTv.background =
                ContextCompat.getDrawable(context, R.drawable.radius_sentence_top)
        } else if (item.isBottom) {
            // The header is handled in every branch, not just the top one, because recycled rows
            // can arrive with a top row's header state.
            binding.sHeaderTv.v(false)
            binding.sContentTv.background =
                ContextCompat.getDrawable(context, R.drawable.radius_sentence_bottom)
        } else {
            binding.sHeaderTv.v(false)
            binding.sContentTv.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }

}
