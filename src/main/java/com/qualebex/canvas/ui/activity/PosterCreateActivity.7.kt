package com.qualebex.canvas.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.utils.HttpUtils
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.behavior.GaoDeBottomSheetBehavior
import com.qualebex.canvas.callback.PosterPictureClickListener
import com.qualebex.canvas.close
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.databinding.ActivityPosterCreateBinding
import com.qualebex.canvas.entity.ColorsEntity
import com.qualebex.canvas.entity.ControlEntity
import com.qualebex.canvas.entity.PosterImageEntity
import com.qualebex.canvas.entity.PosterTextEntity
import com.qualebex.canvas.entity.eventbus.FilterEntity
import com.qualebex.canvas.isOpen
import com.qualebex.canvas.openHalf
import com.qualebex.canvas.ui.fragment.PosterReplacePictureFragment
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.BitmapUtils
import com.qualebex.canvas.util.LaunchUtil
import com.qualebex.canvas.widget.sticker.DrawableSticker
import com.qualebex.canvas.widget.sticker.Sticker
import com.qualebex.canvas.widget.sticker.TextSticker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Poster creation screen: places the template's image and text stickers, applies edits
 * from control, colour, image and filter events, saves the poster and shows the
 * replace-image panel.
 */
class PosterCreateActivity : BaseInternetActivity<ActivityPosterCreateBinding>(),
        PosterPictureClickListener {
    private var mReplaceImageBehavior: GaoDeBottomSheetBehavior<View>? = null
    private var mExtraHeight = 0f
    private var mExtraWidth = 0f
    private var mTextConfigList = arrayListOf<PosterTextEntity>()
    private var mImageConfigList = arrayListOf<PosterImageEntity>()
    private var mScale = 1f
    private var mReplaceImageFragments = arrayListOf<Fragment>()
    private var mReplaceImageTitle = arrayListOf<String>()
    private lateinit var mCurrentSticker: Sticker

    private fun setImageConfig() {
        GlobalScope.launch {
            // Waits 300 ms and then adds every image sticker in one pass on the UI thread, because
            // the sticker view may only be changed there.
            delay(300)
            runOnUiThread {
                for (imageConfig in mImageConfigList) {
                    // Template coordinates are scaled, then offset by the margin. Example: top
                    // 100, mScale 0.5, mExtraHeight 20 gives 100 * 0.5 + 20 = 70.
                    val top = imageConfig.top * mScale + mExtraHeight
                    val left = imageConfig.left * mScale + mExtraWidth
                    mBinding.mNewStickerView.addSticker(left, top, mScale, imageConfig, false)
                }
            }
        }
    }

    private fun setTextConfig() {
        if (mTextConfigList.size > 0) {
            for (textConfig in mTextConfigList) {
                GlobalScope.launch {
                    // Each text entry has its own coroutine with a 500 ms wait, so texts are added
                    // after the 300 ms image pass. The order between images and texts depends only
                    // on these two delays.
                    delay(500)
                    HttpUtils.runOnUiThread { setTextElement(textConfig) }
                }
            }
        }
    }

    private fun setTextElement(textConfig: PosterTextEntity) {
        val controlEntity = ControlEntity()
        controlEntity.gravity = textConfig.gravity
        controlEntity.lineSpacing = textConfig.line
        textConfig.controlEntity = controlEntity

        val top = textConfig.top * mScale + mExtraHeight
        val left = textConfig.left * mScale + mExtraWidth
        val sticker = TextSticker(this, textConfig.width).apply {
            setLineSpacing(textConfig.line * mScale)
            setText(textConfig.content, false, false)
        }
        // Colour is normalised before parsing: empty becomes "#000000" and "FF0000" becomes
        // "#FF0000". The result is written back into textConfig. Color.parseColor still throws
        // IllegalArgumentException on any other unknown format.
        if (textConfig.textColor.isEmpty()) {
            textConfig.textColor = "#000000"
        } else if (!textConfig.textColor.startsWith("#")) {
            val sb = StringBuffer(textConfig.textColor)
            sb.insert(0, "#")
            textConfig.textColor = sb.toString()
        }
        sticker.setTextColor(Color.parseColor(textConfig.textColor))
        // A missing or unreadable font file is only logged, and the sticker keeps its default
        // typeface.
        try {
            val typeface = textConfig.fontFile
            if (typeface != null && typeface.exists()) {
                sticker.setTypeface(
                    Typeface.createFromFile(typeface)
                )
            }
        } catch (e: Exception) {
            try {
                e.message?.let { Log.e("字体错了", it) }
            } catch (e: Exception) {
                e.message?.let { Log.e("字体错了", it) }
            }
        }
        sticker.setTextSize(textConfig.textSize)
        // Gravity values other than 0, 1 and 2 leave the alignment unchanged.
        when (textConfig.gravity) {
            // text alignment
            0 -> sticker.setGravity(TextSticker.ALIGNMENT.LEFT)
            1 -> sticker.setGravity(TextSticker.ALIGNMENT.MIDDLE)
            2 -> sticker.setGravity(TextSticker.ALIGNMENT.RIGHT)
        }
        sticker.setLetterSpacing(textConfig.letterSpacing)
        // here is where we are actually adding the text
        mBinding.mNewStickerView.addSticker(sticker, left, top, mScale, textConfig)
    }

    override fun onBackPressed() {
        // Back first closes an open replace-image panel, and only leaves the screen when the panel
        // is closed.
        if (isOpen(mReplaceImageBehavior)) {
            close(mReplaceImageBehavior)
            return
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTextSticker(sticker: TextSticker) {
        mBinding.mNewStickerView.invalidate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeControl(entity: ControlEntity) {
        mBinding.mTouchImageLayout.apply {
            removeAllViews()
            // mCurrentSticker is lateinit, so this handler and the colour, image and filter
            // handlers throw UninitializedPropertyAccessException if no sticker has been assigned
            // yet.
            val textSticker = mCurrentSticker
            when {
                textSticker is TextSticker -> {
                    when {
                        // Tags must match the sender's strings exactly. An unmatched tag changes
                        // nothing, but the view is still invalidated.
                        entity.tag == "文字大小" -> {
                            // The size is divided by the canvas scale. Example: changedSize 30 at
                            // mScale 0.5 sets 60.
                            textSticker.setTextSize(entity.changedSize / mScale)
                        }
                        entity.tag == "行间距" -> (textSticker.apply {
                            textSticker.setLineSpacing(entity.lineSpacing)
                        })
                        entity.tag == "字间距" -> (textSticker.apply {
                            textSticker.setLetterSpacing(entity.letterSpacing)
                        })
                        entity.tag == "文字透明度" -> {
                            textSticker.setAlpha(entity.alpha)
                        }
                    }
                }
            }
        }
        mBinding.mNewStickerView.invalidate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeColor(colorEntity: ColorsEntity) {
        var sticker = mCurrentSticker
        when {
            sticker is TextSticker -> {
                sticker.setTextColor(Color.parseColor(colorEntity.color))
            }
            sticker is DrawableSticker -> {
                // A drawable sticker is recoloured by filling a bitmap of the same size with the
                // colour. The bitmap is saved to the temporary folder and that file replaces the
                // image. toInt() drops the fraction of the size.
                val stickerBitmap = drawCanvas(
                        sticker.width.toInt(),
                        sticker.height.toInt(),
                        colorEntity
                )
                val saveStickerPath = BitmapUtils.saveBitmapFile(
                        stickerBitmap,
                        PathConfig.getFolderWith_Q("temporary", true)
                )
                mBinding.mNewStickerView.replaceImage(saveStickerPath)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeImage(media: LocalMedia) {
        var sticker = mCurrentSticker
        when {
            sticker is DrawableSticker -> {
                mBinding.mNewStickerView.replaceImage(media.availablePath)
            }
        }
    }

    private fun resetStatus() {
        mBinding.mNoticeTv.text = "点击模版素材开始编辑"
        mBinding.mNewStickerView.reset()
    }

    private fun drawCanvas(
            width: Int,
            height: Int,
            entity: ColorsEntity
    ): Bitmap {
        // Bitmap.createBitmap throws if width or height is 0 or less.
        val colorBitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
        )
        colorBitmap.eraseColor(Color.parseColor(entity.color))
        return colorBitmap
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFilter(filterEntity: FilterEntity) {
        when {
            // Only this tag replaces the image. Any other filter event is ignored.
            filterEntity.tag == "换好了" -> {
                val sticker = mCurrentSticker
                when {
                    sticker is DrawableSticker -> {
                        mBinding.mNewStickerView.replaceImage(filterEntity.uri, filterEntity.bitmap)
                    }
                }
            }
        }
    }

    private fun savePicture() {
        ToastUtils.showShort("正在保存")
        // The notice text and sticker view are reset before save() is called. A null result from
        // save() counts as a failure.
        resetStatus()
        val entity = mBinding.mNewStickerView.save()
        if (entity != null) {
            ToastUtils.showShort("保存成功")
            LaunchUtil.startSavePosterSuccessActivity(mPosterEntity.id.toString(), entity)
        } else {
            ToastUtils.showShort("保存失败请重试")
        }
    }

    private fun showImageReplace(type: Int = 1) {
        // Calling this toggles the panel: while it is open, the call only closes it.
        if (isOpen(mReplaceImageBehavior)) {
            close(mReplaceImageBehavior)
        } else {
            // The picker fragment and its indicator are built once. Later calls only pass the new
            // type to the existing fragment.
            if (mReplaceImageFragments.size > 0) {
                (mReplaceImageFragments[0] as PosterReplacePictureFragment).setType(type)
            } else {
                mReplaceImageTitle.add("手机相册")
                mReplaceImageFragments.add(
                    PosterReplacePictureFragment(type, this)
                )
                AppInfoUtil.setIndicator(
                    this,
                    mBinding.mIncludeImageChange.mImageVp2,
                    mReplaceImageFragments,
                    mReplaceImageTitle,
                    mBinding.mIncludeImageChange.mImageMi,
                    0,
                    true,
                    false,
                    0,
                    R.color.black,
                    R.color.black
                )
            }
            openHalf(mReplaceImageBehavior)
        }
    }

    private fun changeStickerLayer(level: String) {
        // Unknown level strings are ignored.
        when (level) {
            "atTop" -> {
                mBinding.mNewStickerView.moveStickerAtTop()
            }
            "atBottom" -> {
                mBinding.mNewStickerView.moveStickerAtBottom()
            }
            "moveUp" -> {
                mBinding.mNewStickerView.moveUpSticker()
            }
            "moveDown" -> {
                mBinding.mNewStickerView.moveDownSticker()
            }
        }
    }

}
