/*
 * Supplies a banner carousel with one image page per BannerEntity. onCreateHolder inflates
 * adapter_banner for each page. onBindView passes the entity to ImageHolder.bind, which loads
 * entity.picture into the page's ImageView.
 */
package com.qualebex.canvas.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualebex.canvas.R
import com.qualebex.canvas.entity.BannerEntity
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(
    imageUrls: ArrayList<BannerEntity>,
    val width: Int = ScreenUtils.getScreenWidth(),
    val height: Int
) : BannerAdapter<BannerEntity, BannerImageAdapter.ImageHolder>(imageUrls) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_banner, parent, false)

        return ImageHolder(inflate)
    }

    override fun onBindView(holder: ImageHolder, data: BannerEntity, position: Int, size: Int) {
        holder.bind(data)
    }

    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The ImageView is looked up again on each bind. Glide decodes the picture as a bitmap and
         * center-crops it. The placeholder shows until the load finishes.
         * DiskCacheStrategy.RESOURCE keeps the decoded, transformed result on disk, and
         * dontAnimate skips the fade between the placeholder and the picture.
         */
        fun bind(entity: BannerEntity) {
            val sBannerIv = itemView.findViewById<ImageView>(R.id.sBannerIv)
            Glide.with(sBannerIv.context)
                .asBitmap()
                .centerCrop()
                .load(entity.picture)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .placeholder(R.drawable.default_banner)
                .into(sBannerIv)
        }
    }
}
