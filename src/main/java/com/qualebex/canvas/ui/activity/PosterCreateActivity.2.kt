package com.qualebex.canvas.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.callback.PosterPictureClickListener
import com.qualebex.canvas.constant.StickerCommonData
import com.qualebex.canvas.databinding.ActivityPosterCreateBinding
import com.qualebex.canvas.entity.OnlineStickerLeftEntity
import com.qualebex.canvas.entity.OnlineStickerRightEntity
import com.qualebex.canvas.entity.PosterImageEntity
import com.qualebex.canvas.entity.TextFunsSentenceRightEntity
import com.qualebex.canvas.helper.PosterCreateHelper
import com.qualebex.canvas.layoutmanager.CenterLayoutManager
import com.qualebex.canvas.sT
import com.qualebex.canvas.ui.adapter.FontsColorNewAdapter
import com.qualebex.canvas.ui.adapter.FontsNewAdapter
import com.qualebex.canvas.ui.adapter.FontsStyleAdapter
import com.qualebex.canvas.ui.adapter.FunAdapter
import com.qualebex.canvas.ui.adapter.ImageFilterAdapter
import com.qualebex.canvas.ui.adapter.OnlineStickerLeftAdapter
import com.qualebex.canvas.ui.adapter.OnlineStickerRightAdapter
import com.qualebex.canvas.ui.adapter.TextFunsSentenceLeftAdapter
import com.qualebex.canvas.ui.adapter.TextFunsSentenceRightAdapter
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.widget.sticker.DrawableSticker
import com.qualebex.canvas.widget.sticker.Sticker
import com.qualebex.canvas.widget.sticker.TextSticker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PosterCreateActivity : BaseInternetActivity<ActivityPosterCreateBinding>(),
    PosterPictureClickListener {

    /**
     * Must be assigned before any handler below reads it; the "复制" branch, the adjust sliders, the
     * filter list and the text panels all read it, and reading it unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCurrentSticker: Sticker
    private var mHeight = 0f
    lateinit var mScrollListener: RecyclerView.OnScrollListener
    lateinit var mSelectOnlineSticker: OnlineStickerLeftEntity
    private var mWidth = 0f
    private var mScale = 1.0f

    private val mFunsAdapter by lazy {
        FunAdapter().apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                when (data[position].name) {
                    "内容" -> {
                        operateTextFunsLayout(0)
                        resetStickerViewLocation()
                    }
                    "加图" -> {
                        showImageReplace(0)
                    }
                    "圈点" -> {
                        sT("圈点")
                    }
                    "复制" -> {
                        // Only image stickers are copied; tapping copy with a text sticker
                        // selected does nothing.
                        if (mCurrentSticker is DrawableSticker) {
                            mBinding.mNewStickerView.copyImageSticker()
                        }
                    }
                    "字体" -> {
                        operateTextFunsLayout(3)
                    }
                    "微调" -> {
                        operateFineTuningLayout(true)
                    }
                    "排版", "间距", "字体大小" -> {
                        operateTextFunsLayout(4)
                    }
                    "替换" -> {
                        showImageReplace()
                    }
                    "样式" -> {
                        operateTextFunsLayout(2)
                    }
                    "滤镜" -> {
                        operateImageFilterLayout(true)
                    }
                    "背景" -> {
                        sT("背景")
                    }
                    "裁剪" -> {
                        cropDrawableSticker()
                    }
                    "颜色" -> {
                        operateTextFunsLayout(2)
                    }
                    "二维码" -> {
                        sT("二维码")
                    }
                    "加文字" -> {
                        PosterCreateHelper.addText(mScale, mBinding.mNewStickerView)
                    }
                    "加水印" -> {
                        sT("加水印")
                    }
                    "加贴纸" -> {
                        // The panel's list is filled with the default sticker entries before the
                        // panel is shown.
                        setNewInstance(StickerCommonData.DEFAULT_FUNS_STICKER)
                        operateOnlineStickerLayout(true)
                    }
                    "透明度" -> {
                        operateAlphaLayout(true)
                    }
                    "图层蒙版" -> {
                        sT("图层蒙版")
                    }
                    "图层调整" -> {
                        operateLayerPositionLayout(true)
                    }
                }
            }
        }
    }

    /**
     * Last values of the hue, brightness and saturation sliders; all three are kept so moving one
     * slider redraws with the other two unchanged.
     */
    var one = 1.0f
    var two = 1.0f
    var three = 1.0f

    // Redraws the current image sticker from its source with hue, brightness and saturation applied
    private val mAdjustSeekBarListener = object : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            with(mBinding.mIncludeImageAdjust) {
                if (mCurrentSticker is DrawableSticker) {
                    when(seekBar) {
                        // Maps progress to a hue angle in degrees, 0 at the left end and 360 at
                        // the right end.
                        mTonalSb -> one = 1f * progress / seekBar.max * (360 - 0)
                        // Where max is 100, progress 50 gives 1.0 (no change), 0 gives 0 (black)
                        // and 100 gives 2.0.
                        mBrightnessSb -> two = 1f * progress / (seekBar.max - 50)
                        // Same mapping as brightness: with max 100, progress 50 gives saturation
                        // 1.0, 0 gives grayscale.
                        mSaturationSb -> three = 1f * progress / (seekBar.max - 50)
                    }
                    // The bitmap is decoded again from the source uri on every change, so
                    // adjustments never pile up on an already adjusted image.
                    val inputStream = contentResolver.openInputStream(((mCurrentSticker as DrawableSticker).entity as PosterImageEntity).resultUri)
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    val outBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
                    val paint = Paint()
                    val canvas = Canvas(outBitmap)
                    // The same angle is given for each colour axis.
                    val hueColorMatrix = ColorMatrix()
                    hueColorMatrix.setRotate(0, one.toFloat())
                    hueColorMatrix.setRotate(1, one.toFloat())
                    hueColorMatrix.setRotate(2, one.toFloat())
                    val brightnessColorMatrix = ColorMatrix()
                    brightnessColorMatrix.setScale(two, two, two, 1f)
                    val saturationColorMatrix = ColorMatrix()
                    saturationColorMatrix.setSaturation(three)
                    val imageMatrix = ColorMatrix()
                    // postConcat applies the matrices in call order, so the colour goes through
                    // saturation, then brightness, then hue.
                    imageMatrix.postConcat(saturationColorMatrix)
                    imageMatrix.postConcat(brightnessColorMatrix)
                    imageMatrix.postConcat(hueColorMatrix)
                    paint.colorFilter = ColorMatrixColorFilter(imageMatrix)
                    canvas.drawBitmap(bitmap, Matrix(), paint)
                    // The source bitmap is drawn unchanged; only the copy carrying the colour
                    // filter replaces the sticker's image.
                    mBinding.mNewStickerView.replaceWithFilter(outBitmap)
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }
    }

    private val mImageFilterAdapter by lazy {
        ImageFilterAdapter().apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val filterBitmap = (this as ImageFilterAdapter).getCurrentFilterBitmap(position)
                // Filters apply only to image stickers; with a text sticker selected the tap is
                // ignored.
                if (mCurrentSticker is DrawableSticker) {
                    mBinding.mNewStickerView.replaceWithFilter(filterBitmap?.bitmap)
                }
            }
        }
    }

    private val mTextColorAdapter by lazy {
        FontsColorNewAdapter().apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                when (position) {
                    // Position 0 restores the sticker's default colour and position 1 opens the
                    // custom colour panel; neither changes the checked preset.
                    0 -> {
                        if (isTextSticker()) {
                            (mCurrentSticker as TextSticker).goBackDefaultColor()
                        }
                    }
                    1 -> {
                        operateColorPanelLayout(true)
                    }
                    else -> {
                        // Only one preset is checked at a time.
                        data.forEach {
                            it.isCheck = false
                        }
                        val fontColorEntity = data[position]
                        fontColorEntity.isCheck = true
                        notifyDataSetChanged()

                        // Color.parseColor throws IllegalArgumentException if the entry's colour
                        // string is not a recognised colour.
                        if (isTextSticker()) {
                            (mCurrentSticker as TextSticker).textColor = Color.parseColor(fontColorEntity.color)
                        }
                    }
                }
            }
        }
    }

    private val mTextStyleAdapter by lazy {
        FontsStyleAdapter().apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                with(mBinding.mIncludeTextFuns) {
                    val entity = data[position]
                    when (position) {
                        // Position 0 sets the background colour and scrolls the style list to that
                        // item; every other position is a stroke preset.
                        0 -> {
                            if (isTextSticker()) {
                                (mCurrentSticker as TextSticker).bgColor = entity.color
                                (mIncludeTextFunsStyleNew.mFontStyleRv.layoutManager as CenterLayoutManager)
                                    .smoothScrollToPosition(mIncludeTextFunsStyleNew.mFontStyleRv, RecyclerView.State(), position)
                            }
                        }
                        else -> {
                            data.forEach {
                                it.isCheck = false
                            }
                            entity.isCheck = true
                            notifyDataSetChanged()

                            // parseColor throws if the entry's stroke colour string is not a
                            // recognised colour.
                            if (isTextSticker()) {
                                (mCurrentSticker as TextSticker).strokeColor = Color.parseColor(entity.strokeColor)
                            }
                        }
                    }
                }
            }
        }
    }

    private val mFontAdapter by lazy {
        FontsNewAdapter().apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val fontEntity = data[position]
                // VIP fonts are applied only when AppInfoUtil.needVip() returns true; otherwise
                // the tap is ignored.
                if (fontEntity.isVipFont()) {
                    if (AppInfoUtil.needVip()) {
                        val progressBar = adapter.getViewByPosition(position, R.id.sCircleProgressBar) as QMUIProgressBar
                        data.forEach {
                            it.isCheck = false
                        }
                        fontEntity.isCheck = true

                        // A font already on disk is applied at once; otherwise it is downloaded
                        // with progress shown on this row's progress bar.
                        if (fontEntity.isFontExsit()) {
                            changeFont(fontEntity)
                        } else {
                            downloadFont(fontEntity, progressBar)
                        }
                    }
                } else {
                    val progressBar = adapter.getViewByPosition(position, R.id.sCircleProgressBar) as QMUIProgressBar
                    data.forEach {
                        it.isCheck = false
                    }
                    fontEntity.isCheck = true

                    if (fontEntity.isFontExsit()) {
                        changeFont(fontEntity)
                    } else {
                        downloadFont(fontEntity, progressBar)
                    }
                }
            }
        }
    }

    /**
     * Page of the right-hand sticker list to request next; starts at 1 and pages hold up to
     * mStickerLimit items.
     */
    var mStickerPageIndex = 1
    private var mStickerLimit = 50

    private val mTextFunsSentenceLeftAdapter by lazy {
        TextFunsSentenceLeftAdapter().apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val textFunsSentenceLeftEntity = data[position]

                data.forEach {
                    it.isCheck = false
                }
                textFunsSentenceLeftEntity.isCheck = true
                notifyDataSetChanged()

                with(mBinding.mIncludeTextFuns.mIncludeTextFunsSentenceNew) {
                    // The scroll listener is detached while jumping to the group and attached again afterwards
                    mTextSentenceRightRv.removeOnScrollListener(mScrollListener)
                    moveToPosition(textFunsSentenceLeftEntity.rightTopPosition)
                    // The listener is added back through the main dispatcher, so it is re-attached
                    // on a later pass of the main thread, not inside this click.
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            mTextSentenceRightRv.addOnScrollListener(mScrollListener)
                        }
                    }
                }
            }
        }
    }

    private val mTextFunsSentenceRightAdapter by lazy {
        TextFunsSentenceRightAdapter().apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val textFunsSentenceRightEntity = data[position] as TextFunsSentenceRightEntity
                changeTextContent(textFunsSentenceRightEntity.content)
            }
        }
    }

    private val mOnlineStickerLeftAdapter by lazy {
        OnlineStickerLeftAdapter().apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                mSelectOnlineSticker = data[position] as OnlineStickerLeftEntity

                data.forEach { onlineStickerLeftEntity: OnlineStickerLeftEntity ->
                    onlineStickerLeftEntity.isCheck = false
                }
                mSelectOnlineSticker.isCheck = true
                notifyDataSetChanged()

                // A new category always restarts paging from the first page.
                mStickerPageIndex = 1

                // Clears the no-more-data state left by the previous category so loading more
                // works again.
                mBinding.mIncludeOnlineSticker.mOnlineStickerRightSrl.resetNoMoreData()

                getOnlineRightSticker()
            }
        }
    }

    private val mOnlineStickerRightAdapter by lazy {
        OnlineStickerRightAdapter().apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val onlineStickerRightEntity = data[position] as OnlineStickerRightEntity
                // VIP stickers are downloaded only when AppInfoUtil.needVip() returns true; other
                // stickers are always downloaded.
                if (onlineStickerRightEntity.vipSticker()) {
                    if (AppInfoUtil.needVip()) {
                        PosterCreateHelper.downloadOnlineSticker(onlineStickerRightEntity, mWidth, mHeight, mScale, mBinding.mNewStickerView)
                    }
                } else {
                    PosterCreateHelper.downloadOnlineSticker(onlineStickerRightEntity, mWidth, mHeight, mScale, mBinding.mNewStickerView)
                }
            }
        }
    }

}
