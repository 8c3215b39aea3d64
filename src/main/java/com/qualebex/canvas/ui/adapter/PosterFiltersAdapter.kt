/*
 * Shows one preview row per entry of dataSet. Each row loads the same source Uri through Glide
 * with that entry's filter transformation and shows a title. setUri stores the source and rebinds
 * every row, so all previews reload. When a row's filtered bitmap arrives, the listener in
 * Holder.bind writes it to a file and stores the bitmap and file Uri in mFilterMap under the row's
 * position. getCurrentFilterBitmap reads that map, so a caller gets null for a position until that
 * row has been bound and its load has finished.
 */
package com.qualebex.canvas.ui.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.qualebex.canvas.R
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.entity.eventbus.FilterEntity
import com.qualebex.canvas.util.BitmapUtils

import java.io.File
import java.util.HashMap

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation
import jp.wasabeef.glide.transformations.gpu.ContrastFilterTransformation
import jp.wasabeef.glide.transformations.gpu.InvertFilterTransformation
import jp.wasabeef.glide.transformations.gpu.KuwaharaFilterTransformation
import jp.wasabeef.glide.transformations.gpu.PixelationFilterTransformation
import jp.wasabeef.glide.transformations.gpu.SepiaFilterTransformation
import jp.wasabeef.glide.transformations.gpu.SketchFilterTransformation
import jp.wasabeef.glide.transformations.gpu.SwirlFilterTransformation
import jp.wasabeef.glide.transformations.gpu.ToonFilterTransformation
import jp.wasabeef.glide.transformations.gpu.VignetteFilterTransformation

