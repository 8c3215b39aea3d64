package com.qualebex.canvas.ui.activity

import android.content.Intent
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ktx.statusBarHeight
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.callback.PosterPictureClickListener
import com.qualebex.canvas.constant.Constant
import com.qualebex.canvas.databinding.ActivityPosterCreateBinding
import com.qualebex.canvas.entity.PosterImageEntity
import com.qualebex.canvas.entity.PosterTextEntity
import com.qualebex.canvas.getPx

class PosterCreateActivity : BaseInternetActivity<ActivityPosterCreateBinding>(), PosterPictureClickListener {
    private var mHeight = 0f
    private var mWidth = 0f
    private var mExtraHeight = 0f
    private var mExtraWidth = 0f
    private var mStickerViewHeight = 0f

    private var mAlreadyDraw = false

    private var mTextConfigList = ArrayList<PosterTextEntity>()
    private var mImageConfigList = ArrayList<PosterImageEntity>()

    private var mKeyboardHeight = ScreenUtils.getScreenHeight() / 3

    private var mScale = 1f                                              // 缩放比例

    override fun getAttribute(intent: Intent) {
        super.getAttribute(intent)
        // Sticker area height is the screen height minus getPx(106f) and the status bar.
        mStickerViewHeight = (ScreenUtils.getScreenHeight() - getPx(106f) - statusBarHeight).toFloat()
        mBinding.apply {
            /**
             * 先比较 根据宽度应该填充多少高度  和  根据高度 应该填充多少宽度
             */
            if (ScreenUtils.getScreenWidth().toFloat() / mConfigJsonEntity.width <= mStickerViewHeight / mConfigJsonEntity.height) {
                mScale = ScreenUtils.getScreenWidth() / mConfigJsonEntity.width.toFloat()
                /**
                 * 宽度是全屏大小  高度小于 mStickerViewHeight
                 */
                mWidth = ScreenUtils.getScreenWidth().toFloat()
                mHeight = mConfigJsonEntity.height * mScale
            } else {
                mScale = mStickerViewHeight / mConfigJsonEntity.height.toFloat()
                /**
                 * 宽度 比 全屏小
                 */
                mWidth = mConfigJsonEntity.width * mScale
                mHeight = mStickerViewHeight
            }
            // Keeps the first-pass width, before the side margins shrink it, so mExtraWidth below
            // can center the poster inside it.
            val fullWidth = mWidth

            /**
             * 先比较 根据宽度应该填充多少高度  和  根据高度 应该填充多少宽度
             */
            if ((ScreenUtils.getScreenWidth().toFloat() - Constant.POSTER_DISTANCE * 2) / mConfigJsonEntity.width <= mStickerViewHeight / mConfigJsonEntity.height) {
                // Same fit again with POSTER_DISTANCE on each side; this overwrites mScale, mWidth
                // and mHeight.
                mScale = (ScreenUtils.getScreenWidth().toFloat()  - Constant.POSTER_DISTANCE * 2)/ mConfigJsonEntity.width.toFloat()
                /**
                 * 宽度是屏幕宽度减去两侧边距  高度小于 mStickerViewHeight
                 */
                mWidth = ScreenUtils.getScreenWidth().toFloat() - Constant.POSTER_DISTANCE * 2
                mHeight = mConfigJsonEntity.height * mScale
            } else {
                mScale = mStickerViewHeight / mConfigJsonEntity.height.toFloat()
                /**
                 * 宽度 比 全屏小
                 */
                mWidth = mConfigJsonEntity.width * mScale
                mHeight = mStickerViewHeight
            }


            // Half the unused vertical space, so the poster sits vertically centered.
            mExtraHeight = (mStickerViewHeight - mHeight) / 2
            mExtraWidth = (fullWidth - mWidth) / 2
            mNewStickerView.setCoverHeight(mExtraHeight)

            // A null list in the config leaves the empty default.
            if (mConfigJsonEntity.text != null) {
                mTextConfigList = mConfigJsonEntity.text
            }

            if (mConfigJsonEntity.img != null) {
                mImageConfigList = mConfigJsonEntity.img
            }

            mNewStickerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.apply {
            // onResume runs on every return to the screen; the flag sizes the layout and applies
            // the configs only once.
            if (!mAlreadyDraw) {
                val params = mTouchImageLayout.layoutParams
                params.width = mWidth.toInt()
                params.height = mHeight.toInt()
                mTouchImageLayout.layoutParams = params
                setImageConfig()
                setTextConfig()
                mAlreadyDraw = true
            }
        }
    }
}
