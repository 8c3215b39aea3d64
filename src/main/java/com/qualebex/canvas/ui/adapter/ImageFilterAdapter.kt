/*
 * Shows one preview row per filter Type by loading mSourceUri with Glide at full source size,
 * applying that Type's transformation, and putting the result and its label into the row. When a
 * load succeeds, the listener saves the bitmap to a temporary folder and stores the bitmap and the
 * file's URI in mFilterMap, keyed by the position the row was bound at. getCurrentFilterBitmap
 * reads that map, so a position has an entry only after its preview has loaded once. setUri should
 * be called before rows are bound, because every row's request uses that URI.
 */
package com.qualebex.canvas.ui.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.databinding.AdapterPosterImageFilterBinding
import com.qualebex.canvas.entity.eventbus.FilterEntity
import com.qualebex.canvas.util.BitmapUtils
import java.io.File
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

class ImageFilterAdapter : BaseBindingQuickAdapter<ImageFilterAdapter.Type, AdapterPosterImageFilterBinding>() {
    /**
     * 存储每个 Filter
     * Integer：当前 Fitler 的位置
     * FilterEntity：当前 Filter glide 生成的 bitmap
     */
    private val mFilterMap = HashMap<Int, FilterEntity>()

    private var mSourceBitmap: Bitmap? = null
    /**
     * The one image that every row's Glide request loads; set through setUri.
     */
    private var mSourceUri: Uri? = null

    fun setBitmap(sourceBitmap: Bitmap) {
        this.mSourceBitmap = sourceBitmap
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row so each one starts a new load from the new URI; entries already in
     * mFilterMap stay until a new successful load for the same position overwrites them.
     */
    fun setUri(sourceUri: Uri?) {
        this.mSourceUri = sourceUri
        notifyDataSetChanged()
    }

    /**
     * Each constant picks one transformation in convert; Original adds none, so its row shows the
     * source unfiltered.
     */
    enum class Type {
        Original,
        Red,
        Green,
        Blue,
        Grayscale,
        RoundedCorners,
        Blur,
        Toon,
        Sepia,
        Contrast,
        Invert,
        Pixel,
        Sketch,
        Swirl,
        Brightness,
        Kuawahara,
        Vignette
    }

    override fun convert(holder: BaseBindingHolder, item: Type) {
        val binding = holder.getViewBinding<AdapterPosterImageFilterBinding>()
        val bindPosition = holder.adapterPosition
        // Built fresh for each bind so that it captures this row's bindPosition.
        val requestListener = object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide go on and notify the target as usual after a failure;
                // nothing is stored in mFilterMap for this position.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                val filterEntity = FilterEntity()
                filterEntity.bitmap = resource

                // Runs on every successful load, including rebinds of the same row, and each time
                // calls saveBitmapFile with the loaded bitmap and the "temporary" folder from
                // PathConfig; the returned path becomes the entity's URI.
                val bitmapUri = UriUtils.file2Uri(
                    File(
                        BitmapUtils.saveBitmapFile(
                            resource,
                            PathConfig.getFolderWith_Q(
                                "temporary",
                                true
                            )
                        )
                    )
                )
                filterEntity.uri = bitmapUri

                // The position is read at bind time, so a holder detached or recycled before the
                // load finishes still stores under the row it was bound for.
                mFilterMap[bindPosition] = filterEntity

                // Returning false lets the target still receive this bitmap and show it in the
                // row's image view.
                return false
            }
        }

        // SIZE_ORIGINAL decodes at the source's own dimensions instead of the view's size, so the
        // bitmap that is shown, stored and saved is full resolution. The return value of apply is
        // not kept in the branches below; their options still take effect because Glide's
        // RequestBuilder.apply updates the builder it is called on.
        val builder = Glide.with(context)
            .asBitmap()
            .load(mSourceUri)
            .override(Target.SIZE_ORIGINAL)
            .listener(requestListener)

