/*
 * Lays out each poster card at a fixed width, with a height that keeps the source picture's
 * proportions. It loads the thumbnail when item.thumb is set and falls back to the full image
 * otherwise. The title and VIP tag are set after the sizing step, so they are bound even when
 * sizing fails.
 */
package com.qualebex.canvas.ui.adapter

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterPosterBinding
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.px
import com.qualebex.canvas.v
import kotlin.math.roundToInt

class HomePosterAdapter : BaseBindingQuickAdapter<PosterTemplateEntity, AdapterPosterBinding>() {

    override fun convert(holder: BaseBindingHolder, item: PosterTemplateEntity) {
        holder.viewBinding.apply {
            this as AdapterPosterBinding
            val layoutParams = this.sPosterIv.layoutParams as ConstraintLayout.LayoutParams
            // Height is width divided by width-over-height. For example, a 300 by 600 picture
            // gives a ratio of 0.5, so the height becomes twice the width.
            layoutParams.width = 166.px
            try {
                if (TextUtils.isEmpty(item.thumb)) {
                    // The image branch has no zero check. A zero height gives an infinite ratio
                    // and a height of 0, and a 0 by 0 size gives NaN, which makes roundToInt throw
                    // into the catch below.
                    val aspectRatio = item.image_width / item.image_height
                    val height = layoutParams.width / aspectRatio
                    layoutParams.height = height.roundToInt()
                    GlideUtil.loadImageNewWithCorner(
                        item.image,
                        sPosterIv,
                        layoutParams.width,
                        layoutParams.height,
                        10,
                        context
                    )
                } else {
                    // A thumbnail with zero height is skipped entirely, so in that case neither
                    // the height nor any image is set for this holder.
                    if (item.thumb_height != 0f) {
                        val aspectRatio = item.thumb_width / item.thumb_height
                        val height = layoutParams.width / aspectRatio
                        layoutParams.height = height.roundToInt()
                        GlideUtil.loadImageNewWithCorner(
                            item.thumb,
                            sPosterIv,
                            layoutParams.width,
                            layoutParams.height,
                            10,
                            context
                        )
                    }
                }
            } catch (e: Exception) {
                // Failures during sizing or loading are only printed, and binding continues with
                // the title and tag.
                e.printStackTrace()
            }
            sPosterTitleTv.text = item.title
            mPosterNeedVipTagIv.v(item.needVip())
        }
    }
}
