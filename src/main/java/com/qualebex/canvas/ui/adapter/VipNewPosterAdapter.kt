/*
 * Shows poster templates as rounded thumbnails, each requested at getPx(87) by getPx(156) with a
 * corner value of 10.
 */
package com.qualebex.canvas.ui.adapter

import android.text.TextUtils

import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterPosterHorBinding
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.getPx

class VipNewPosterAdapter : BaseBindingQuickAdapter<PosterTemplateEntity, AdapterPosterHorBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: PosterTemplateEntity
    ) {
        val binding = holder.viewBinding
        // Loads image when thumb is empty. Otherwise the non-empty thumb is loaded for this row.
        if (TextUtils.isEmpty(item.thumb)) {
            // TextUtils.isEmpty is true for both null and "", so either case falls back to
            // item.image.
            GlideUtil.loadImageNewWithCorner(
                item.image,
                binding.sPosterHorIv,
                getPx(87),
                getPx(156),
                10,
                context
            )
        } else {
            // Both branches pass the same size and corner value; only the loaded path differs.
            GlideUtil.loadImageNewWithCorner(
                item.thumb,
                binding.sPosterHorIv,
                getPx(87),
                getPx(156),
                10,
                context
            )
        }
    }
}