        // Each branch adds its transformation to builder and yields the label shown under the
        // preview.
        val name = when (item) {
            Type.Original -> "Original"
            Type.Red -> {
                // Red tint at alpha 50 of 255, about 20% opacity (50 / 255 ≈ 0.196), laid over the
                // image.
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
                "Red"
            }

            // Same 50-alpha tint as Red, with the green channel only.
            Type.Green -> {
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
                "Green"
            }

            // Same 50-alpha tint, with the blue channel only.
            Type.Blue -> {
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
                "Blue"
            }

            Type.Grayscale -> {
                builder.apply(RequestOptions.bitmapTransform(GrayscaleTransformation()))
                "Grayscale"
            }

            Type.RoundedCorners -> {

                // Corner radius 120 and margin 0; DIAGONAL_FROM_TOP_LEFT rounds only the top-left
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
                "RoundedCorners"
            }

            Type.Blur -> {
                // Blur radius 25; other blur settings keep the library defaults.
                builder.apply(RequestOptions.bitmapTransform(BlurTransformation(25)))
                "Blur"
            }

            Type.Toon -> {
                builder.apply(RequestOptions.bitmapTransform(ToonFilterTransformation()))
                "Toon"
            }

            Type.Sepia -> {
                builder.apply(RequestOptions.bitmapTransform(SepiaFilterTransformation()))
                "Sepia"
            }

            Type.Contrast -> {
                // Contrast factor 2.0, which is double the neutral value of 1.0.
                builder.apply(RequestOptions.bitmapTransform(ContrastFilterTransformation(2.0f)))
                "Contrast"
            }

            Type.Invert -> {
                builder.apply(RequestOptions.bitmapTransform(InvertFilterTransformation()))
                "Invert"
            }

            Type.Pixel -> {
                // Pixel blocks 20 pixels wide.
                builder.apply(RequestOptions.bitmapTransform(PixelationFilterTransformation(20f)))
                "Pixel"
            }

            Type.Sketch -> {
                builder.apply(RequestOptions.bitmapTransform(SketchFilterTransformation()))
                "Sketch"
            }

            Type.Swirl -> {
                // Swirl radius 0.5 and angle 1.0, centred at (0.5, 0.5), the middle of the image
                // in normalised coordinates. dontAnimate turns off Glide's transition into the
                // view for this row.
                builder.apply(
                    RequestOptions.bitmapTransform(
                        SwirlFilterTransformation(
                            0.5f,
                            1.0f,
                            PointF(0.5f, 0.5f)
                        )
                    ).dontAnimate()
                )
                "Swirl"
            }

            Type.Brightness -> {
                // Brightness is raised by 0.5, and the fade-in is turned off as in Swirl.
                builder.apply(RequestOptions.bitmapTransform(BrightnessFilterTransformation(0.5f)).dontAnimate())
                "Brightness"
            }

            Type.Kuawahara -> {
                // Kuwahara radius 25; larger radii smooth more and cost more on the GPU.
                builder.apply(RequestOptions.bitmapTransform(KuwaharaFilterTransformation(25)).dontAnimate())
                "Kuawahara"
            }

            Type.Vignette -> {
                // Vignette centred in the middle with a black colour (0, 0, 0); darkening starts
                // at 0 and ends at 0.75 of the distance from the centre.
                builder.apply(
                    RequestOptions.bitmapTransform(
                        VignetteFilterTransformation(
                            PointF(0.5f, 0.5f),
                            floatArrayOf(0f, 0f, 0f),
                            0f,
                            0.75f
                        )
                    ).dontAnimate()
                )
                "Vignette"
            }

            else -> {
                "原图"
            }
        }
        // Starting a new request on the same view makes Glide cancel any earlier request for it,
        // so a recycled row does not show the image from its old bind.
        builder.into(binding.sCleanFilterIv)
        // The label is set at once, whether or not the load later succeeds.
        binding.sFilterNameTv.text = name
    }

    /**
     * Returns null until the load for that position has succeeded. Keys are positions at bind
     * time, so they are not updated when items move.
     */
    fun getCurrentFilterBitmap(position: Int): FilterEntity? {
        return mFilterMap[position]
    }

}
