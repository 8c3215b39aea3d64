package com.qualebex.canvas.ui.activity

import android.graphics.RectF
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.qualebex.canvas.ActivityCollector
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.callback.PosterPictureClickListener
import com.qualebex.canvas.callback.PosterSaveListener
import com.qualebex.canvas.constant.Constant
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.databinding.ActivityPosterCreateBinding
import com.qualebex.canvas.entity.FontEntity
import com.qualebex.canvas.entity.PosterImageEntity
import com.qualebex.canvas.entity.PosterTextEntity
import com.qualebex.canvas.selected
import com.qualebex.canvas.ui.dialog.PosterSavePopup
import com.qualebex.canvas.util.AnimatorUtils
import com.qualebex.canvas.util.SoftKeyboardListener
import com.qualebex.canvas.v
import com.qualebex.canvas.widget.MyCropView
import com.qualebex.canvas.widget.sticker.DrawableSticker
import com.qualebex.canvas.widget.sticker.Sticker
import com.qualebex.canvas.widget.sticker.TextSticker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PosterCreateActivity : BaseInternetActivity<ActivityPosterCreateBinding>(),PosterPictureClickListener {


    // 记录当前编辑的贴纸
    private lateinit var mCurrentSticker: Sticker
    private var mUCropView: MyCropView? = null
     private var mStickerTranslationDistance  = 0f
     private var mStickerViewFrom = 0f
     private var mStickerViewTo = 0f

    private fun resetStickerViewLocation(){
        AnimatorUtils.translationY(getMBinding().mNewStickerView, mStickerViewFrom, mStickerViewTo)
        // The end point becomes the next start, so the following animation begins where this one
        // stopped.
        mStickerViewFrom = mStickerViewTo
        mStickerTranslationDistance = mStickerViewTo
    }

    private fun isTextFunsShow(): Boolean {
        // The panel counts as hidden only when its translationY equals the screen height exactly,
        // so hiding it must move it to exactly mScreenHeight.
        return getMBinding().mIncludeTextFuns.mTextFunsLayout.translationY != mScreenHeight
    }

    /**
     * Read once when the activity is constructed, so it does not follow later changes to the
     * screen size.
     */
    private var mScreenHeight = ScreenUtils.getScreenHeight().toFloat()


    private fun cropDrawableSticker() {
        getCropView()
        operateCropLayout(true)
    }
    private fun getCropView() {
        // Only drawable stickers can be cropped, and their entity must be a PosterImageEntity or
        // the cast throws.
        if (mCurrentSticker is DrawableSticker) {
                GlobalScope.launch{
                }
                val currentSticker = mCurrentSticker as DrawableSticker
                val drawableSticker = currentSticker.entity as PosterImageEntity
                val sourceUri = drawableSticker.sourceUri
                mUCropView = MyCropView(
                    this, sourceUri, currentSticker.drawableStickerName,
                    currentSticker.currentScale, currentSticker.currentScaleY, currentSticker.currentWidth / currentSticker.currentHeight, currentSticker.matrix
                )
                getMBinding().mTouchImageLayout.addView(mUCropView)
                getMBinding().mTouchImageLayout.v(true)
                /**记录要裁剪范围**/
                val mCropRect = RectF(
                    currentSticker.marginLeft - Constant.POSTER_DISTANCE,
                    currentSticker.marginTop - getMBinding().mNewStickerView.coverHeight,
                    currentSticker.marginLeft - Constant.POSTER_DISTANCE + currentSticker.currentWidth,
                    currentSticker.marginTop - getMBinding().mNewStickerView.coverHeight + currentSticker.currentHeight
                )
                // The bound is applied 100 ms after the crop view is added, and always on the UI
                // thread. The last crop matrix is restored only after the fixed bound is set.
                GlobalScope.launch{
                    delay(100L)
                    runOnUiThread{
                        mUCropView?.setFixedBound(mCropRect, currentSticker.matrix)
                        recordLastCropMatrix()
                    }
                }

        }
    }

    override fun finish() {
        super.finish()
        // Removed from the collector only after super.finish has run.
        ActivityCollector.removeActivity(this)
        Log.e("onDestory不执行","-------按时；了的看法静安寺；李开复---------")
    }

    override fun onDestroy() {
        Log.e("onDestory不执行","----------------")
        // Clears the temporary and crop source folders before the activity is destroyed.
        FileUtils.deleteAllInDir(PathConfig.getFolderWith_Q("temporary",false))
        FileUtils.deleteAllInDir(PathConfig.getFolderWith_Q("cropSourceFile",false))
         super.onDestroy()
         SoftKeyboardListener.with(this).unregisterListener()
    }
    /***为各功能面板注册布局监听***/
    private fun getFunsHeight() {
         getMBinding().mIncludeLayerPosition.mLayerLayout.viewTreeObserver.addOnGlobalLayoutListener(LayerLayoutListener(getMBinding().mIncludeLayerPosition,this))
        getMBinding().mIncludeOnlineSticker.mOnlineStickerLayout.viewTreeObserver.addOnGlobalLayoutListener(OnlineStickerLayoutListener(getMBinding().mIncludeOnlineSticker))
        getMBinding().mIncludeTextFuns.mIncludeTextFunsComposingNew.mTextFunsComposingLayout.viewTreeObserver.addOnGlobalLayoutListener(TextFunsComposingLayoutListener(getMBinding().mIncludeTextFuns.mIncludeTextFunsComposingNew,this))
        getMBinding().mIncludeAlpha.mAlphaLayout.viewTreeObserver.addOnGlobalLayoutListener(AlphaLayoutListener(getMBinding().mIncludeAlpha))
        getMBinding().mIncludeImageFilter.mFilterLayout.viewTreeObserver.addOnGlobalLayoutListener(FilterLayoutListener(getMBinding().mIncludeImageFilter))
        getMBinding().mIncludeImageCrop.mImageCropLayout.viewTreeObserver.addOnGlobalLayoutListener(ImageCropLayoutListener(getMBinding().mIncludeImageCrop))
        getMBinding().mIncludeColorPanel.mColorPanelLayout.viewTreeObserver.addOnGlobalLayoutListener(ColorPanelLayoutListener(getMBinding().mIncludeColorPanel))
        getMBinding().mIncludeImageAdjust.mImageAdjustLayout.viewTreeObserver.addOnGlobalLayoutListener(ImageAdjustLayoutListener(getMBinding().mIncludeImageAdjust))
     }

    /**切换贴纸调整界面数据**
     */

    private fun changeSelectedStickersData(sticker: Sticker?) {
        // Stickers that are not TextSticker leave the text panel unchanged.
        val composingNew = getMBinding().mIncludeTextFuns.mIncludeTextFunsComposingNew
          when(sticker){
             is TextSticker -> {
               val textSticker = (sticker as TextSticker)
                 /**切换文字**/
                 textSticker.text?.let {
                     changeTextContent(it)
                 }
                 /**切换字体**/
                 val entity = (sticker.entity as PosterTextEntity)
                 // Marks exactly the fonts whose id matches the sticker's font_id and clears the
                 // rest.
                 for (i in mFontAdapter.data){
                     val mFontEntity = i as FontEntity
                     if (entity.font_id == mFontEntity.fontId)
                         mFontEntity.isCheck = true
                     else
                         mFontEntity.isCheck = false
                 }
                 mFontAdapter.notifyDataSetChanged()
                 /**切换字体大小**/
                 composingNew.mTextSizeSb.progress = textSticker.textSize.toInt()
                 composingNew.mTextSizeTv.text = textSticker.textSize.toString()
                 /**切换字间距**/
                 composingNew.mLetterSpacingTv.text = textSticker.letterSpacing.toString()
                 // Maps letter spacing onto the bar with an offset of 5, so a spacing of -0.5
                 // gives progress 0 and 0.3 gives 8. toInt truncates, so the bar can sit below the
                 // exact value shown in the label.
                 composingNew.mLetterSpacingSb.progress = (textSticker.letterSpacing * 10.0f + 5.0f).toInt()
                 /**切换行间距**/
                 composingNew.mLineSpacingTv.text = textSticker.lineSpacing.toString()
                 // Line spacing is scaled by 10 with no offset, so 1.2 gives progress 12.
                 composingNew.mLineSpacingSb.progress = (textSticker.lineSpacing * 10.0f).toInt()
                 /**切换文字对齐方式**/
                 when( textSticker.gravity){
                      TextSticker.ALIGNMENT.LEFT -> {
                        selected(*arrayOf(composingNew.mTextLeftTv, composingNew.mTexCenterTv, composingNew.mTexRightTv))
                         }
                      TextSticker.ALIGNMENT.MIDDLE -> {
                        selected(*arrayOf(composingNew.mTexCenterTv, composingNew.mTextLeftTv, composingNew.mTexRightTv))
                    }
                     TextSticker.ALIGNMENT.RIGHT -> {
                        selected(*arrayOf(composingNew.mTexRightTv, composingNew.mTexCenterTv, composingNew.mTextLeftTv))
                            }
                           else ->{}
                            }
                 /**记录要显示的字体大小**/
                 showFontSize(sticker)
             }
            else->{}
        }
    }



    private fun showFontSize(sticker: TextSticker) {
        // Replaces the three seek bar listeners so that later changes apply to this sticker.
        getMBinding().mIncludeTextFuns.mIncludeTextFunsComposingNew.mTextSizeSb.setOnSeekBarChangeListener(
            TextSizeSeekBarListener(
                sticker,
                this,
                getMBinding().mIncludeTextFuns.mIncludeTextFunsComposingNew
            )
        )
        getMBinding().mIncludeTextFuns.mIncludeTextFunsComposingNew.mLetterSpacingSb.setOnSeekBarChangeListener(
            LetterSpacingSeekBarListener(
                sticker,
                getMBinding().mIncludeTextFuns.mIncludeTextFunsComposingNew,
                this
            )
        )
        getMBinding().mIncludeTextFuns.mIncludeTextFunsComposingNew.mLineSpacingSb.setOnSeekBarChangeListener(
            LineSpacingSeekBarListener(
                sticker,
                getMBinding().mIncludeTextFuns.mIncludeTextFunsComposingNew,
                this
            )
        )
    }
    /**记录最近一次裁剪大小**/
    private fun recordLastCropMatrix() {
        // Throws if the current sticker is not a DrawableSticker. A sticker with no crop matrix
        // leaves the crop view's last matrix untouched.
        val cropMatrix = (mCurrentSticker as DrawableSticker).cropMatrix
        if (null == cropMatrix)
            return
        mUCropView?.setLastMatrix(cropMatrix)
    }



    private fun showSavePictureDialog(){
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(PosterSavePopup(this@PosterCreateActivity,object : PosterSaveListener {
                override fun save() {
                    savePicture()
                }
            }))
            .show()
    }

    override fun isBaseOnWidth(): Boolean {
        return  true
    }
}
