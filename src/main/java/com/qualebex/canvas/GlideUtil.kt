/*
 * Configures the app's Glide instance and offers static helpers that each build one Glide request
 * and start it into an ImageView. The module half runs once when Glide starts: it sets default
 * request options and a sized disk cache that every later request inherits, whether made through
 * GlideApp or plain Glide.with. Most helpers share the same shape: pick a model, merge in options
 * from initOptions (optionally with one bitmap transformation), set error, placeholder and
 * fallback drawables from the private properties at the bottom, add a cross-fade, then call into.
 * Several helpers split GIF from static images by checking the lowercased path suffix, and the
 * cache-clearing helpers each have a thread rule imposed by Glide.
 */
package com.qualebex.canvas

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Priority
import com.bumptech.glide.Registry
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.util.Util
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.util.MyGlideUrl
import java.io.File
import java.util.Locale
import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropSquareTransformation
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation
import jp.wasabeef.glide.transformations.gpu.PixelationFilterTransformation
import jp.wasabeef.glide.transformations.gpu.SepiaFilterTransformation
import jp.wasabeef.glide.transformations.gpu.SketchFilterTransformation

@GlideModule
class GlideUtil : AppGlideModule() {
    /**
     * Applied once when Glide builds its singleton, so changes here affect every request in the
     * app, including those that never call initOptions. DiskCacheStrategy.RESOURCE stores only the
     * decoded, transformed result rather than the source bytes, and PREFER_RGB_565 asks for 2
     * bytes per pixel instead of 4, which Glide may ignore for images with transparency.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        builder.setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).format(DecodeFormat.PREFER_RGB_565))
        val folderPath: String = PathConfig.getFolderWith_Q("glideCache", false)
        // The size works out to 100 * 1000 = 100000 as Int, then times the Long 1000 gives
        // 100,000,000 bytes, about 95.4 MiB; once the folder exceeds it, least recently used
        // entries are evicted.
        builder.setDiskCache(DiskLruCacheFactory(folderPath, 100 * 1000 * 1000.toLong()))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
    }

    /**
     * 清单文件中的东西是否解析
     */
    override fun isManifestParsingEnabled(): Boolean {
        // Returning false stops Glide from scanning AndroidManifest metadata for older-style
        // modules, so only this annotated module configures Glide.
        return false
    }


