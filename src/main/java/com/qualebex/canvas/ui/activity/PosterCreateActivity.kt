package com.qualebex.canvas.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.qualebex.canvas.LybKt
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.behavior.GaoDeBottomSheetBehavior
import com.qualebex.canvas.callback.PosterPictureClickListener
import com.qualebex.canvas.databinding.ActivityPosterCreateBinding
import com.qualebex.canvas.entity.OnlineStickerLeftEntity
import com.qualebex.canvas.entity.PosterEntity
import com.qualebex.canvas.entity.PosterImageEntity
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.entity.PosterTextEntity
import com.qualebex.canvas.widget.MyCropView
import com.qualebex.canvas.widget.sticker.Sticker
import java.util.ArrayList
import kotlin.Lazy

class PosterCreateActivity : BaseInternetActivity<ActivityPosterCreateBinding>(), PosterPictureClickListener {

    /**
     * Like mPosterEntity, this has no default and must be set before it is read.
     */
    lateinit var mPosterId: String
    var mConfigJsonEntity: PosterEntity? = null
    private var mTextConfigList = ArrayList<PosterTextEntity>()
    private var mImageConfigList = ArrayList<PosterImageEntity>()
    lateinit var mPosterEntity: PosterTemplateEntity
    private var mExtraHeight = 0F
    /**
     * Usable height for the sticker area: the app screen height minus getPx(64) twice. For
     * example, a 2000 px app height with getPx(64) at 168 gives 1664.
     */
    private var mStickerHeight =
        ScreenUtils.getAppScreenHeight().toFloat() - LybKt.getPx(64) - LybKt.getPx(64)

    private var mCurrentSticker: Sticker? = null
    private var mCurrentSelectTextFunsPosition = 0

    private var mReplaceImageFragments = ArrayList<Fragment>()
    private var mReplaceImageTitle = ArrayList<String>()
    private var mScale = 1f
    internal var mStickerViewMarginBottom = LybKt.getPx(0)
    private var mStickerViewTo = 0F
    private var mStickerViewFrom = 0F

    private val TEXT_FUNS_HOR_HEIGHT: Int = LybKt.getPx(64) + LybKt.getPx(20)
    internal var LAYER_POSITION_HEIGHT: Float = 0.toFloat()
    private var TEXT_FONT_HEIGHT: Int = LybKt.getPx(200)
    private var TEXT_FUNS_SENTENCE_HEIGHT: Int = 0
    private var TEXT_FUNS_STYLE_HEIGHT: Int = 0
    internal var TEXT_FUNS_COMPOSING_HEIGHT: Float = 0f
    private var TEXT_FUNS_TEXT_SPACING_HEIGHT: Float = 0f

    private var mFrom = ScreenUtils.getScreenHeight().toFloat()
    private var mTo = 0F
    /**
     * Starts at one third of the screen height, with integer division: a 2400 px screen gives 800.
     */
    private var mKeyboardHeight = ScreenUtils.getScreenHeight() / 3
    private var mHeight = 0F
    private var mWidth = 0F
    private var mAlreadyDraw = false
    private var mExtraWidth = 0F
    /**
     * This uses getScreenHeight, the full screen height, while mStickerHeight uses
     * getAppScreenHeight, so the two values can differ.
     */
    private var mScreenHeight = ScreenUtils.getScreenHeight().toFloat()
    private var mReplaceImageBehavior: GaoDeBottomSheetBehavior<View>? = null
    /**
     * Every lateinit Lazy delegate must be assigned before first access, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFunsAdapterDelegate: Lazy<*>
    private var one = 0f
    private var two = 0f
    private var three = 0f

    private lateinit var mAdjustSeekBarListener: AdjustSeekBarListener
    private lateinit var mImageFilterAdapterDelegate: Lazy<*>

    private lateinit var mTextColorAdapterDelegate: Lazy<*>
    private lateinit var mTextStyleAdapterDelegate: Lazy<*>
    private lateinit var mFontAdapterDelegate: Lazy<*>

    private var mLastClickPosition = 0
    /**
     * Sticker paging starts at 1, with mStickerLimit as the page size.
     */
    internal var mStickerPageIndex = 1
    private var mStickerLimit = 20
    private lateinit var mTextFunsSentenceLeftAdapterDelegate: Lazy<*>
    private lateinit var mTextFunsSentenceRightAdapterDelegate: Lazy<*>
    private lateinit var mOnlineStickerLeftAdapterDelegate: Lazy<*>
    private lateinit var mOnlineStickerRightAdapterDelegate: Lazy<*>
    internal var mSelectOnlineSticker: OnlineStickerLeftEntity? = null
    private var mRightLayoutManager: LinearLayoutManager? = null
    internal var mScrollListener: RecyclerView.OnScrollListener? = null
    private var mTextFunsLayoutShow = false
    private var mStickerViewHeight = 0f
    private var mTextFunsMovesDistance = 0f
    private var mStickerTranslationDistance = 0f
    private var mUCropView: MyCropView? = null
}
