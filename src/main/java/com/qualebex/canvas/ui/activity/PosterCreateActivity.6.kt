package com.qualebex.canvas.ui.activity

import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.qualebex.canvas.close
import com.qualebex.canvas.sT
import com.qualebex.canvas.selected
import com.qualebex.canvas.v
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.behavior.GaoDeBottomSheetBehavior
import com.qualebex.canvas.callback.PosterPictureClickListener
import com.qualebex.canvas.databinding.ActivityPosterCreateBinding
import com.qualebex.canvas.util.AntiShakeUtils
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.widget.MyCropView
import com.qualebex.canvas.widget.sticker.DrawableSticker
import com.qualebex.canvas.widget.sticker.Sticker
import com.qualebex.canvas.widget.sticker.TextSticker
import com.yalantis.ucrop.callback.BitmapCropCallback
import java.io.File

/**
 * Poster editor screen; all its buttons and panels go through the one click handler below.
 */
class PosterCreateActivity : BaseInternetActivity<ActivityPosterCreateBinding>(),
    PosterPictureClickListener {

    /**
     * Index of the active text-function tab: 0 content, 1 text, 2 style, 3 font, 4 composing.
     */
    private var mLastClickPosition = 0

    private var mReplaceImageBehavior: GaoDeBottomSheetBehavior<View>? = null

    private var mUCropView: MyCropView? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; only the
     * outside-tap branch checks isInitialized first.
     */
    private lateinit var mCurrentSticker: Sticker


    /**
     * Zero means the style panel has not been measured yet.
     */
    private var TEXT_FUNS_STYLE_HEIGHT = 0

    override fun onClick(v: View) {
       // The panel reports height 0 until it has been laid out, so the value is taken on the first
       // click that sees a real height. This runs before the 500 ms check, so even a dropped click
       // can record it.
       if (TEXT_FUNS_STYLE_HEIGHT == 0) {
           TEXT_FUNS_STYLE_HEIGHT = mBinding.mIncludeTextFuns.mIncludeTextFunsStyleNew.mTextFunsStyleLayout.height
       }

        // A second click on the same view within 500 ms is dropped before any dispatch, including
        // super.onClick.
        if (!AntiShakeUtils.isValid(v, 500)) {
            return
        }
        super.onClick(v)

        val mIncludeTextFuns = mBinding.mIncludeTextFuns
        when (v) {
            mIncludeTextFuns.mTextFunsContentTv -> {
                // Tapping the tab that is already active shows a toast and changes nothing. This
                // tab opens the keyboard only after that check, while the other tabs hide it
                // before their check.
                if (mLastClickPosition == 0) {
                    sT("点了同一个")
                    return
                }

                KeyboardUtils.showSoftInput(mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt)


                //显示“文字编辑框”
                if (mCurrentSticker is TextSticker) {
                    // The editor is filled from the sticker only when it is a TextSticker;
                    // otherwise it keeps its old text.
                    mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt.setText((mCurrentSticker as TextSticker).text)
                }

                operateTextFunsLayout(postion = 0)


            }

            mIncludeTextFuns.mTextFunsTextTv -> {

                KeyboardUtils.hideSoftInput(mBinding.mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt)
                if (mLastClickPosition == 1) {
                    sT("点了同一个")
                    return
                }
                operateTextFunsLayout(postion = 1)

            }


            mIncludeTextFuns.mTextFunsStyleTv -> {
                KeyboardUtils.hideSoftInput(mBinding.mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt)
                if (mLastClickPosition == 2) {
                    sT("点了同一个")
                    return
                }
                operateTextFunsLayout(postion = 2)


            }

            mIncludeTextFuns.mTextFunsFontTv -> {
                KeyboardUtils.hideSoftInput(mBinding.mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt)
                if (mLastClickPosition == 3) {
                    sT("点了同一个")
                    return
                }
                operateTextFunsLayout(postion = 3)

            }

            mIncludeTextFuns.mTextFunsComposingTv -> {
                KeyboardUtils.hideSoftInput(mBinding.mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt)
                if (mLastClickPosition == 4) {
                    sT("点了同一个")

                    return
                }

                operateTextFunsLayout(postion = 4)

            }


            mIncludeTextFuns.mTextFunsCopyTv -> {
                //复制按钮点击暂不处理
            }

            mBinding.mIncludeColorPanel.mCloseColorPanelTv->{
                operateColorPanelLayout(isShow = false)
            }

            mIncludeTextFuns.mIncludeTextFunsStyleNew.mTextFunsStyleLayout -> {
                //恢复最后一次点击的颜色
                (mCurrentSticker as TextSticker).goBackStrokeColor()

            }

            mIncludeTextFuns.mIncludeTextFunsStyleNew.mTextFunsStyleLayout -> {
                //清除样式
                (mCurrentSticker as TextSticker).cleanStrokeAndBg()
            }

            mIncludeTextFuns.mTextFunsOkIv -> {
                closeTextFunsLayout()

            }

            mIncludeTextFuns.mIncludeTextFunsComposingNew.mTextLeftTv -> {
                if (mCurrentSticker is TextSticker) {
                    (mCurrentSticker as TextSticker).setGravity(TextSticker.ALIGNMENT.LEFT)
                    val mIncludeTextFunsComposingNew = mBinding.mIncludeTextFuns.mIncludeTextFunsComposingNew
                    // The tapped alignment view is passed first and the other two after it, so the
                    // order changes in each branch.
                    selected(mIncludeTextFunsComposingNew.mTextLeftTv, mIncludeTextFunsComposingNew.mTexCenterTv, mIncludeTextFunsComposingNew.mTexRightTv)
                }
            }

            mIncludeTextFuns.mIncludeTextFunsComposingNew.mTexCenterTv -> {
                if (mCurrentSticker is TextSticker) {
                    (mCurrentSticker as TextSticker).setGravity(TextSticker.ALIGNMENT.MIDDLE)

                    val mIncludeTextFunsComposingNew = mBinding.mIncludeTextFuns.mIncludeTextFunsComposingNew
                    selected(mIncludeTextFunsComposingNew.mTexCenterTv, mIncludeTextFunsComposingNew.mTextLeftTv, mIncludeTextFunsComposingNew.mTexRightTv)
                }

            }

            mIncludeTextFuns.mIncludeTextFunsComposingNew.mTexRightTv -> {
                if (mCurrentSticker is TextSticker) {
                    (mCurrentSticker as TextSticker).setGravity(TextSticker.ALIGNMENT.RIGHT)

                    val mIncludeTextFunsComposingNew = mBinding.mIncludeTextFuns.mIncludeTextFunsComposingNew
                    selected(mIncludeTextFunsComposingNew.mTexRightTv, mIncludeTextFunsComposingNew.mTexCenterTv, mIncludeTextFunsComposingNew.mTextLeftTv)
                }

            }

            mIncludeTextFuns.mIncludeTextFunsComposingNew.mTextHorTv -> {

                if (mCurrentSticker is TextSticker) {
                    sT("横向")
                }

            }

            mIncludeTextFuns.mIncludeTextFunsComposingNew.mTextVerticalTv -> {
                if (mCurrentSticker is TextSticker) {
                    sT("竖向")

                }

            }

            mIncludeTextFuns.mIncludeTextFunsComposingNew.mTexArcTv -> {
                if (mCurrentSticker is TextSticker) {
                    sT("弧形")
                }

            }

            mBinding.mIncludeImageChange.mCloseImageReplaceIv -> {
                mReplaceImageBehavior.close()
            }


            mBinding.mIncludeLayerPosition.mLayerAtTopIBtn -> {
                // Layer moves are chosen by the strings "atTop", "atBottom", "moveUp" and
                // "moveDown".
                changeStickerLayer("atTop")
            }

            mBinding.mIncludeLayerPosition.mLayerAtBottomIBtn -> {
                changeStickerLayer("atBottom")

            }

            mBinding.mIncludeLayerPosition.mLayerMoveUpIBtn -> {
                changeStickerLayer("moveUp")
            }

            mBinding.mIncludeOnlineSticker.mCloseOnlineStickerIv->{
                operateOnlineStickerLayout(isShow = false)
            }

            mBinding.mIncludeLayerPosition.mLayerMoveDownIBtn -> {
                changeStickerLayer("moveDown")
            }

            mBinding.mIncludeLayerPosition.mLayerCloseIv -> {
                operateLayerPositionLayout(isShow = false)

            }




            mBinding.mIncludeImageAdjust.mCloseImageAdjustIv -> {
                operateImageAdjustLayout(isShow = false)
            }



            mBinding.mIncludeFineTruing.mFineTuningCloseIv -> {
                operateFineTuningLayout(isShow = false)
            }

            mBinding.mIncludeTextAllFuns.mHindeAllTextFunsIv->{
                operateAllTextFuns(isShow = false)
            }

            //调节透明度
            mBinding.mIncludeAlpha.mAlphaCloseIv -> {
                operateAlphaLayout(isShow = false)
            }

            //滤镜
            mBinding.mIncludeImageFilter.mFilterCloseIv -> {
                operateImageFilterLayout(isShow = false)
            }

            //裁剪完成
            mBinding.mIncludeImageCrop.mCopImageCompleteTv -> {
                // The crop panel is closed before cropping starts, and the result arrives later
                // through the callback.
                operateCropLayout(isShow = false)

                mUCropView?.cropResult(object : BitmapCropCallback {

                    override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {

                        mUCropView?.run {
                                if (mCurrentSticker is DrawableSticker) {
                                    // The sticker gets the new image URI first; the cropped file
                                    // is then copied over the source path, overwriting it, so that
                                    // path holds the cropped image too.
                                    mBinding.mNewStickerView.replaceImage(resultUri.toString())
                                    mBinding.mTouchImageLayout.removeAllViews()
                                    mBinding.mTouchImageLayout.v(false)
                                    File(toPath).copyTo(File(sourcePath), true)
                                    //保存裁剪矩阵
                                    (mCurrentSticker as DrawableSticker).setCropMatrix(cropMatrix)
                                    mCurrentSticker.setHide(false)
                                }
                            }
                    }

                    override fun onCropFailure(t: Throwable) {
                      sT("裁剪失败")
                        // The sticker hidden for cropping is shown again even when the crop fails.
                        mCurrentSticker.setHide(false)
                    }
                })

            }

            mBinding.mIncludeImageCrop.mCopImageCancelTv -> {
                // Cancel runs the same cleanup as a successful crop but leaves the image and the
                // files as they were.
                operateCropLayout(false)
                mBinding.mTouchImageLayout.removeAllViews()
                mBinding.mTouchImageLayout.v(false)
                mCurrentSticker.setHide(false)

            }

            mBinding.mIncludeFineTruing.mFineTuningLeftIBtn -> {
                // Nudge direction is given as "left", "top", "bottom" or "right".
                mBinding.mNewStickerView.fineTuning("left")
            }

            mBinding.mIncludeFineTruing.mFineTuningTopIBtn -> {
                mBinding.mNewStickerView.fineTuning("top")

            }

            mBinding.mIncludeFineTruing.mFineTuningBottomIBtn -> {
                mBinding.mNewStickerView.fineTuning("bottom")

            }

            mBinding.mIncludeFineTruing.mFineTuningRightIBtn -> {
                mBinding.mNewStickerView.fineTuning("right")

            }

            mBinding.mBackIv -> {
                finish()
            }

            mBinding.mSaveBtn -> {

                // VIP users always save directly. Other users get a dialog for free posters, and
                // for VIP posters the save happens only when AppInfoUtil.needVip() returns true.
                if (AppInfoUtil.isVip()) {
                    savePicture()
                } else {

                    if (mPosterEntity.needVip()) {
                        if (AppInfoUtil.needVip()) {
                            savePicture()
                        }
                    } else {
                        showSavePictureDialog()
                    }
                }

            }

            // A tap outside the editing area clears the touch layer, restores the hidden sticker
            // and resets the panels.
            mBinding.mTouchHiddenLayout ,mBinding.mTouchImageLayout-> {
                mBinding.mTouchImageLayout.removeAllViews()
                mBinding.mTouchImageLayout.visibility = View.GONE
                mBinding.mNewStickerView.showHideSticker()
                operateCropLayout(false)
                // No sticker may be selected yet, so the lateinit field is checked here before
                // use.
                if (::mCurrentSticker.isInitialized) {
                    mCurrentSticker.setHide(false)
                }

                resetStatus()
            }

        }
    }

}