    companion object {


        /**
         * The three type checks are disjoint, so at most one branch runs; a null obj or any other
         * type, such as an Int resource id or a File, loads nothing and leaves the view as it was.
         * The context comes from the view itself, so the request is tied to the view's host
         * lifecycle.
         */
        fun loadImage(obj: Any?, imageView: ImageView) {
            // 如果图片地址
            if (obj is String) {
                // The fallback drawable is what Glide shows when the model is null, while error
                // covers a load that fails; placeholder shows while the load is in flight.
                GlideApp
                        .with(imageView.context)
                        .load(obj)
                        .apply(initOptions())
                        .skipMemoryCache(isSkipMemoryCache)
                        .error(errorImage)
                        .transition(DrawableTransitionOptions().crossFade())
                        //如果图片为空时显示的图片
                        .fallback(errorImage)
                        .placeholder(placeholder)
                        .into(imageView)
            }
            // 如果图片Bitmap
            if (obj is Bitmap) {
                GlideApp
                        .with(imageView.context)
                        .load(obj)
                        .apply(initOptions())
                        .skipMemoryCache(isSkipMemoryCache)
                        .error(errorImage)
                        .transition(DrawableTransitionOptions().crossFade())
                        .fallback(errorImage)
                        .placeholder(placeholder)
                        .into(imageView)
            }
            // 如果直接传入Drawable
            if (obj is Drawable) {
                GlideApp
                        .with(imageView.context)
                        .load(obj)
                        .apply(initOptions())
                        .skipMemoryCache(isSkipMemoryCache)
                        .error(errorImage)
                        .transition(DrawableTransitionOptions().crossFade())
                        .fallback(errorImage)
                        .placeholder(placeholder)
                        .into(imageView)
            }

        }

        /**
         * Same dispatch as the two-argument overload but without a placeholder. The !! checks sit
         * inside the branches, so a null context or view only throws a NullPointerException when
         * obj is a String, Bitmap or Drawable; with obj null nothing happens and nothing throws.
         */
        fun loadImage(context: Context?, obj: Any?, imageView: ImageView?) {
            // 如果图片地址
            if (obj is String) {
                GlideApp
                        .with(context!!)
                        .load(obj)
                        .apply(initOptions())
                        .skipMemoryCache(isSkipMemoryCache)
                        .error(errorImage)
                        .transition(DrawableTransitionOptions().crossFade())
                        .fallback(errorImage)
                        .into(imageView!!)
            }
            // 如果图片Bitmap
            if (obj is Bitmap) {
                GlideApp
                        .with(context!!)
                        .load(obj)
                        .apply(initOptions())
                        .skipMemoryCache(isSkipMemoryCache)
                        .error(errorImage)
                        .transition(DrawableTransitionOptions().crossFade())
                        .fallback(errorImage)
                        .into(imageView!!)
            }
            // 如果直接传入Drawable
            if (obj is Drawable) {
                GlideApp
                        .with(context!!)
                        .load(obj)
                        .apply(initOptions())
                        .skipMemoryCache(isSkipMemoryCache)
                        .error(errorImage)
                        .transition(DrawableTransitionOptions().crossFade())
                        .fallback(errorImage)
                        .into(imageView!!)
            }

        }

        /**
         * 加载圆形头像
         */
        fun loadCircleImage(context: Context?, url: String?, imageView: ImageView?) {
            // No error or placeholder is set, so while loading or on failure the view shows no
            // image from this request. circleCrop is chained after apply, so it becomes the
            // transformation of the request.
            GlideApp.with(context!!)
                    .load(MyGlideUrl(url))
                    .apply(initOptions())
                    .skipMemoryCache(isSkipMemoryCache)
                    .transition(DrawableTransitionOptions().crossFade())
                    .circleCrop()
                    .into(imageView!!)
        }

        /**
         * 加载圆形头像
         */
        fun loadCircleHeader(context: Context?, url: String?, imageView: ImageView?) {
            // The same logo drawable serves as placeholder, error and fallback, so a missing,
            // failed or null url still shows a circular-cropped logo slot.
            GlideApp.with(context!!)
                    .load(MyGlideUrl(url))
                    .apply(initOptions())
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(R.mipmap.logo)
                    .placeholder(R.mipmap.logo)
                    .transition(DrawableTransitionOptions().crossFade())
                    .fallback(R.mipmap.logo)
                    .circleCrop()
                    .into(imageView!!)

        }

        /**
         * 加载圆形头像
         */
        fun loadCircleHeader(context: Context?, file: File?, imageView: ImageView?) {
            // File overload of the header loader: the file goes to Glide directly instead of
            // through MyGlideUrl, so a missing file ends in the error drawable.
            GlideApp.with(context!!)
                    .load(file)
                    .apply(initOptions())
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(R.mipmap.logo)
                    .placeholder(R.mipmap.logo)
                    .transition(DrawableTransitionOptions().crossFade())
                    .fallback(R.mipmap.logo)
                    .circleCrop()
                    .into(imageView!!)

        }

        fun loadSquareImage(context: Context?, url: String?, imageView: ImageView?) {
            // The square crop is passed into initOptions, which makes it the only transformation
            // of the request.
            GlideApp.with(context!!)
                    .load(url)
                    .apply(initOptions(CropSquareTransformation()))
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(errorImage)
                    .placeholder(placeholder)
                    .transition(DrawableTransitionOptions().crossFade())
                    .fallback(errorImage)
                    .into(imageView!!)
        }

        fun loadGrayscaleImage(context: Context?, url: String?, imageView: ImageView?) {
            GlideApp.with(context!!)
                    .load(url)
                    .apply(initOptions(GrayscaleTransformation()))
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(errorImage)
                    .placeholder(placeholder)
                    .transition(DrawableTransitionOptions().crossFade())
                    .fallback(errorImage)
                    .into(imageView!!)
        }

        /**
         * Despite sharing the grayscale name, this overload applies only
         * RoundedCornersTransformation with the given radius in pixels, a margin of 0 and all four
         * corners rounded; no grayscale filter is added.
         */
        fun loadGrayscaleImage(context: Context?, url: String?, imageView: ImageView?, radius: Int) {
            GlideApp.with(context!!)
                    .load(url)
                    .apply(initOptions(RoundedCornersTransformation(radius, 0,
                            RoundedCornersTransformation.CornerType.ALL)))
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(errorImage)
                    .placeholder(placeholder)
                    .transition(DrawableTransitionOptions().crossFade())
                    .fallback(errorImage)
                    .into(imageView!!)
        }

        fun loadGrayscaleImage(
                context: Context?,
                url: String?,
                imageView: ImageView?,
                radius: Int,
                cornerType: RoundedCornersTransformation.CornerType
        ) {
            // Rounds only the corners selected by cornerType, for example only the top two, with
            // margin 0.
            GlideApp.with(context!!)
                    .load(url)
                    .apply(initOptions(RoundedCornersTransformation(radius, 0, cornerType)))
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(errorImage)
                    .placeholder(placeholder)
                    .transition(DrawableTransitionOptions().crossFade())
                    .fallback(errorImage)
                    .into(imageView!!)
        }

        fun loadCropTransformationImage(
                context: Context?,
                url: String?,
                imageView: ImageView?,
                width: Int,
                height: Int,
                cropType: CropTransformation.CropType
        ) {
            // CropTransformation cuts the bitmap to width by height pixels, and cropType picks
            // whether the kept region sits at the top, center or bottom of the source.
            GlideApp.with(context!!)
                    .load(url)
                    .apply(initOptions(CropTransformation(width, height, cropType)))
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(errorImage)
                    .placeholder(placeholder)
                    .transition(DrawableTransitionOptions().crossFade())
                    .fallback(errorImage)
                    .into(imageView!!)
        }

        fun loadCropTransformationImage(
                context: Context?,
                url: String?,
                imageView: ImageView?,
                width: Int,
                height: Int
        ) {
            // Shorthand for the overload above with the crop anchored at the center.
            GlideApp.with(context!!)
                    .load(url)
                    .apply(initOptions(CropTransformation(width, height, CropTransformation.CropType.CENTER)))
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(errorImage)
                    .placeholder(placeholder)
                    .transition(DrawableTransitionOptions().crossFade())
                    .fallback(errorImage)
                    .into(imageView!!)
        }


        fun loadGifImage(
                imageView: ImageView,
                url: String,
                width: Int,
                height: Int
        ) {
            // Guards before touching Glide; an early return leaves the view unchanged.
            if (imageView.getContext() == null) {
                return
            }
            // The suffix test runs on the lowercased string, so "a.GIF" matches, but "a.gif?v=2"
            // does not and goes down the static branch, where Glide decodes the first frame only.
            if (url.lowercase(Locale.getDefault()).endsWith(".gif")) {
                // asGif makes Glide decode into an animated GifDrawable; if the bytes are not GIF
                // data the request fails and errorImage is shown. override fixes the decode size
                // in pixels instead of waiting for the view to be measured.
                GlideApp
                        .with(imageView.getContext())
                        .asGif()
                        .load(url)
                        .apply(initOptions())
                        .override(width, height)
                        .skipMemoryCache(isSkipMemoryCache)
                        .error(errorImage)
                        .placeholder(placeholder)
                        .transition(DrawableTransitionOptions().crossFade())
                        .fallback(errorImage)
                        .into(imageView)

            } else {
                GlideApp
                        .with(imageView.getContext())
                        .load(url)
                        .apply(initOptions())
                        .override(width, height)
                        .skipMemoryCache(isSkipMemoryCache)
                        .error(errorImage)
                        .placeholder(imageView.drawable)
                        .transition(DrawableTransitionOptions().crossFade())
                        .fallback(errorImage)
                        .into(imageView)
            }

        }

        /**
         * Unlike most helpers, this one skips initOptions, error and fallback, but the module
         * defaults still give it RESOURCE disk caching and RGB_565 decoding. The path is only
         * turned into a string for the suffix test and the static branch.
         */
        fun loadImage(
                path: Any,
                imageView: ImageView,
                width: Int,
                height: Int
        ) {
            if (path.toString().lowercase(Locale.getDefault()).endsWith(".gif")) {
                // The GIF branch hands the original path object to Glide, so a File or Uri keeps
                // its type here.
                GlideApp
                        .with(imageView.context)
                        .asGif()
                        .load(path)
                        .override(width, height)
                        .placeholder(imageView.drawable)
                        .transition(DrawableTransitionOptions().crossFade())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageView)
            } else {
                // The static branch wraps path.toString() in MyGlideUrl, so any non-GIF path is
                // treated as a string URL; Priority.HIGH lets this request be started ahead of
                // normal-priority ones waiting in Glide's queue.
                GlideApp
                        .with(imageView.context)
                        .load(MyGlideUrl(path.toString()))
                        .override(width, height)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .priority(Priority.HIGH)
                        .transition(DrawableTransitionOptions().crossFade())
                        .into(imageView)

            }


        }


