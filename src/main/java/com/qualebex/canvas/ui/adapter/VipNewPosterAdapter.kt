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
        // Loads image when thumb is empty. A non-empty thumb is loaded only if thumb_height is
        // non-zero. Otherwise no load is started for this row.
        if (TextUtils.isEmpty(item.thumb)) {
            GlideUtil.loadImageNewWithCorner(
                item.image,
                binding.sPosterHorIv,
                getPx(87),
                getPx(156),
                10,
                context
            )
        } else if (item.thumb_height != 0.0f) {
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
