package com.qualebex.canvas.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.SeekBar
import com.blankj.utilcode.util.KeyboardUtils
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.callback.PosterPictureClickListener
import com.qualebex.canvas.constant.StickerCommonData
import com.qualebex.canvas.databinding.ActivityPosterCreateBinding
import com.qualebex.canvas.widget.sticker.DrawableSticker
import com.qualebex.canvas.widget.sticker.Sticker
import com.qualebex.canvas.widget.sticker.StickerView
import com.qualebex.canvas.widget.sticker.TextSticker
import kotlin.math.roundToInt

class PosterCreateActivity : BaseInternetActivity<ActivityPosterCreateBinding>(),
    PosterPictureClickListener {

    private lateinit var mCurrentSticker: Sticker
    private var mCurrentSelectTextFunsPosition = 0
    private var mTextFunsLayoutShow = false

    override fun initViewsListener() {
        mBinding.apply {
            setClick(
                mTouchHiddenLayout,
                mBackIv,
                mSaveBtn,
                mTouchImageLayout,
                mIncludeImageChange.mCloseImageReplaceIv,
                mIncludeAlpha.mAlphaCloseIv,
                mIncludeTextAllFuns.mHindeAllTextFunsIv,
                mIncludeOnlineSticker.mCloseOnlineStickerIv
            )
            setClick(
                mIncludeTextFuns.mIncludeTextFunsStyleNew.mDefaultFontStyleBtn,
                mIncludeTextFuns.mIncludeTextFunsStyleNew.mCleanStyleBtn
            )
            setClick(
                mIncludeTextFuns.mIncludeTextFunsComposingNew.mTextHorTv,
                mIncludeTextFuns.mIncludeTextFunsComposingNew.mTextVerticalTv,
                mIncludeTextFuns.mIncludeTextFunsComposingNew.mTexArcTv,
                mIncludeTextFuns.mIncludeTextFunsComposingNew.mTextLeftTv,
                mIncludeTextFuns.mIncludeTextFunsComposingNew.mTexCenterTv,
                mIncludeTextFuns.mIncludeTextFunsComposingNew.mTexRightTv
            )
            setClick(
                mIncludeLayerPosition.mLayerCloseIv,
                mIncludeLayerPosition.mLayerAtTopIBtn,
                mIncludeLayerPosition.mLayerAtBottomIBtn,
                mIncludeLayerPosition.mLayerMoveUpIBtn,
                mIncludeLayerPosition.mLayerMoveDownIBtn
            )
            setClick(mIncludeImageFilter.mFilterCloseIv)
            setClick(
                mIncludeImageCrop.mCopImageCompleteTv,
                mIncludeImageCrop.mCopImageCancelTv
            )
            setClick(mIncludeImageAdjust.mCloseImageAdjustIv)
            setClick(
                mIncludeFineTruing.mFineTuningCloseIv,
                mIncludeFineTruing.mFineTuningLeftIBtn,
                mIncludeFineTruing.mFineTuningTopIBtn,
                mIncludeFineTruing.mFineTuningBottomIBtn,
                mIncludeFineTruing.mFineTuningRightIBtn
            )
            setClick(
                mIncludeTextFuns.mTextFunsContentTv,
                mIncludeTextFuns.mTextFunsTextTv,
                mIncludeTextFuns.mTextFunsStyleTv,
                mIncludeTextFuns.mTextFunsFontTv,
                mIncludeTextFuns.mTextFunsComposingTv,
                mIncludeTextFuns.mTextFunsCopyTv,
                mIncludeTextFuns.mTextFunsOkIv
            )

            mIncludeColorPanel.mCloseColorPanelTv.setOnClickListener(this@PosterCreateActivity)

            // 实时响应输入事件
            mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt.addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, so the sticker updates on each keystroke. A null
                    // Editable would reach changeTextContent as the string "null".
                    changeTextContent(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            // 操作自定义View
            mNewStickerView.setOnStickerOperationListener(object :
                StickerView.OnStickerOperationListener {
                override fun onStickerAdded(sticker: Sticker) {
                }

                override fun onStickerClicked(sticker: Sticker) {

                }

                override fun onStickerDeleted(sticker: Sticker) {
                }

                override fun onStickerDragFinished(sticker: Sticker) {

                }

                override fun onStickerTouchedDown(sticker: Sticker) {
                    // Stored before changeSelectedStickersData so that later callbacks and the
                    // alpha bar act on this sticker.
                    mCurrentSticker = sticker
                    changeSelectedStickersData(sticker)
                }

                override fun onStickerZoomFinished(sticker: Sticker) {
                }

                override fun onStickerFlipped(sticker: Sticker) {
                }

                override fun onStickerDoubleTapped(sticker: Sticker) {
                    // 双击编辑
                    // 如果是Sticker
                    if (sticker is DrawableSticker && !sticker.isOnlineSticker()) {
                        cropDrawableSticker()
                    }
                }

                override fun choiceTextSticker(sticker: Sticker) {

                    // 展示文字功能
                    getMFunsAdapter().setNewInstance(StickerCommonData.DEFAULT_FUNS_TEXT)
                    (mCurrentSticker as TextSticker).text.apply {
                        // setText fires the TextWatcher above, so the sticker's text is written
                        // back with the same value.
                        mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt.setText(this)
                        // Selecting everything lets the first keystroke replace the old text
                        // instead of appending to it.
                        mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt.selectAll()
                    }
                    // Opens the function list and closes every other panel, so only one panel is
                    // visible at a time.
                    operateAllTextFuns(true)
                    operateAlphaLayout(false)
                    operateFineTuningLayout(false)
                    operateLayerPositionLayout(false)
                    operateColorPanelLayout(false, false)
                    operateOnlineStickerLayout(false, false)

                }

                override fun choiceDrawableSticker(sticker: Sticker) {
                    // 根据区分展示不同的功能
                    if ((sticker as DrawableSticker).isOnlineSticker()) {
                        getMFunsAdapter().setNewInstance(StickerCommonData.DEFAULT_FUNS_STICKER)
                    } else {
                        getMFunsAdapter().setNewInstance(StickerCommonData.DEFAULT_FUNS_PICTURE)
                    }

                    // Closes the text panel and keyboard before the shared function list is shown,
                    // so text editing does not stay open over an image sticker.
                    closeTextFunsLayout()
                    KeyboardUtils.hideSoftInput(this@PosterCreateActivity)
                    operateImageFilterLayout(false, false)
                    operateImageAdjustLayout(false, false)
                    operateAllTextFuns(true)

                }

                override fun onStickerChangeText(sticker: Sticker) {
                    // 展示文字功能
                    operateAllTextFuns(false)
                    // The panel and keyboard open only on the first call. Later calls just keep
                    // the flag true until something else clears it.
                    if (!mTextFunsLayoutShow) {
                        // The keyboard is shown only when the remembered tab position is 0. Other
                        // tabs open without it.
                        if (mCurrentSelectTextFunsPosition == 0) {
                            KeyboardUtils.showSoftInput()
                        }
                        operateTextFunsLayout(mCurrentSelectTextFunsPosition)
                        resetStickerViewLocation()
                    }
                    mTextFunsLayoutShow = true
                }

                override fun onStickerChangeImage(sticker: Sticker) {
                }

                override fun onBorderAndIconHidden() {
                }

                override fun onLevelChange(level: Int) {

                }

                override fun onStickerChoice(sticker: Sticker) {
                }

            })

            // Called with the keyboard height whenever the soft input opens or closes.
            KeyboardUtils.registerSoftInputChangedListener(this@PosterCreateActivity) { height ->
                handleSoftInputHeight(height)
            }

            // 透明度调节
            mIncludeAlpha.mAlphaSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                    // mCurrentSticker is lateinit, so moving this bar before any sticker has been
                    // touched throws.
                    mCurrentSticker.setAlpha(progress)
                    mBinding.mNewStickerView.invalidate()
                    // Shows the progress as a percentage of 255, rounded: progress 128 gives 50,
                    // and 255 gives 100.
                    mIncludeAlpha.mAlphaBtn.text = (progress / 255f * 100).roundToInt().toString()

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })

        }
    }

}