        fun loadRoundCorner(
                path: Any,
                imageView: ImageView,
                width: Int,
                height: Int,
                radius: Int
        ) {
            // Same GIF split as loadImage with size; here both branches crop and round the result.
            if (path.toString().lowercase(Locale.getDefault()).endsWith(".gif")) {
                GlideApp
                        .with(imageView.context)
                        .asGif()
                        .load(path)
                        .override(width, height)
                        .transition(DrawableTransitionOptions().crossFade())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(radius)))
                        .into(imageView)
            } else {
                GlideApp
                        .with(imageView.context)
                        .load(MyGlideUrl(path.toString()))
                        .placeholder(imageView.drawable)
                        .override(width, height)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .priority(Priority.HIGH)
                        .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(radius)))
                        .transition(DrawableTransitionOptions().crossFade())
                        .into(imageView)
            }


        }


        /**
         * 加载gif图片
         */
        fun loadGifImage(url: String, imageView: ImageView) {
            // Variant of the sized GIF loader that lets Glide size the image from the measured
            // view, and uses the static placeholder in both branches.
            if (imageView.getContext() == null) {
                return
            }
            if (url.lowercase(Locale.getDefault()).endsWith(".gif")) {
                GlideApp
                        .with(imageView.getContext())
                        .asGif()
                        .load(url)
                        .apply(initOptions())
                        .skipMemoryCache(isSkipMemoryCache)
                        .error(errorImage)
                        .placeholder(placeholder)
                        .transition(DrawableTransitionOptions().crossFade())
                        //如果图片为空时显示的图片
                        .fallback(errorImage)
                        .into(imageView)

            } else {
                GlideApp
                        .with(imageView.getContext())
                        .load(url)
                        .apply(initOptions())
                        .skipMemoryCache(isSkipMemoryCache)
                        .error(errorImage)
                        .placeholder(placeholder)
                        .transition(DrawableTransitionOptions().crossFade())
                        //如果图片为空时显示的图片
                        .fallback(errorImage)
                        .into(imageView)

            }

        }

        fun loadBanner() {

        }

        /**
         * 加载图片资源
         */
        fun loadTransformImage(url: String?, imageView: ImageView, ambiguity: Int) {
            // BlurTransformation receives ambiguity as its blur radius. apply runs after error,
            // placeholder and fallback, but initOptions sets none of those, so merging it keeps
            // them.
            GlideApp
                    .with(imageView.context)
                    .load(url)
                    .skipMemoryCache(isSkipMemoryCache)
                    .fallback(errorImage)
                    .placeholder(placeholder)
                    .error(errorImage)
                    .apply(initOptions(BlurTransformation(ambiguity)))
                    .transition(DrawableTransitionOptions().crossFade())
                    .into(imageView)
        }

        /**
         * 削减原图
         */
        fun loadThumbnailImage(url: String?, imageView: ImageView, sizeMultiplier: Float) {
            // thumbnail(sizeMultiplier) first loads the same url at a fraction of the target size;
            // with 0.1f on a 1000 by 1000 view a 100 by 100 version shows until the full image
            // replaces it. No error or placeholder is set here.
            GlideApp
                    .with(imageView.context)
                    .load(url)
                    .skipMemoryCache(isSkipMemoryCache)
                    .thumbnail(sizeMultiplier)
                    .apply(initOptions())
                    .transition(DrawableTransitionOptions().crossFade())
                    .into(imageView)
        }

        fun loadSepiaFilterTransformationImage(context: Context?, url: String?, imageView: ImageView?) {
            // SepiaFilterTransformation runs a GPU sepia filter at intensity 1f on the decoded
            // bitmap.
            GlideApp.with(context!!)
                    .load(url)
                    .apply(initOptions(SepiaFilterTransformation(1f)))
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(errorImage)
                    .placeholder(placeholder)
                    .transition(DrawableTransitionOptions().crossFade())
                    .fallback(errorImage)
                    .into(imageView!!)
        }

        fun loadBrightnessFilterTransformationImage(context: Context?, url: String?, imageView: ImageView?) {
            // Brightness is adjusted by the filter with a fixed level of 0.5f; callers cannot
            // change it.
            GlideApp.with(context!!)
                    .load(url)
                    .apply(initOptions(BrightnessFilterTransformation(0.5f)))
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(errorImage)
                    .placeholder(placeholder)
                    .transition(DrawableTransitionOptions().crossFade())
                    .fallback(errorImage)
                    .into(imageView!!)
        }

        fun loadPixelationFilterTransformationImage(context: Context?, url: String?, imageView: ImageView?) {
            // Pixelation uses a fixed block size of 20f; this helper and the sketch one below add
            // no cross-fade, so the result appears without fading.
            GlideApp.with(context!!)
                    .load(url)
                    .apply(initOptions(PixelationFilterTransformation(20f)))
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(errorImage)
                    .placeholder(placeholder)
                    .fallback(errorImage)
                    .into(imageView!!)
        }

        fun loadSketchFilterTransformationImage(context: Context?, url: String?, imageView: ImageView?) {
            GlideApp.with(context!!)
                    .load(url)
                    .apply(initOptions(SketchFilterTransformation()))
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(errorImage)
                    .placeholder(placeholder)
                    .fallback(errorImage)
                    .into(imageView!!)
        }

        /**
         * Shared options for the transformation helpers: the given transformation, the
         * memory-cache flag, and RESOURCE disk caching. onlyRetrieveFromCache(false) allows Glide
         * to fetch from the source when the caches miss. Because RESOURCE caches the transformed
         * result, each transformation gets its own disk entry for the same url.
         */
        private fun initOptions(transformation: BitmapTransformation): RequestOptions {

            return RequestOptions()
                    .transform(transformation)
                    .skipMemoryCache(isSkipMemoryCache)
                    .onlyRetrieveFromCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        }

        /**
         * Options without a transformation; callers that add circleCrop or override afterwards
         * still merge with these.
         */
        private fun initOptions(): RequestOptions {

            return RequestOptions()
                    .skipMemoryCache(isSkipMemoryCache)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        }

        fun loadImageWithBorder(
                context: Context?,
                path: Any?,
                imageView: ImageView?,
                showBorder: Boolean
        ) {
            // A null context skips the load without error; a non-null context with a null view
            // throws on the !! below. dontAnimate disables the transition, so the image replaces
            // the old one at once.
            if (context != null) {
                val request: RequestBuilder<Drawable?> =
                        GlideApp
                                .with(context)
                                .load(path)
                                .dontAnimate()
                request.into(imageView!!)
            }
        }

        /**
         * 清理内存缓存
         */
        fun clearMemory(context: Context?) {
            // Glide requires clearMemory on the main thread and throws otherwise. System.gc
            // afterwards is only a request to the runtime to collect the freed bitmaps.
            GlideApp.get(context!!).clearMemory()
            System.gc()
        }

        /**
         * 清理磁盘缓存
         */
        fun clearDiskCache(context: Context?) {
            // Glide requires clearDiskCache to run off the main thread and throws if it is not, so
            // callers must invoke this from a background thread.
            if (context == null) {
                return
            }
            GlideApp.get(context).clearDiskCache()
        }


        /**
         * 清除视图
         */
        fun clearViews(context: Context?, view: ImageView?) {
            // Any failure here is logged under the tag "Glide clear" instead of propagating, which
            // covers a null view hitting the !! and Glide refusing a context whose activity is
            // already destroyed.
            try {
                // Returns quietly when called off the main thread, so background callers get no
                // clear and no error.
                if (context == null || !Util.isOnMainThread()) {
                    return
                }
                val with = GlideApp.with(context)
                with.clear(view!!)
            } catch (e: Exception) {
                val message = e.message
                Log.e("Glide clear", message ?: e.toString())
            }
        }

        private fun bitmapTransform(transformation: BitmapTransformation): RequestOptions {
            return RequestOptions()
        }


        /*
           新版加载图片方式
         */
        @SuppressLint("CheckResult")
        fun loadImageNew(obj: Any?, imageView: ImageView?, width: Int, height: Int, context: Context?) {
            // Uses Glide.with rather than GlideApp; the module options still apply because they
            // configure the same singleton. A null context loads nothing, while a null view with a
            // valid context throws.
            if (context != null) {
                val builder = Glide.with(context)
                        .load(obj)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(width, height)
                        .transition(DrawableTransitionOptions.withCrossFade())

                builder.into(imageView!!)
            }
        }

        /**
         * Width and height default to Target.SIZE_ORIGINAL, meaning the image keeps its source
         * size, and corner defaults to 1. Because context comes last and has no default, callers
         * that skip the defaults must pass context by name.
         */
        @SuppressLint("CheckResult")
        fun loadImageNewWithCorner(
                obj: Any?,
                imageView: ImageView?,
                width: Int = Target.SIZE_ORIGINAL,
                height: Int = Target.SIZE_ORIGINAL,
                corner: Int = 1,
                context: Context?
        ) {
            if (context != null) {
                val builder = Glide.with(context)
                        .load(obj)
                        .apply(
                                RequestOptions()
                                        .transforms(
                                                CenterCrop(), RoundedCorners(getPx(corner))
                                        )
                        )
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(width, height)
                        .transition(DrawableTransitionOptions.withCrossFade())

                builder.into(imageView!!)
            }
        }

        @SuppressLint("CheckResult")
        fun intoAvatar(avatar: Any?, imageView: ImageView?, width: Int, height: Int) {
            // The request is bound to whichever activity ActivityCollector reports on top, not to
            // the activity that owns imageView. Glide rejects destroyed activities with an
            // exception, which the isDestroyed check avoids by skipping the load.
            val context = ActivityCollector.getTopActivity()
            if (!context.isDestroyed) {
                val builder = Glide.with(context)
                        .load(avatar)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(width, height)
                        .placeholder(R.mipmap.logo)

                builder.into(imageView!!)
            }
        }

        /**
         * Loads as a Bitmap with centerCrop and no animation. The context default is evaluated at
         * each call that omits it, taking the current top activity, and the request follows that
         * activity's lifecycle.
         */
        @SuppressLint("CheckResult")
        fun loadHeader(
                obj: Any?,
                imageView: ImageView?,
                width: Int = Target.SIZE_ORIGINAL,
                height: Int = Target.SIZE_ORIGINAL,
                needCache: Boolean = true,
                placeHolder: Int = R.mipmap.logo,
                context: Context= ActivityCollector.getTopActivity()
        ) {
            // A null view skips the load entirely, unlike the helpers that use !!.
            if (imageView != null) {
                Glide.with(context)
                        .asBitmap()
                        .centerCrop()
                        .load(obj)
                        .diskCacheStrategy(if (needCache) DiskCacheStrategy.RESOURCE else DiskCacheStrategy.NONE)
                        .override(getPx(width), getPx(height))
                        .dontAnimate()
                        .into(imageView)
            }
        }

        /**
         * 是否要缓存到内存中
         */
        private val isSkipMemoryCache: Boolean
            get() = false

        /**
         * 获取错误显示图
         */
        private val errorImage: Int
            get() = R.drawable.default_banner

        /**
         * 获取加载显示图
         */
        private val placeholder: Int
            get() = R.drawable.default_banner

    }


}