class PosterFiltersAdapter(private val dataSet: ArrayList<Type>) :
    RecyclerView.Adapter<PosterFiltersAdapter.Holder>() {

    private var mSourceUri: Uri? = null

    private var mSourceBitmap: Bitmap? = null

    /**
     * Keys are adapter positions and values are the last finished result for that row. An entry is
     * replaced when the row loads again, and setUri does not clear the map, so an entry can hold a
     * result from an earlier source until its row reloads.
     */
    var mFilterMap = HashMap<Int, FilterEntity>()

    fun setBitmap(sourceBitmap: Bitmap) {
        mSourceBitmap = sourceBitmap
        notifyDataSetChanged()
    }

    /**
     * Stores the Uri that every row loads, then calls notifyDataSetChanged so each visible row
     * binds again with the new source.
     */
    fun setUri(sourceUri: Uri) {
        mSourceUri = sourceUri
        notifyDataSetChanged()
    }

    enum class Type {
        Original,
        Red,
        Green,
        Blue,
        Grayscale,
        RoundedCorners,
        Blur, Toon, Sepia, Contrast, Invert, Pixel, Sketch, Swirl, Brightness, Kuawahara, Vignette
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Builds a fresh Glide bitmap request and listener for each bind, picks the transformation
         * and title from dataSet at the holder's position, then starts the load into the row's
         * ImageView.
         */
        fun bind() {

            // Saves each filtered result to a temporary file and remembers it by position
            val listener = object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide's normal path, so the
                    // target still gets its error callback; nothing is stored in mFilterMap for a
                    // failed row.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The entry is built from the already transformed bitmap, so the saved file
                    // holds the filtered image rather than the source.
                    val result = FilterEntity()
                    result.bitmap = resource
                    result.uri =
                        UriUtils.file2Uri(File(
                            BitmapUtils.saveBitmapFile(
                                resource,
                                PathConfig.getFolderWith_Q("temporary", true)
                            )
                        ))
                    // adapterPosition is read when the load finishes, not at bind time, so the key
                    // is the holder's position at that moment.
                    mFilterMap[adapterPosition] = result
                    // Returning false lets Glide still set the bitmap into the ImageView after
                    // this callback.
                    return false
                }

            }

            val type = dataSet[adapterPosition]
            val builder = Glide.with(itemView.context)
                .asBitmap()
                .load(mSourceUri)
                .listener(listener)
            val title: String
            when (type) {
                // No transformation is added, so this row shows the source as loaded.
                Type.Original -> {
                    title = "Original"
                }
                Type.Red -> {
                    title = "Red"
                    // Overlays red at alpha 50 out of 255, roughly a 20% tint; Green and Blue
                    // below differ only in which channel is 255.
                    builder.apply(
                        RequestOptions.bitmapTransform(
                            ColorFilterTransformation(
                                Color.argb(
                                    50,
                                    255,
                                    0,
                                    0
                                )
                            )
                        )
                    )
                }
                Type.Green -> {
                    title = "Green"
                    builder.apply(
                        RequestOptions.bitmapTransform(
                            ColorFilterTransformation(
                                Color.argb(
                                    50,
                                    0,
                                    255,
                                    0
                                )
                            )
                        )
                    )
                }
                Type.Blue -> {
                    title = "Blue"
                    builder.apply(
                        RequestOptions.bitmapTransform(
                            ColorFilterTransformation(
                                Color.argb(
                                    50,
                                    0,
                                    0,
                                    255
                                )
                            )
                        )
                    )
                }
                Type.Grayscale -> {
                    title = "Grayscale"
                    builder.apply(RequestOptions.bitmapTransform(GrayscaleTransformation()))
                }
                Type.RoundedCorners -> {
                    title = "RoundedCorners"
                    // Radius 120 with margin 0; DIAGONAL_FROM_TOP_LEFT rounds only the top-left
                    // and bottom-right corners.
                    builder.apply(
                        RequestOptions.bitmapTransform(
                            RoundedCornersTransformation(
                                120,
                                0,
                                RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT
                            )
                        )
                    )
                }
                Type.Blur -> {
                    title = "Blur"
                    // Blur radius 25 with the library's default sampling.
                    builder.apply(RequestOptions.bitmapTransform(BlurTransformation(25)))
                }

                Type.Toon -> {
                    title = "Toon"
                    builder.apply(RequestOptions.bitmapTransform(ToonFilterTransformation()))
                }

                Type.Sepia -> {
                    title = "Sepia"
                    builder.apply(RequestOptions.bitmapTransform(SepiaFilterTransformation()))
                }

                Type.Contrast -> {
                    title = "Contrast"
                    // On GPUImage's contrast scale 1.0 leaves the image unchanged, so 2.0 raises
                    // contrast.
                    builder.apply(RequestOptions.bitmapTransform(ContrastFilterTransformation(2.0f)))
                }

                Type.Invert -> {
                    title = "Invert"
                    builder.apply(RequestOptions.bitmapTransform(InvertFilterTransformation()))
                }

                Type.Pixel -> {
                    title = "Pixel"
                    // Pixel blocks of size 20.
                    builder.apply(RequestOptions.bitmapTransform(PixelationFilterTransformation(20F)))
                }

                Type.Sketch -> {
                    title = "Sketch"
                    builder.apply(RequestOptions.bitmapTransform(SketchFilterTransformation()))
                }

                Type.Swirl -> {
                    title = "Swirl"
                    // Swirls with radius 0.5 and angle 1.0 around the normalised centre point
                    // (0.5, 0.5); dontAnimate turns off display animation for this request and the
                    // next three.
                    builder.apply(
                        RequestOptions.bitmapTransform(
                            SwirlFilterTransformation(
                                0.5f,
                                1.0f,
                                PointF(0.5f, 0.5f)
                            )
                        ).dontAnimate()
                    )
                }

                Type.Brightness -> {
                    title = "Brightness"
                    // On GPUImage's brightness scale 0.0 is unchanged, so 0.5 lightens the
                    // preview.
                    builder.apply(
                        RequestOptions.bitmapTransform(
                            BrightnessFilterTransformation(
                                0.5f
                            )
                        ).dontAnimate()
                    )
                }

                Type.Kuawahara -> {
                    title = "Kuawahara"
                    // Kuwahara radius 25; larger radii smooth more.
                    builder.apply(
                        RequestOptions.bitmapTransform(
                            KuwaharaFilterTransformation(
                                25
                            )
                        ).dontAnimate()
                    )
                }

                Type.Vignette -> {
                    title = "Vignette"
                    // Centred black vignette (RGB 0, 0, 0) whose darkening starts at 0.0 and is
                    // full at 0.75 of the distance from the centre.
                    builder.apply(
                        RequestOptions.bitmapTransform(
                            VignetteFilterTransformation(
                                PointF(0.5f, 0.5f),
                                floatArrayOf(0.0f, 0.0f, 0.0f),
                                0.0f,
                                0.75f
                            )
                        ).dontAnimate()
                    )
                }
                else -> {
                    title = "原图"
                }
            }

            // into replaces any earlier request on this ImageView and starts the load; the title
            // is set at once, before the image arrives.
            builder.into(itemView.findViewById<ImageView>(R.id.sFilterGpuIv))
            itemView.findViewById<TextView>(R.id.sTitleTv).text = title
        }

    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params from item_poster_filter apply.
        val v = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_poster_filter,
                parent,
                false
            )
        return Holder(v)
    }

    override fun getItemCount() = dataSet.size

    /**
     * Returns the saved result for a row, or null if that row has not finished a successful load.
     */
    fun getCurrentFilterBitmap(position: Int): FilterEntity? {
        return mFilterMap[position]
    }

    /**
     * The position itself serves as the item id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
