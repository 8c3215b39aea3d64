package com.qualebex.canvas.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.view.View
import android.widget.SeekBar
import com.blankj.utilcode.util.ScreenUtils
import com.lzy.okgo.OkGo
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.behavior.GaoDeBottomSheetBehavior
import com.qualebex.canvas.callback.PosterPictureClickListener
import com.qualebex.canvas.constant.StickerCommonData
import com.qualebex.canvas.databinding.ActivityPosterCreateBinding
import com.qualebex.canvas.entity.BaseResponse
import com.qualebex.canvas.entity.FontEntity
import com.qualebex.canvas.entity.PosterImageEntity
import com.qualebex.canvas.getPx
import com.qualebex.canvas.helper.PosterCreateHelper
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.ui.adapter.FontsColorNewAdapter
import com.qualebex.canvas.ui.adapter.FontsNewAdapter
import com.qualebex.canvas.ui.adapter.FontsStyleAdapter
import com.qualebex.canvas.ui.adapter.ImageFilterAdapter
import com.qualebex.canvas.util.ImageHelper
import com.qualebex.canvas.util.TextViewLinesUtil
import com.qualebex.canvas.widget.sticker.DrawableSticker
import com.qualebex.canvas.widget.sticker.Sticker
import com.qualebex.canvas.widget.sticker.TextSticker
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class PosterCreateActivity : BaseInternetActivity<ActivityPosterCreateBinding>(),
    PosterPictureClickListener {

    private var mWidth: Float = 0f
    private var mHeight: Float = 0f
    /**
     * Stays 1.0 until set. mWidth and mHeight stay 0 until then.
     */
    private var mScale: Float = 1.0f

    private lateinit var mReplaceImageBehavior: GaoDeBottomSheetBehavior<View>

    /**
     * Reading this before a sticker is assigned, including in the "is" checks below, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCurrentSticker: Sticker

    private val mImageFilterAdapter by lazy { ImageFilterAdapter() }
    private val mTextColorAdapter by lazy { FontsColorNewAdapter() }
    private val mTextStyleAdapter by lazy { FontsStyleAdapter() }
    val mFontAdapter by lazy { FontsNewAdapter() }

    private lateinit var mAdjustSeekBarListener: SeekBar.OnSeekBarChangeListener

    private fun showAdjust() {
        // Brightness, contrast and saturation share one listener, which must be assigned before
        // this runs. Blur gets its own listener.
        mBinding.mIncludeImageAdjust.mBrightnessSb.setOnSeekBarChangeListener(mAdjustSeekBarListener)
        mBinding.mIncludeImageAdjust.mContrastSb.setOnSeekBarChangeListener(mAdjustSeekBarListener)
        mBinding.mIncludeImageAdjust.mSaturationSb.setOnSeekBarChangeListener(mAdjustSeekBarListener)
        mBinding.mIncludeImageAdjust.mBlurSb.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Assumes the selected sticker is a DrawableSticker whose entity is a
                // PosterImageEntity. Any other sticker makes these casts throw.
                val sticker = mCurrentSticker as DrawableSticker
                val entity = sticker.entity as PosterImageEntity

                // Re-reads the image from resultUri on every progress change, so each step starts
                // from the stored image rather than the previous result.
                val bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(entity.resultUri))
                val blurBitmap =
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
                val resultBitmap = ImageHelper.fastBlur(blurBitmap, 0.4f, progress)
                mBinding.mNewStickerView.replaceWithFilter(resultBitmap)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    var one = 0f
    var two = 0f
    var three = 0f

    private fun showImageStickerFilter() {
        // Only image stickers get a filter panel. Otherwise the panel is left as it was.
        if (mCurrentSticker is DrawableSticker) {
            val filters = arrayListOf(
                ImageFilterAdapter.Type.Original,
                ImageFilterAdapter.Type.Red,
                ImageFilterAdapter.Type.Green,
                ImageFilterAdapter.Type.Blue,
                ImageFilterAdapter.Type.Grayscale,
                ImageFilterAdapter.Type.Blur,
                ImageFilterAdapter.Type.Toon,
                ImageFilterAdapter.Type.Sepia,
                ImageFilterAdapter.Type.Contrast,
                ImageFilterAdapter.Type.Invert,
                ImageFilterAdapter.Type.Pixel,
                ImageFilterAdapter.Type.Sketch,
                ImageFilterAdapter.Type.Swirl,
                ImageFilterAdapter.Type.Brightness,
                ImageFilterAdapter.Type.Kuawahara,
                ImageFilterAdapter.Type.Vignette
            )
            val sticker = mCurrentSticker as DrawableSticker
            val entity = sticker.entity as PosterImageEntity
            // The adapter renders its previews from the sticker's resultUri, so the URI must be
            // set before the list.
            mImageFilterAdapter.setUri(entity.resultUri)
            mImageFilterAdapter.setNewInstance(filters)
            mBinding.mIncludeImageFilter.mFilterRv.adapter = mImageFilterAdapter
            // Clearing the filter restores the bitmap of the first (original) entry
            mBinding.mIncludeImageFilter.mCleanFilterIv.setOnClickListener {
                val filterEntity = mImageFilterAdapter.getCurrentFilterBitmap(0)
                if (mCurrentSticker is DrawableSticker) {
                    mBinding.mNewStickerView.replaceWithFilter(filterEntity?.bitmap)
                }
            }
        }
    }

    private fun isTextSticker(): Boolean {
        return mCurrentSticker is TextSticker
    }

    private fun showColorPicker() {
        if (mCurrentSticker is TextSticker) {
            mBinding.mIncludeColorPanel.mColorPanelView.setRadius(10f)
            mBinding.mIncludeColorPanel.mColorChoiceView.setRadius(10f)
            mBinding.mIncludeColorPanel.mColorPanelView.setPointerDrawable(android.R.drawable.ic_menu_compass)
            mBinding.mIncludeColorPanel.mColorPanelView.setColor((mCurrentSticker as TextSticker).getCurrentTextColor())
            mBinding.mIncludeColorPanel.mColorPanelView.setOnColorChangedListener { _, color ->
                mBinding.mIncludeColorPanel.mColorChoiceView.setColor(color)
                (mCurrentSticker as TextSticker).setTextColor(color)
            }
            mBinding.mIncludeColorPanel.mColorChoiceView.setColor((mCurrentSticker as TextSticker).getCurrentTextColor())
            // Rechecks the type because this listener stays registered after showColorPicker
            // returns, and the selected sticker may have changed since.
            mBinding.mIncludeColorPanel.mColorChoiceView.setOnColorChangedListener { _, color ->
                if (mCurrentSticker is TextSticker)
                    (mCurrentSticker as TextSticker).setTextColor(color)
            }
            mBinding.mIncludeColorPanel.mColorPickerAlphaSb.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Map the 0..100 progress onto a 0..255 alpha value
                    val alpha = (progress * 2.55F).toInt()
                    mCurrentSticker.setAlpha(alpha)
                    mBinding.mNewStickerView.invalidate()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })
        }
    }

    private fun setSmoothLayout() {
        mReplaceImageBehavior =
            GaoDeBottomSheetBehavior.from(mBinding.mIncludeImageChange.mImageReplaceLayout as View)
    }

    private fun replaceImage(localMedia: LocalMedia) {
        // Replacement applies only to a drawable sticker. With a text sticker selected, the picked
        // media is ignored.
        if (mCurrentSticker is DrawableSticker) {
            mBinding.mNewStickerView.replaceImage(localMedia.availablePath)
        }
    }

    override fun clickPoster(type: Int, localMedia: LocalMedia) {
        // Type 0 adds a new picture scaled by mWidth, mHeight and mScale. Any other type replaces
        // the image of the selected sticker.
        if (type == 0) {
            PosterCreateHelper.addPic(
                localMedia,
                mWidth,
                mHeight,
                mScale,
                mBinding.mNewStickerView
            )
        } else {
            replaceImage(localMedia)
        }
    }

    private fun initTextFuns() {
        // A null adapter marks first use, so repeated calls neither rebind the adapters nor reset
        // their data.
        if (mBinding.mIncludeTextFuns.mIncludeTextFunsStyleNew.mFontStyleRv.adapter == null) {
            mBinding.mIncludeTextFuns.mIncludeTextFunsStyleNew.mFontStyleRv.adapter =
                mTextStyleAdapter
            mBinding.mIncludeTextFuns.mIncludeTextFunsStyleNew.mTextColorRv.adapter =
                mTextColorAdapter
            mTextColorAdapter.setNewInstance(StickerCommonData.TEXT_COLOR)
            mTextStyleAdapter.setNewInstance(StickerCommonData.STROKE_DATA)
            mBinding.mIncludeTextFuns.mIncludeTextFunsFontNew.mFontRv.adapter = mFontAdapter
            setRefreshLayout(mBinding.mIncludeTextFuns.mIncludeTextFunsFontNew.mFontSrl)
            initLinkedSentenceRv()
        }
    }

    internal fun changeFont(fontEntity: FontEntity) {
        // Only text stickers take a typeface, but the view is redrawn either way.
        if (mCurrentSticker is TextSticker) {
            (mCurrentSticker as TextSticker).setTypeface(Typeface.createFromFile(fontEntity.getFontFile()))
        }
        mBinding.mNewStickerView.invalidate()
    }

    /**
     * Each refresh or load-more fetches the font page at the current mPageIndex.
     */
    override fun refreshAndLoadMore() {
        super.refreshAndLoadMore()
        getFonts()
    }

    private fun downloadFont(fontEntity: FontEntity, progressBar: QMUIProgressBar) {
        // The file is written to downloadPath under zipName, and progress is reported on the given
        // bar.
        OkGo.get<File>(fontEntity.downloadUrl)
            .tag(false)
            .execute(
                PosterFontDownloadCallback(
                    this,
                    progressBar,
                    fontEntity,
                    fontEntity.downloadPath,
                    fontEntity.zipName
                )
            )
    }

    private fun getFonts() {
        // Fetches fonts 50 at a time. The page number comes from mPageIndex, which the refresh
        // layout advances.
        OkGo.post<BaseResponse<List<FontEntity>>>(Urls.FONT_LIST)
            .params("limit", "50")
            .params("page", mPageIndex)
            .params("type", "0")
            .execute(PosterFontListCallback(this, mBinding.mIncludeTextFuns.mIncludeTextFunsFontNew.mFontSrl))
    }


    /**
     * Base height plus one lineHeight per wrapped line. Lines are counted at screen width less a
     * 20 margin. For example, 3 lines of lineHeight 50 add 150 to the getPx(30) base.
     */
    private fun getTextHeight(): Int {
        return getPx(30) + TextViewLinesUtil.getTextViewLines(
            mBinding.mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt,
            ScreenUtils.getScreenWidth() - getPx(20)
        ) * mBinding.mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt.lineHeight
    }
}
