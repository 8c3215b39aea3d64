package com.qualebex.canvas.ui.activity

import com.blankj.utilcode.util.ScreenUtils
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.callback.PosterPictureClickListener
import com.qualebex.canvas.databinding.ActivityPosterCreateBinding
import com.qualebex.canvas.getPx
import com.qualebex.canvas.ui.adapter.OnlineStickerLeftAdapter
import com.qualebex.canvas.ui.adapter.OnlineStickerRightAdapter
import com.qualebex.canvas.util.AnimatorUtils
import com.qualebex.canvas.widget.sticker.Sticker

class PosterCreateActivity : BaseInternetActivity<ActivityPosterCreateBinding>(),
    PosterPictureClickListener {

    private var LAYER_POSITION_HEIGHT = 0f
    private lateinit var mCurrentSticker: Sticker
    private var mStickerTranslationDistance = 0f
    private var mStickerViewTo = 0f
    private var mTextFunsLayoutShow = false
    private var mTextFunsMovesDistance = 0f
    private var mTo = 0f
    private var mStickerViewMarginBottom = getPx(0)
    private var mScreenHeight = ScreenUtils.getScreenHeight().toFloat()
    private var mFrom = ScreenUtils.getScreenHeight().toFloat()

    private fun closeTextFunsLayout(openAllFuns: Boolean = true) {
        with(mBinding.mIncludeTextFuns) {
            // The text panel counts as hidden only when it sits exactly at the screen height, so
            // any other offset, including a partly moved one, is treated as open and gets closed.
            if (mTextFunsLayout.translationY != mScreenHeight) {
                AnimatorUtils.translationY(mTextFunsLayout, mTextFunsLayout.translationY, mScreenHeight)
                // Reset the start and end values so that the next opening starts again from the
                // bottom of the screen.
                mFrom = mScreenHeight
                mTo = 0f
                mTextFunsLayoutShow = false
                mTextFunsMovesDistance = 0f
                // The false flag passed back from operateAllTextFuns stops the two methods from
                // calling each other in a loop.
                if (openAllFuns) operateAllTextFuns(true)
                mStickerViewTo = 0f
                resetStickerViewLocation()
            }
        }
    }

    private fun operateAllTextFuns(show: Boolean) {
        with(mBinding.mIncludeTextAllFuns) {
            if (show) {
                // The bar moves only when it rests exactly at one end (64 dp hidden, 0 shown), so
                // repeat calls do nothing.
                if (mTextAllFunsLayout.translationY == getPx(64).toFloat()) {
                    AnimatorUtils.translationY(mTextAllFunsLayout, getPx(64).toFloat(), 0f)
                    // Passing false keeps this call from asking to show the full bar again.
                    closeTextFunsLayout(false)
                }
            } else {
                if (mTextAllFunsLayout.translationY == getPx(0).toFloat()) {
                    AnimatorUtils.translationY(mTextAllFunsLayout, 0f, getPx(64).toFloat())
                }
            }
        }
    }

    private fun operateFineTuningLayout(show: Boolean, operateStickerView: Boolean = true) {
        with(mBinding.mIncludeFineTruing) {
            // Unlike the other panels, this returns before the sticker view is moved, so nothing
            // moves while the text panel is open.
            if (isTextFunsShow()) return
            if (show) {
                if (mFineTuningLayout.translationY == getPx(124).toFloat()) {
                    operateAllTextFuns(false)
                    AnimatorUtils.translationY(mFineTuningLayout, getPx(124).toFloat(), 0f)
                }
            } else {
                if (mFineTuningLayout.translationY == getPx(0).toFloat()) {
                    operateAllTextFuns(true)
                    AnimatorUtils.translationY(mFineTuningLayout, 0f, getPx(124).toFloat())
                }
            }
            // The sticker view is moved even when the panel was already at its target and did not
            // animate.
            if (operateStickerView) operateStickerViewLocation(show, getPx(124).toFloat())
        }
    }

    // Moves the sticker view up so the current sticker stays above a panel of the given height.
    private fun operateStickerViewLocation(isShow: Boolean, targetHeight: Float) {
        var currentStickerMarginBottom: Float
        // While the view is already shifted, this reuses the stored distance: negative to show and
        // positive to hide.
        mStickerViewTo = if (isShow) -Math.abs(mStickerTranslationDistance) else Math.abs(mStickerTranslationDistance)
        // The offset is worked out only from the resting position. Example: a 124 px panel, a
        // sticker 40 px above the view bottom and a 0 margin gives 124 - 40 = 84, so the view
        // moves to -84.
        if (mBinding.mNewStickerView.translationY == 0f) {
            currentStickerMarginBottom = targetHeight - (getCurrentStickerMarginBottom() + mStickerViewMarginBottom)
            if (currentStickerMarginBottom > 0) mStickerViewTo = -currentStickerMarginBottom
        }
        // The view never goes below its resting place, so hiding a panel always brings it back to
        // 0.
        if (mStickerViewTo > 0f) mStickerViewTo = 0f
        resetStickerViewLocation()
    }

    private fun operateLayerPositionLayout(show: Boolean, operateStickerView: Boolean = true) {
        with(mBinding.mIncludeLayerPosition) {
            if (!isTextFunsShow()) {
                if (show) {
                    // Before any value is set here, the hidden and shown offsets are both 0.
                    if (mLayerLayout.translationY == LAYER_POSITION_HEIGHT) {
                        operateAllTextFuns(false)
                        AnimatorUtils.translationY(mLayerLayout, LAYER_POSITION_HEIGHT, 0f)
                    }
                } else {
                    if (mLayerLayout.translationY == getPx(0).toFloat()) {
                        operateAllTextFuns(true)
                        AnimatorUtils.translationY(mLayerLayout, 0f, LAYER_POSITION_HEIGHT)
                    }
                }
            }
            if (operateStickerView) operateStickerViewLocation(show, LAYER_POSITION_HEIGHT)
        }
    }

    private fun operateAlphaLayout(show: Boolean, operateStickerView: Boolean = true) {
        with(mBinding.mIncludeAlpha) {
            // The view's tag must hold the hidden offset in pixels as a number. A missing tag
            // becomes "null", and toFloat then throws a NumberFormatException.
            val alphaLayoutTF = mAlphaLayout.tag.toString().toFloat()
            if (!isTextFunsShow()) {
                if (show) {
                    if (mAlphaLayout.translationY == alphaLayoutTF) {
                        operateAllTextFuns(false)
                        AnimatorUtils.translationY(mAlphaLayout, alphaLayoutTF, 0f)
                    }
                } else {
                    if (mAlphaLayout.translationY == getPx(0).toFloat()) {
                        operateAllTextFuns(true)
                        AnimatorUtils.translationY(mAlphaLayout, 0f, alphaLayoutTF)
                    }
                }
            }

            if (operateStickerView) operateStickerViewLocation(show, alphaLayoutTF)
        }

    }

    private fun operateCropLayout(show: Boolean, operateStickerView: Boolean = true) {
        with(mBinding.mIncludeImageCrop) {
            val cropLayoutTF = mImageCropLayout.tag.toString().toFloat()
            if (!isTextFunsShow()) {
                if (show) {
                    if (mImageCropLayout.translationY == cropLayoutTF) {
                        operateAllTextFuns(false)
                        AnimatorUtils.translationY(mImageCropLayout, cropLayoutTF, 0f)
                    }
                } else {
                    if (mImageCropLayout.translationY == getPx(0).toFloat()) {
                        operateAllTextFuns(true)
                        AnimatorUtils.translationY(mImageCropLayout, 0f, cropLayoutTF)
                    }
                }
            }
            if (operateStickerView) operateStickerViewLocation(show, cropLayoutTF)
        }
    }

    private fun operateImageFilterLayout(show: Boolean, operateStickerView: Boolean = true) {
        // Only called when showing, so closing the panel leaves the filter state as it is.
        if (show) showImageStickerFilter()
        with(mBinding.mIncludeImageFilter) {
            val imageFilterLayoutTf = mFilterLayout.tag.toString().toFloat()
            if (!isTextFunsShow()) {
                if (show) {
                    if (mFilterLayout.translationY == imageFilterLayoutTf) {
                        operateAllTextFuns(false)
                        AnimatorUtils.translationY(mFilterLayout, imageFilterLayoutTf, 0f)
                    }
                } else {
                    if (mFilterLayout.translationY == getPx(0).toFloat()) {
                        operateAllTextFuns(true)
                        AnimatorUtils.translationY(mFilterLayout, 0f, imageFilterLayoutTf)
                    }
                }
            }
            if (operateStickerView) operateStickerViewLocation(show, imageFilterLayoutTf)
        }
    }

    private fun operateImageAdjustLayout(show: Boolean, operateStickerView: Boolean = true) {
        // Called on every call, both when showing and when hiding.
        showAdjust()
        with(mBinding.mIncludeImageAdjust) {
            val imageAdjustLayout = mImageAdjustLayout.tag.toString().toFloat()
            if (!isTextFunsShow()) {
                if (show) {
                    if (mImageAdjustLayout.translationY == imageAdjustLayout) {
                        operateAllTextFuns(false)
                        AnimatorUtils.translationY(mImageAdjustLayout, imageAdjustLayout, 0f)
                    }
                } else {
                    if (mImageAdjustLayout.translationY == getPx(0).toFloat()) {
                        operateAllTextFuns(true)
                        AnimatorUtils.translationY(mImageAdjustLayout, 0f, imageAdjustLayout)
                    }
                }
            }
            if (operateStickerView) operateStickerViewLocation(show, imageAdjustLayout)
        }
    }

    private fun operateColorPanelLayout(show: Boolean, operateStickerView: Boolean = true) {
        with(mBinding.mIncludeColorPanel) {
            val colorPanel = mColorPanelLayout.tag.toString().toFloat()
            // This panel does not check isTextFunsShow. It closes the text panel without bringing
            // back the full bar.
            if (show) {
                if (mColorPanelLayout.translationY == colorPanel) {
                    showColorPicker()
                    closeTextFunsLayout(false)
                    AnimatorUtils.translationY(mColorPanelLayout, colorPanel, 0f)
                }
            } else {
                if (mColorPanelLayout.translationY == getPx(0).toFloat()) {
                    // On hide it reopens the text panel instead of the full bar.
                    operateTextFunsLayout(2)
                    AnimatorUtils.translationY(mColorPanelLayout, 0f, colorPanel)
                }
            }
            if (operateStickerView) operateStickerViewLocation(show, colorPanel)
        }
    }

    private val mOnlineStickerLeftAdapter: OnlineStickerLeftAdapter by lazy { OnlineStickerLeftAdapter() }
    val mOnlineStickerRightAdapter: OnlineStickerRightAdapter by lazy { OnlineStickerRightAdapter() }

    private fun operateOnlineStickerLayout(show: Boolean, operateStickerView: Boolean = true) {
        with(mBinding.mIncludeOnlineSticker) {
            val onlineStickerLayoutTf = mOnlineStickerLayout.tag.toString().toFloat()
            // Like the color panel, this opens even while the text panel is shown, and closes that
            // panel first.
            if (show) {
                if (mOnlineStickerLayout.translationY == onlineStickerLayoutTf) {
                    closeTextFunsLayout(false)
                    AnimatorUtils.translationY(mOnlineStickerLayout, onlineStickerLayoutTf, 0f)
                }
            } else {
                if (mOnlineStickerLayout.translationY == getPx(0).toFloat()) {
                    operateAllTextFuns(true)
                    AnimatorUtils.translationY(mOnlineStickerLayout, 0f, onlineStickerLayoutTf)
                }
            }
            if (operateStickerView) operateStickerViewLocation(show, onlineStickerLayoutTf)
        }
    }

    private fun getCurrentStickerMarginBottom(): Float {
        // Returns 0 until a sticker has been picked, which avoids touching the uninitialized
        // lateinit field.
        return if (!::mCurrentSticker.isInitialized) 0f
        else mBinding.mNewStickerView.height.toFloat() - mCurrentSticker.marginBottom
    }
}
