/*
 * Runs a poster editor that scales the template from its config to fit the screen, places the
 * template's image and text stickers on it after short delays, and lets the user edit the selected
 * sticker through panels that slide up from the bottom. mCurrentSticker is set when a sticker is
 * touched. It is the target of the adapter clicks, seek bars, event-bus handlers and many onClick
 * branches. Each panel moves by translationY between a hidden offset and 0. Opening a panel
 * usually hides the bottom function bar, and the sticker view is lifted so the selected sticker
 * stays above the panel; mStickerViewFrom and mStickerViewTo chain these lifts. Network calls load
 * fonts, sentence groups and online sticker pages, and saving passes VIP checks before the sticker
 * view renders the result.
 */
package com.qualebex.canvas.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.gyf.immersionbar.ktx.statusBarHeight
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.BaseListEntity
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.lzy.okgo.utils.HttpUtils
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qualebex.canvas.ActivityCollector
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.behavior.GaoDeBottomSheetBehavior
import com.qualebex.canvas.callback.PosterPictureClickListener
import com.qualebex.canvas.callback.PosterSaveListener
import com.qualebex.canvas.close
import com.qualebex.canvas.constant.Constant
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.constant.StickerCommonData
import com.qualebex.canvas.databinding.ActivityPosterCreateBinding
import com.qualebex.canvas.entity.ColorsEntity
import com.qualebex.canvas.entity.ControlEntity
import com.qualebex.canvas.entity.FontEntity
import com.qualebex.canvas.entity.OnlineStickerLeftEntity
import com.qualebex.canvas.entity.OnlineStickerRightEntity
import com.qualebex.canvas.entity.PosterEntity
import com.qualebex.canvas.entity.PosterImageEntity
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.entity.PosterTextEntity
import com.qualebex.canvas.entity.TextFunsSentenceLeftEntity
import com.qualebex.canvas.entity.TextFunsSentenceRightEntity
import com.qualebex.canvas.entity.eventbus.FilterEntity
import com.qualebex.canvas.getPx
import com.qualebex.canvas.helper.PosterCreateHelper
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.isOpen
import com.qualebex.canvas.layoutmanager.CenterLayoutManager
import com.qualebex.canvas.openHalf
import com.qualebex.canvas.px
import com.qualebex.canvas.sT
import com.qualebex.canvas.selected
import com.qualebex.canvas.ui.adapter.FontsColorNewAdapter
import com.qualebex.canvas.ui.adapter.FontsNewAdapter
import com.qualebex.canvas.ui.adapter.FontsStyleAdapter
import com.qualebex.canvas.ui.adapter.FunAdapter
import com.qualebex.canvas.ui.adapter.ImageFilterAdapter
import com.qualebex.canvas.ui.adapter.OnlineStickerLeftAdapter
import com.qualebex.canvas.ui.adapter.OnlineStickerRightAdapter
import com.qualebex.canvas.ui.adapter.TextFunsSentenceLeftAdapter
import com.qualebex.canvas.ui.adapter.TextFunsSentenceRightAdapter
import com.qualebex.canvas.ui.dialog.PosterSavePopup
import com.qualebex.canvas.ui.fragment.PosterReplacePictureFragment
import com.qualebex.canvas.util.AnimatorUtils
import com.qualebex.canvas.util.AntiShakeUtils
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.BitmapUtils
import com.qualebex.canvas.util.ImageHelper
import com.qualebex.canvas.util.LaunchUtil
import com.qualebex.canvas.util.SoftKeyboardListener
import com.qualebex.canvas.util.TextViewLinesUtil
import com.qualebex.canvas.v
import com.qualebex.canvas.widget.MyCropView
import com.qualebex.canvas.widget.sticker.DrawableSticker
import com.qualebex.canvas.widget.sticker.Sticker
import com.qualebex.canvas.widget.sticker.StickerView
import com.qualebex.canvas.widget.sticker.TextSticker
import com.yalantis.ucrop.callback.BitmapCropCallback
import java.io.File
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Poster editor screen; all its buttons and panels go through the one click handler below.
 *
 * Poster creation screen: places the template's image and text stickers, applies edits
 * from control, colour, image and filter events, saves the poster and shows the
 * replace-image panel.
 */
@Route(path = "/ui/activity/PosterCreateActivity")
class PosterCreateActivity : BaseInternetActivity<ActivityPosterCreateBinding>(), PosterPictureClickListener {

    lateinit var mPosterId: String
    /**
     * Template text configs; replaced in getAttribute only when the config has a text section,
     * otherwise left empty.
     */
    private var mTextConfigList = ArrayList<PosterTextEntity>()
    private var mImageConfigList = ArrayList<PosterImageEntity>()
    private var mExtraHeight = 0F
    /**
     * Screen height less two getPx(64) offsets, computed once when the activity object is
     * constructed.
     */
    private var mStickerHeight =
        ScreenUtils.getAppScreenHeight().toFloat() - getPx(64) - getPx(64)

    private var mReplaceImageFragments = ArrayList<Fragment>()
    private var mReplaceImageTitle = ArrayList<String>()

    /**
     * Hidden translationY of the layer panel, which operateLayerPositionLayout compares with the
     * panel's translationY to tell whether it is shown; being internal lets other classes in the
     * module assign it.
     */
    internal var LAYER_POSITION_HEIGHT: Float = 0.toFloat()
    private var TEXT_FUNS_TEXT_SPACING_HEIGHT: Float = 0f

    /**
     * Default guess of a third of the screen, replaced in initAllViews by any saved height and
     * later by handleSoftInputHeight.
     */
    private var mKeyboardHeight = ScreenUtils.getScreenHeight() / 3
    /**
     * Guards onResume so the template stickers are placed only on the first resume.
     */
    private var mAlreadyDraw = false
    private var mExtraWidth = 0F
    private var mScreenHeight = ScreenUtils.getScreenHeight().toFloat()
    private var mReplaceImageBehavior: GaoDeBottomSheetBehavior<View>? = null
    /**
     * Set when onStickerChangeText opens the text panel and cleared by closeTextFunsLayout, so
     * repeated text-change callbacks do not reopen and re-animate it.
     */
    private var mTextFunsLayoutShow = false
    private var mStickerViewHeight = 0f
    /**
     * Last lift target of the sticker view, mirrored by resetStickerViewLocation and read by
     * operateStickerViewLocation.
     */
    private var mStickerTranslationDistance = 0f
    /**
     * Crop view of the current crop session; getCropView creates a new one each time and the
     * crop-complete callback reads it.
     */
    private var mUCropView: MyCropView? = null

    private lateinit var mCurrentSticker: Sticker
    lateinit var mScrollListener: RecyclerView.OnScrollListener
    lateinit var mSelectOnlineSticker: OnlineStickerLeftEntity

    /**
     * Bottom function bar: each item's label picks an action on mCurrentSticker or opens a panel.
     * The list shown is swapped between text, picture and sticker sets by setNewInstance, so a
     * label can only fire while its set contains it, and labels not matched here do nothing.
     */
    private val mFunsAdapter by lazy {
        FunAdapter().apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                when (data[position].name) {
                    "内容" -> {
                        // Opens the text panel on the content tab (0), which also shows the
                        // keyboard, then applies the sticker view lift again.
                        operateTextFunsLayout(0)
                        resetStickerViewLocation()
                    }
                    "加图" -> {
                        // Type 0 makes the picture chosen in the replace sheet arrive in
                        // clickPoster as a new sticker rather than a replacement.
                        showImageReplace(0)
                    }
                    "圈点" -> {
                        sT("圈点")
                    }
                    "复制" -> {
                        // Copying acts only on image stickers; mCurrentSticker must already have
                        // been set by a touch.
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
                        // Three different labels open the same composing tab (4).
                        operateTextFunsLayout(4)
                    }
                    "替换" -> {
                        // The default type 1 routes the chosen picture to replaceImage for the
                        // selected sticker.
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
                        // Builds the crop view for the selected image sticker and slides the crop
                        // panel up.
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
                        // Switches the bar to the sticker function set before the online sticker
                        // panel opens.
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
     * Last values of the hue, brightness, saturation and contrast sliders; all are kept so moving
     * one slider redraws with the others unchanged.
     */
    var one = 1.0f
    var two = 1.0f
    var three = 1.0f
    var four = 1.0f

    // Redraws the current image sticker from its source with hue, brightness, saturation and
    // contrast applied
    private val mAdjustSeekBarListener = object : SeekBar.OnSeekBarChangeListener {

        // Each change decodes the sticker's resultUri afresh and filters that, so effects never
        // pile up on an already filtered bitmap, and all four stored values are applied together
        // on every step.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            with(mBinding.mIncludeImageAdjust) {
                if (mCurrentSticker is DrawableSticker) {
                    when(seekBar) {
                        // Hue angle in degrees: progress over max spans 0 to 360, so a thumb
                        // halfway along gives 180.
                        mTonalSb -> one = 1f * progress / seekBar.max * (360 - 0)
                        // Brightness scale factor; with a max of 100, progress 50 gives 1.0
                        // (unchanged) and 100 gives 2.0.
                        mBrightnessSb -> two = 1f * progress / (seekBar.max - 50)
                        mSaturationSb -> three = 1f * progress / (seekBar.max - 50)
                        // Same mapping again: 1.0 keeps the contrast, 0 gives flat grey.
                        mContrastSb -> four = 1f * progress / (seekBar.max - 50)
                    }
                    // The image is read and decoded on the UI thread for every progress step,
                    // because seek bar callbacks arrive there.
                    val inputStream = contentResolver.openInputStream(((mCurrentSticker as DrawableSticker).entity as PosterImageEntity).resultUri)
                    val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    // The output bitmap matches the source's size and config, so the sticker keeps
                    // its dimensions.
                    val outBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
                    val paint = Paint()
                    val canvas = Canvas(outBitmap)
                    val hueColorMatrix = ColorMatrix()
                    // ColorMatrix.setRotate takes an angle in degrees about a colour axis, where 0
                    // is red, 1 green and 2 blue.
                    hueColorMatrix.setRotate(0, one.toFloat())
                    hueColorMatrix.setRotate(1, one.toFloat())
                    hueColorMatrix.setRotate(2, one.toFloat())
                    val brightnessColorMatrix = ColorMatrix()
                    // Scales red, green and blue by the same factor and leaves alpha at 1.
                    brightnessColorMatrix.setScale(two, two, two, 1f)
                    val saturationColorMatrix = ColorMatrix()
                    saturationColorMatrix.setSaturation(three)
                    // Scales each colour around mid-grey (128).
                    val t = 128 * (1 - four)
                    // Each colour row multiplies by four and adds t: with four at 1.5, t is -64,
                    // so 200 becomes 236 while 128 stays 128.
                    val contrastColorMatrix = ColorMatrix(floatArrayOf(four, 0f, 0f, 0f, t, 0f, four, 0f, 0f, t, 0f, 0f, four, 0f, t, 0f, 0f, 0f, 1f, 0f))
                    val imageMatrix = ColorMatrix()
                    // postConcat applies the matrices in call order, so the colour goes through
                    // saturation, then brightness, then contrast, then hue.
                    imageMatrix.postConcat(saturationColorMatrix)
                    imageMatrix.postConcat(brightnessColorMatrix)
                    imageMatrix.postConcat(contrastColorMatrix)
                    imageMatrix.postConcat(hueColorMatrix)
                    paint.colorFilter = ColorMatrixColorFilter(imageMatrix)
                    // Drawing with an identity Matrix copies the source pixel for pixel, with only
                    // the colour filter changing it.
                    canvas.drawBitmap(bitmap, Matrix(), paint)
                    // Hands the filtered bitmap to the sticker view for the selected image
                    // sticker.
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
            // A filter click asks the adapter for the bitmap at that position and shows it on the
            // current image sticker; a null entry passes null on to replaceWithFilter.
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val filterBitmap = (this as ImageFilterAdapter).getCurrentFilterBitmap(position)
                if (mCurrentSticker is DrawableSticker) {
                    mBinding.mNewStickerView.replaceWithFilter(filterBitmap?.bitmap)
                }
            }
        }
    }

    private val mTextColorAdapter by lazy {
        FontsColorNewAdapter().apply {
            // Position 0 restores the sticker's default colour and position 1 opens the free
            // colour panel, and neither changes the check marks. Other positions check only the
            // clicked swatch and apply its colour, which Color.parseColor must accept, such as
            // "#FF0000".
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                when (position) {
                    0 -> {
                        if (isTextSticker()) {
                            (mCurrentSticker as TextSticker).goBackDefaultColor()
                        }
                    }
                    1 -> {
                        operateColorPanelLayout(true)
                    }
                    else -> {
                        data.forEach {
                            it.isCheck = false
                        }
                        val fontColorEntity = data[position]
                        fontColorEntity.isCheck = true
                        notifyDataSetChanged()

                        if (isTextSticker()) {
                            (mCurrentSticker as TextSticker).setTextColor(Color.parseColor(fontColorEntity.color))
                        }
                    }
                }
            }
        }
    }

    private val mTextStyleAdapter by lazy {
        FontsStyleAdapter().apply {
            // Position 0 applies the entry's background colour and scrolls the style row back to
            // it. Other positions check only the clicked entry and apply its stroke colour.
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                with(mBinding.mIncludeTextFuns) {
                    val entity = data[position]
                    when (position) {
                        0 -> {
                            if (isTextSticker()) {
                                (mCurrentSticker as TextSticker).setBgColor(entity.color)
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

                            if (isTextSticker()) {
                                (mCurrentSticker as TextSticker).setStrokeColor(Color.parseColor(entity.strokeColor))
                            }
                        }
                    }
                }
            }
        }
    }

    val mFontAdapter by lazy {
        FontsNewAdapter().apply {
            // VIP fonts go ahead only when AppInfoUtil.needVip() returns true. Either branch then
            // checks only the clicked font, and either applies the file already on disk or starts
            // a download that reports into that row's QMUIProgressBar.
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val fontEntity = data[position]
                if (fontEntity.isVipFont()) {
                    if (AppInfoUtil.needVip()) {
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
     * Page number for online sticker loads; reset to 1 on a category change or pull-to-refresh and
     * increased on load-more.
     */
    var mStickerPageIndex = 1
    /**
     * Page size sent to the server as limit.
     */
    private var mStickerLimit = 50

    private val mTextFunsSentenceLeftAdapter by lazy {
        TextFunsSentenceLeftAdapter().apply {
            // Selecting a group marks it and jumps the sentence list to the group's first row,
            // rightTopPosition, which getSentenceLeftData computed.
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
                    // The listener is added back from a coroutine on Main, so it runs after this
                    // click handler has returned and the jump has been requested. Scrolling caused
                    // by the jump therefore does not reselect a group on the left. mScrollListener
                    // must already exist from initLinkedSentenceRv.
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
            // Writes the clicked sentence into the current text sticker through changeTextContent;
            // the edit box keeps its own text.
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val textFunsSentenceRightEntity = data[position] as TextFunsSentenceRightEntity
                changeTextContent(textFunsSentenceRightEntity.content)
            }
        }
    }

    private val mOnlineStickerLeftAdapter by lazy {
        OnlineStickerLeftAdapter().apply {
            // Changing category restarts paging at 1 and clears the no-more-data flag, so
            // load-more works again for the new category.
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                mSelectOnlineSticker = data[position] as OnlineStickerLeftEntity

                data.forEach { onlineStickerLeftEntity: OnlineStickerLeftEntity ->
                    onlineStickerLeftEntity.isCheck = false
                }
                mSelectOnlineSticker.isCheck = true
                notifyDataSetChanged()

                mStickerPageIndex = 1

                mBinding.mIncludeOnlineSticker.mOnlineStickerRightSrl.resetNoMoreData()

                getOnlineRightSticker()
            }
        }
    }

    val mOnlineStickerRightAdapter by lazy {
        OnlineStickerRightAdapter().apply {
            // VIP stickers download only when needVip() returns true; the download places the
            // sticker using the poster's current mWidth, mHeight and mScale.
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val onlineStickerRightEntity = data[position] as OnlineStickerRightEntity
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

    lateinit var mConfigJsonEntity: PosterEntity
    /**
     * Must be set before initAllViews reads it; this class makes no assignment to it.
     */
    lateinit var mPosterEntity: PosterTemplateEntity

    override fun initAllViews() {

        //初始化沉浸式
        ImmersionBar.with(this)
            .statusBarColor(R.color.translucent)
            .titleBar(R.id.mTitleLayout)
            .statusBarDarkFont(true)
            .init()

        // getAttribute reads mConfigJsonEntity for sizing, so this assignment must happen before
        // getAttribute runs.
        mConfigJsonEntity = mPosterEntity.getPosterConfig()
        //设置背景色
        mBinding.mNewStickerView.setBackgroundColor(Color.parseColor(mConfigJsonEntity.tem_back_color))

        //初始化底部功能视图
        initFuns()
        //键盘高度未记录时取屏幕高的三分之一
        mKeyboardHeight = if (AppInfoUtil.getKeyboardHeight() == 0) {
            ScreenUtils.getScreenHeight() / 3
        } else {
            AppInfoUtil.getKeyboardHeight()
        }
        //注册事件总线
        registerEventBus()
        //设置平滑阈值
        setSmoothLayout()
    }


    //初始化在线贴纸
    private fun initOnlineSticker() {
        // Loads the category list first; its first entry then triggers the first sticker page.
        val onlineStickerBinding = mBinding.mIncludeOnlineSticker
        onlineStickerBinding.mOnlineStickerLeftRv.adapter = mOnlineStickerLeftAdapter
        onlineStickerBinding.mOnlineStickerRightRv.adapter = mOnlineStickerRightAdapter
        getOnlineLeftSticker()
        //下拉刷新从第一页重新加载
        onlineStickerBinding.mOnlineStickerRightSrl.setOnRefreshListener {
            mStickerPageIndex = 1
            getOnlineRightSticker()
        }
        //上拉加载下一页
        onlineStickerBinding.mOnlineStickerRightSrl.setOnLoadMoreListener {
            // Load-more asks for the next page of the same category.
            mStickerPageIndex++
            getOnlineRightSticker()
        }
    }

    //初始化底部功能视图
    private fun initFuns() {
        val binding = mBinding
        //初始化内容贴纸
        getSentenceLeftData()
        //初始化在线贴纸
        initOnlineSticker()
        //初始化文本功能页
        initTextFuns()

        //初始化功能选择
        val allTextFunsBinding = binding.mIncludeTextAllFuns
        // The function bar starts hidden, 64.px below its shown spot, which is the getPx(64)
        // offset that operateAllTextFuns tests for.
        allTextFunsBinding.mTextAllFunsLayout.translationY = 64.px.toFloat()
        allTextFunsBinding.mAllTextFunsRv.adapter = mFunsAdapter
        mFunsAdapter.setNewInstance(StickerCommonData.DEFAULT_FUNS_TEXT)

        //初始化细调页
        binding.mIncludeFineTruing.mFineTuningLayout.translationY = 124.px.toFloat()

        //获取底部间距
        getFunsHeight()
        //初始化文本功能
        val textFunsBinding = binding.mIncludeTextFuns
        // A translationY equal to mScreenHeight is the hidden state that isTextFunsShow and
        // closeTextFunsLayout check.
        textFunsBinding.mTextFunsLayout.translationY = mScreenHeight
        //功能切换
        selected(
            textFunsBinding.mTextFunsContentTv,
            textFunsBinding.mTextFunsTextTv,
            textFunsBinding.mTextFunsStyleTv,
            textFunsBinding.mTextFunsFontTv,
            textFunsBinding.mTextFunsComposingTv,
        )
    }

    override fun initViewsListener() {
        mBinding.apply {
            // These views all reach onClick through setClick; only the colour panel's close button
            // is registered on the activity directly.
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
                    // Each edit in the content box goes to the current text sticker while the user
                    // types.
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
                    // The only assignment to mCurrentSticker in this class. Reads of the lateinit
                    // before the first touch throw UninitializedPropertyAccessException, except
                    // where isInitialized is checked first.
                    mCurrentSticker = sticker
                    // Copies the touched text sticker's text, font, size, spacing and alignment
                    // into the editing controls.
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

                // Reads mCurrentSticker rather than the sticker argument, so it depends on
                // onStickerTouchedDown having run first. The text is copied into the edit box and
                // fully selected, so typing replaces it. Then the bar is shown and the other
                // panels are hidden, with false keeping the colour and online sticker panels from
                // moving the sticker view.
                override fun choiceTextSticker(sticker: Sticker) {

                    // 展示文字功能
                    mFunsAdapter.setNewInstance(StickerCommonData.DEFAULT_FUNS_TEXT)
                    (mCurrentSticker as TextSticker).text.apply {
                        mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt.setText(this)
                        mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt.selectAll()
                    }
                    operateAllTextFuns(true)
                    operateAlphaLayout(false)
                    operateFineTuningLayout(false)
                    operateLayerPositionLayout(false)
                    operateColorPanelLayout(false, false)
                    operateOnlineStickerLayout(false, false)

                }

                // Online stickers get the sticker function set and other image stickers the
                // picture set. The text panel is closed, reopening the bar, and the keyboard and
                // image panels are hidden without moving the sticker view.
                override fun choiceDrawableSticker(sticker: Sticker) {
                    // 根据区分展示不同的功能
                    if ((sticker as DrawableSticker).isOnlineSticker()) {
                        mFunsAdapter.setNewInstance(StickerCommonData.DEFAULT_FUNS_STICKER)
                    } else {
                        mFunsAdapter.setNewInstance(StickerCommonData.DEFAULT_FUNS_PICTURE)
                    }

                    closeTextFunsLayout()
                    KeyboardUtils.hideSoftInput(this@PosterCreateActivity)
                    operateImageFilterLayout(false, false)
                    operateImageAdjustLayout(false, false)
                    operateAllTextFuns(true)

                }

                // Hides the bar and, only when the text panel is not already showing, opens it on
                // the last used tab. The keyboard is shown only when that tab is the content tab
                // (0).
                override fun onStickerChangeText(sticker: Sticker) {
                    // 展示文字功能
                    operateAllTextFuns(false)
                    if (!mTextFunsLayoutShow) {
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

            // Keyboard height changes go to handleSoftInputHeight, which saves and applies any new
            // non-zero height.
            KeyboardUtils.registerSoftInputChangedListener(this@PosterCreateActivity) { height ->
                handleSoftInputHeight(height)
            }

            // 透明度调节
            mIncludeAlpha.mAlphaSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                    // Progress is used directly as sticker alpha, 0 to 255, and the label shows it
                    // as a percentage, so 128 gives 50.
                    mCurrentSticker.setAlpha(progress)
                    mBinding.mNewStickerView.invalidate()
                    mIncludeAlpha.mAlphaBtn.text = (progress / 255f * 100).roundToInt().toString()

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })

        }
    }

    override fun getAttribute(intent: Intent) {
        super.getAttribute(intent)
        // Height left for the poster: the screen height less getPx(106f) and the status bar.
        mStickerViewHeight = (ScreenUtils.getScreenHeight() - getPx(106f) - statusBarHeight).toFloat()
        mBinding.apply {
            /**
             * 先比较 根据宽度应该填充多少高度  和  根据高度 应该填充多少宽度
             */
            if (ScreenUtils.getScreenWidth().toFloat() / mConfigJsonEntity.width <= mStickerViewHeight / mConfigJsonEntity.height) {
                // For example, a screen 1080 wide with 1800 available and a template of 1000 by
                // 1000 gives 1.08 <= 1.8, so scale 1.08 and a size of 1080 by 1080.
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
            // Width of the full-screen fit, kept only to work out mExtraWidth below.
            val fullWidth = mWidth

            /**
             * 先比较 根据宽度应该填充多少高度  和  根据高度 应该填充多少宽度
             */
            if ((ScreenUtils.getScreenWidth().toFloat() - Constant.POSTER_DISTANCE * 2) / mConfigJsonEntity.width <= mStickerViewHeight / mConfigJsonEntity.height) {
                // With a 30 px POSTER_DISTANCE in the same example, 1020 / 1000 = 1.02 <= 1.8, so
                // the final scale is 1.02 and the size 1020 by 1020.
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


            // Half the leftover space centres the poster: (1800 - 1020) / 2 = 390 above and (1080
            // - 1020) / 2 = 30 to the side. Template coordinates are scaled and then shifted by
            // these values.
            mExtraHeight = (mStickerViewHeight - mHeight) / 2
            mExtraWidth = (fullWidth - mWidth) / 2
            // The sticker view keeps this value as coverHeight, which getCropView subtracts to get
            // crop coordinates.
            mNewStickerView.setCoverHeight(mExtraHeight)

            // Both lists stay empty when the config has no text or img section, so placement then
            // adds nothing.
            if (mConfigJsonEntity.text != null) {
                mTextConfigList = mConfigJsonEntity.text
            }

            if (mConfigJsonEntity.img != null) {
                mImageConfigList = mConfigJsonEntity.img
            }

            // The global layout listener receives this binding and the activity.
            mNewStickerView.viewTreeObserver.addOnGlobalLayoutListener(StickerViewLayoutListener(this, this@PosterCreateActivity))
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.apply {
            // Runs the first placement once; later resumes do not add the template stickers again.
            if (!mAlreadyDraw) {
                // The touch layout that holds the crop view is sized to the fitted poster.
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

    /**
     * Tab of the text panel last opened by operateTextFunsLayout. It starts at 0, so the content
     * tab counts as already open until another tab is chosen.
     */
    private var mLastClickPosition = 0

    override fun onClick(v: View) {
       // Measures the style layout on the first click, before the click is filtered below, so the
       // style tab has a height even if that branch never measured it; 0 means not measured yet.
       if (TEXT_FUNS_STYLE_HEIGHT == 0) {
           TEXT_FUNS_STYLE_HEIGHT = mBinding.mIncludeTextFuns.mIncludeTextFunsStyleNew.mTextFunsStyleLayout.height
       }

        // Clicks that AntiShakeUtils rejects for the 500 interval stop here, before any branch
        // runs.
        if (!AntiShakeUtils.isValid(v, 500)) {
            return
        }
        super.onClick(v)

        val mIncludeTextFuns = mBinding.mIncludeTextFuns
        when (v) {
            mIncludeTextFuns.mTextFunsContentTv -> {
                // Tapping the tab that is already open shows a toast and returns without moving
                // the panel.
                if (mLastClickPosition == 0) {
                    sT("点了同一个")
                    return
                }

                // The keyboard opens before the layout call so that the content panel can add its
                // height.
                KeyboardUtils.showSoftInput(mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt)


                //显示“文字编辑框”
                if (mCurrentSticker is TextSticker) {
                    mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt.setText((mCurrentSticker as TextSticker).text)
                }

                operateTextFunsLayout(position = 0)


            }

            mIncludeTextFuns.mTextFunsTextTv -> {

                // The other tabs hide the keyboard first, even when the tab tapped is already
                // open.
                KeyboardUtils.hideSoftInput(mBinding.mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt)
                if (mLastClickPosition == 1) {
                    sT("点了同一个")
                    return
                }
                operateTextFunsLayout(position = 1)

            }


            mIncludeTextFuns.mTextFunsStyleTv -> {
                KeyboardUtils.hideSoftInput(mBinding.mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt)
                if (mLastClickPosition == 2) {
                    sT("点了同一个")
                    return
                }
                operateTextFunsLayout(position = 2)


            }

            mIncludeTextFuns.mTextFunsFontTv -> {
                KeyboardUtils.hideSoftInput(mBinding.mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt)
                if (mLastClickPosition == 3) {
                    sT("点了同一个")
                    return
                }
                operateTextFunsLayout(position = 3)

            }

            mIncludeTextFuns.mTextFunsComposingTv -> {
                KeyboardUtils.hideSoftInput(mBinding.mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt)
                if (mLastClickPosition == 4) {
                    sT("点了同一个")

                    return
                }

                operateTextFunsLayout(position = 4)

            }


            mIncludeTextFuns.mTextFunsCopyTv -> {
                //复制按钮点击暂不处理
            }

            mBinding.mIncludeColorPanel.mCloseColorPanelTv->{
                operateColorPanelLayout(show = false)
            }

            mIncludeTextFuns.mIncludeTextFunsStyleNew.mDefaultFontStyleBtn -> {
                //恢复最后一次点击的颜色
                (mCurrentSticker as TextSticker).goBackStrokeColor()

            }

            mIncludeTextFuns.mIncludeTextFunsStyleNew.mCleanStyleBtn -> {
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
                changeStickerLayer("atTop")
            }

            mBinding.mIncludeLayerPosition.mLayerAtBottomIBtn -> {
                changeStickerLayer("atBottom")

            }

            mBinding.mIncludeLayerPosition.mLayerMoveUpIBtn -> {
                changeStickerLayer("moveUp")
            }

            mBinding.mIncludeOnlineSticker.mCloseOnlineStickerIv->{
                operateOnlineStickerLayout(show = false)
            }

            mBinding.mIncludeLayerPosition.mLayerMoveDownIBtn -> {
                changeStickerLayer("moveDown")
            }

            mBinding.mIncludeLayerPosition.mLayerCloseIv -> {
                operateLayerPositionLayout(show = false)

            }




            mBinding.mIncludeImageAdjust.mCloseImageAdjustIv -> {
                operateImageAdjustLayout(show = false)
            }



            mBinding.mIncludeFineTruing.mFineTuningCloseIv -> {
                operateFineTuningLayout(show = false)
            }

            mBinding.mIncludeTextAllFuns.mHindeAllTextFunsIv->{
                operateAllTextFuns(show = false)
            }

            //调节透明度
            mBinding.mIncludeAlpha.mAlphaCloseIv -> {
                operateAlphaLayout(show = false)
            }

            //滤镜
            mBinding.mIncludeImageFilter.mFilterCloseIv -> {
                operateImageFilterLayout(show = false)
            }

            //裁剪完成
            mBinding.mIncludeImageCrop.mCopImageCompleteTv -> {
                operateCropLayout(show = false)

                // The crop panel is hidden at once, and the cropped result arrives later through
                // the callback.
                mUCropView?.cropResult(object : BitmapCropCallback {

                    // Replaces the sticker image with the cropped file, removes the crop view and
                    // copies toPath over sourcePath with overwrite on. The crop matrix is stored
                    // so a later crop can restore it through recordLastCropMatrix, and the
                    // sticker, hidden while cropping, is shown again.
                    override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {

                        mUCropView?.run {
                                if (mCurrentSticker is DrawableSticker) {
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
                        // The sticker is shown again even when cropping fails.
                        mCurrentSticker.setHide(false)
                    }
                })

            }

            // Cancelling drops the crop view without changing the image and shows the sticker
            // again.
            mBinding.mIncludeImageCrop.mCopImageCancelTv -> {
                operateCropLayout(false)
                mBinding.mTouchImageLayout.removeAllViews()
                mBinding.mTouchImageLayout.v(false)
                mCurrentSticker.setHide(false)

            }

            mBinding.mIncludeFineTruing.mFineTuningLeftIBtn -> {
                // Each arrow sends one direction string to the sticker view, which moves the
                // current sticker.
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

                // VIP users save at once. For other users a VIP poster saves only when needVip()
                // returns true, and a free poster goes through the save dialog, whose save
                // callback calls savePicture.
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

            // Tapping outside the poster or on the crop overlay ends editing: it removes any crop
            // view, shows hidden stickers, hides the crop panel and resets the view. The
            // isInitialized check lets this run before any sticker was touched.
            mBinding.mTouchHiddenLayout ,mBinding.mTouchImageLayout-> {
                mBinding.mTouchImageLayout.removeAllViews()
                mBinding.mTouchImageLayout.visibility = View.GONE
                mBinding.mNewStickerView.showHideSticker()
                operateCropLayout(false)
                if (::mCurrentSticker.isInitialized) {
                    mCurrentSticker.setHide(false)
                }

                resetStatus()
            }

        }
    }

    private fun setImageConfig() {
        // Waits 300 ms, then adds each template image on the UI thread at its template position
        // times mScale plus the centring offsets; left 100 at scale 1.02 with an offset of 30
        // lands at 132.
        GlobalScope.launch {
            delay(300)
            runOnUiThread {
                for (imageConfig in mImageConfigList) {
                    val top = imageConfig.top * mScale + mExtraHeight
                    val left = imageConfig.left * mScale + mExtraWidth
                    mBinding.mNewStickerView.addSticker(left, top, mScale, imageConfig, false)
                }
            }
        }
    }

    private fun setTextConfig() {
        // Each text gets its own coroutine with a 500 ms delay, longer than the 300 ms image pass
        // started at the same time, so texts are normally added after the images.
        if (mTextConfigList.size > 0) {
            for (textConfig in mTextConfigList) {
                GlobalScope.launch {
                    delay(500)
                    HttpUtils.runOnUiThread { setTextElement(textConfig) }
                }
            }
        }
    }

    private fun setTextElement(textConfig: PosterTextEntity) {
        // The config's gravity and line spacing are also stored on the config through a
        // ControlEntity.
        val controlEntity = ControlEntity()
        controlEntity.gravity = textConfig.gravity
        controlEntity.lineSpacing = textConfig.line
        textConfig.controlEntity = controlEntity

        val top = textConfig.top * mScale + mExtraHeight
        val left = textConfig.left * mScale + mExtraWidth
        val sticker = TextSticker(this, textConfig.width).apply {
            // Line spacing is scaled like the positions, while the text size below is set from the
            // raw config value.
            setLineSpacing(textConfig.line * mScale)
            setText(textConfig.content, false, false)
        }
        // Normalises the colour: an empty value becomes #000000 and a missing hash is added, so
        // FF0000 becomes #FF0000. Color.parseColor throws IllegalArgumentException on anything
        // else it cannot parse.
        if (textConfig.textColor.isEmpty()) {
            textConfig.textColor = "#000000"
        } else if (!textConfig.textColor.startsWith("#")) {
            val sb = StringBuffer(textConfig.textColor)
            sb.insert(0, "#")
            textConfig.textColor = sb.toString()
        }
        sticker.setTextColor(Color.parseColor(textConfig.textColor))
        // A font file that exists but fails to load is only logged, and the sticker keeps its
        // default typeface.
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
        // Gravity values other than 0, 1 and 2 leave the sticker's default alignment.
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
        // Back first collapses an open replace-image sheet, and only a second press leaves the
        // screen.
        if (mReplaceImageBehavior.isOpen()) {
            mReplaceImageBehavior.close()
            return
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTextSticker(sticker: TextSticker) {
        // An event carrying a TextSticker only triggers a redraw; the sticker it carries is not
        // read.
        mBinding.mNewStickerView.invalidate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeControl(entity: ControlEntity) {
        // Applies a tagged control change to the current text sticker; other sticker types and
        // unknown tags only clear the touch layout and redraw.
        mBinding.mTouchImageLayout.apply {
            removeAllViews()
            val textSticker = mCurrentSticker
            when {
                textSticker is TextSticker -> {
                    when {
                        entity.tag == "文字大小" -> {
                            // The size is divided by mScale to turn an on-screen size into
                            // template units, so 30 at scale 1.5 sets 20.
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
        // Text stickers take the colour directly. Image stickers are replaced by a solid bitmap of
        // their current size, saved in the temporary folder that onDestroy empties.
        var sticker = mCurrentSticker
        when {
            sticker is TextSticker -> {
                sticker.setTextColor(Color.parseColor(colorEntity.color))
            }
            sticker is DrawableSticker -> {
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
        // Replaces the current image sticker with the picked media's path; for a text sticker the
        // event does nothing.
        var sticker = mCurrentSticker
        when {
            sticker is DrawableSticker -> {
                mBinding.mNewStickerView.replaceImage(media.availablePath)
            }
        }
    }

    private fun resetStatus() {
        // Restores the hint text and resets the sticker view; called after overlays close and
        // before saving.
        mBinding.mNoticeTv.text = "点击模版素材开始编辑"
        mBinding.mNewStickerView.reset()
    }

    private fun drawCanvas(
            width: Int,
            height: Int,
            entity: ColorsEntity
    ): Bitmap {
        // Returns a new ARGB_8888 bitmap filled with one colour. Float sizes are truncated by the
        // caller, and a width or height of 0 makes Bitmap.createBitmap throw
        // IllegalArgumentException.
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
        // Only events with the finished tag replace the image, and they pass both the uri and the
        // bitmap.
        when {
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
        // Resets the sticker view before save(), which returns the result entity or null; a
        // non-null result opens the success screen with the poster id.
        ToastUtils.showShort("正在保存")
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
        // Toggles the sheet. The picker fragment and its indicator are built once, and later opens
        // only pass the new type to that single fragment.
        if (mReplaceImageBehavior.isOpen()) {
            mReplaceImageBehavior.close()
        } else {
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
            mReplaceImageBehavior.openHalf()
        }
    }

    private fun changeStickerLayer(level: String) {
        // Maps a layer command to the sticker view; any other string does nothing.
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

    /**
     * Fitted poster size in pixels, with mScale as the template-to-screen factor, all set in
     * getAttribute and used when stickers are placed.
     */
    private var mWidth: Float = 0f
    private var mHeight: Float = 0f
    private var mScale: Float = 1.0f

    private fun showAdjust() {
        // Hue, brightness, contrast and saturation share one listener, which must be assigned
        // before this runs. Blur gets its own listener.
        mBinding.mIncludeImageAdjust.mTonalSb.setOnSeekBarChangeListener(mAdjustSeekBarListener)
        mBinding.mIncludeImageAdjust.mBrightnessSb.setOnSeekBarChangeListener(mAdjustSeekBarListener)
        mBinding.mIncludeImageAdjust.mContrastSb.setOnSeekBarChangeListener(mAdjustSeekBarListener)
        mBinding.mIncludeImageAdjust.mSaturationSb.setOnSeekBarChangeListener(mAdjustSeekBarListener)
        mBinding.mIncludeImageAdjust.mBlurSb.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Like the colour sliders, each change decodes resultUri again, so the blur comes from
            // the current progress alone and does not build up.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val sticker = mCurrentSticker as DrawableSticker
                val entity = sticker.entity as PosterImageEntity

                val bitmap = contentResolver.openInputStream(entity.resultUri).use { BitmapFactory.decodeStream(it) }
                // fastBlur reads the decoded image and returns a new, blurred bitmap.
                val resultBitmap = ImageHelper.fastBlur(bitmap, 0.4f, progress)
                mBinding.mNewStickerView.replaceWithFilter(resultBitmap)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    private fun showImageStickerFilter() {
        // Fills the filter list for the current image sticker from its resultUri with 16 filter
        // types, Original first, which the clear button uses.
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
        // Only for text stickers: both colour views start at the sticker's colour. Moving the
        // panel updates the choice view and the text colour, while picking in the choice view
        // updates only the text.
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
                    // Progress 50 gives 127, since 127.5 is truncated; the alpha is set on the
                    // whole sticker.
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
        // Wraps the replace-image layout in a bottom sheet behaviour; the isOpen, close and
        // openHalf calls act on this nullable value.
        mReplaceImageBehavior =
            GaoDeBottomSheetBehavior.from(mBinding.mIncludeImageChange.mImageReplaceLayout as View)
    }

    private fun replaceImage(localMedia: LocalMedia) {
        if (mCurrentSticker is DrawableSticker) {
            mBinding.mNewStickerView.replaceImage(localMedia.availablePath)
        }
    }

    /**
     * Picker callback from PosterReplacePictureFragment: type 0 adds a new picture sticker sized
     * from the poster, any other type replaces the selected image, and null media is ignored.
     */
    override fun clickPoster(type: Int, localMedia: LocalMedia?) {
        if (localMedia == null) return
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
        // Runs once: an unset style adapter marks the first call, and the later calls skip all of
        // the setup.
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
        // Loads the font file as a typeface only for a selected text sticker, while the view is
        // redrawn in either case.
        if (mCurrentSticker is TextSticker) {
            (mCurrentSticker as TextSticker).setTypeface(Typeface.createFromFile(fontEntity.getFontFile()))
        }
        mBinding.mNewStickerView.invalidate()
    }

    override fun refreshAndLoadMore() {
        // Pull-to-refresh and load-more of the font list both refetch using the base class's
        // mPageIndex.
        super.refreshAndLoadMore()
        getFonts()
    }

    private fun downloadFont(fontEntity: FontEntity, progressBar: QMUIProgressBar) {
        // DownloadFontCallback receives the progress bar, the entity, its download path and its
        // zip name to report progress and finish the download.
        OkGo.get<File>(fontEntity.downloadUrl)
            .tag(false)
            .execute(
                DownloadFontCallback(
                    this,
                    progressBar,
                    fontEntity,
                    fontEntity.downloadPath,
                    fontEntity.zipName
                )
            )
    }

    private fun getFonts() {
        // Requests a page of 50 fonts of type 0; FontListCallback receives the refresh layout.
        OkGo.post<LzyResponse<BaseListEntity<ArrayList<FontEntity>>>>(Urls.FONT_LIST)
            .params("limit", "50")
            .params("page", mPageIndex)
            .params("type", "0")
            .execute(FontListCallback(this, mBinding.mIncludeTextFuns.mIncludeTextFunsFontNew.mFontSrl))
    }


    private fun getTextHeight(): Int {
        // Content panel height: getPx(30) plus the box's line count at the screen width less
        // getPx(20), times the line height, so 3 lines of 50 px add 150.
        return getPx(30) + TextViewLinesUtil.getTextViewLines(
            mBinding.mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt,
            ScreenUtils.getScreenWidth() - getPx(20)
        ) * mBinding.mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt.lineHeight
    }

    /**
     * Set in initLinkedSentenceRv and read by the sentence scroll listener.
     */
    private lateinit var mRightLayoutManager: LinearLayoutManager


    private fun changeTextContent(content: String) {
        // The explicit cast is needed because Kotlin cannot smart-cast a mutable property after
        // the is check. A recreated editor restores the text box before any sticker is selected.
        if (::mCurrentSticker.isInitialized && mCurrentSticker is TextSticker) {
            (mCurrentSticker as TextSticker).setText(content, true, true)
        }
    }

    private fun getSentenceLeftData() {
        // Loads the sentence groups, checks the first and flattens every group's sentences into
        // one right-hand list. It needs at least one group, because leftList[0] is read.
        OkGo.post<LzyResponse<ArrayList<TextFunsSentenceLeftEntity>>>(Urls.SENTENCE_CLASSIFY_LIST).execute(object :
            JsonCallback<LzyResponse<ArrayList<TextFunsSentenceLeftEntity>>>() {
            override fun onSuccess(response: Response<LzyResponse<ArrayList<TextFunsSentenceLeftEntity>>>) {
                super.onSuccess(response)
                val leftList = response.body().data
                leftList[0].isCheck = true
                mTextFunsSentenceLeftAdapter.setNewInstance(leftList)
                // Flatten all groups into one right-hand list, remembering where each group starts
                val newData = arrayListOf<TextFunsSentenceRightEntity>()
                // Each group's start is the list size before its sentences are added, so groups of
                // 3 and 2 start at 0 and 3.
                leftList.forEachIndexed { index, entity ->
                    entity.rightTopPosition = newData.size
                    entity.copywriting_list.forEachIndexed { secondIndex, secondEntity ->
                        secondEntity.leftPosition = index
                        // The first sentence of a group is marked top and the last bottom; a group
                        // with one sentence is only marked top, because the first test wins.
                        if (secondIndex == 0) {
                            secondEntity.isTop = true
                        }else if (secondIndex == entity.copywriting_list.size - 1) {
                            secondEntity.isBottom = true
                        }else {
                            secondEntity.isTop = false
                            secondEntity.isBottom = false
                        }
                        secondEntity.leftTitle = entity.title
                    }
                    newData.addAll(entity.copywriting_list)
                }
                mTextFunsSentenceRightAdapter.setNewInstance(newData)
            }
        })
    }

    private fun getOnlineLeftSticker() {
        // Selects the first category and loads its first page; the list must hold at least one
        // category, because list[0] is read.
        OkGo.post<LzyResponse<ArrayList<OnlineStickerLeftEntity>>>(Urls.ONLINE_STICKER_CLASSIFY_LIST).execute(object :
            JsonCallback<LzyResponse<ArrayList<OnlineStickerLeftEntity>>>() {
            override fun onSuccess(response: Response<LzyResponse<ArrayList<OnlineStickerLeftEntity>>>) {
                super.onSuccess(response)
                val list = response.body().data
                mSelectOnlineSticker = list[0]
                mSelectOnlineSticker.isCheck = true
                mOnlineStickerLeftAdapter.setNewInstance(response.body().data)
                getOnlineRightSticker()
            }
        })
    }

    private fun getOnlineRightSticker() {
        mBinding.mIncludeOnlineSticker.mOnlineStickerRightSrl.let {
            // Requests one page of the selected category using mStickerPageIndex and
            // mStickerLimit; OnlineStickerRightCallback receives the refresh layout.
            OkGo.post<LzyResponse<BaseListEntity<ArrayList<OnlineStickerRightEntity>>>>(Urls.ONLINE_STICKER_LIST)
                .params("catid", mSelectOnlineSticker.id)
                .params("page", mStickerPageIndex)
                .params("limit", mStickerLimit)
                .execute(OnlineStickerRightCallback(this, it))
        }
    }

    private fun moveToPosition(position: Int) {
        // -1 is skipped. The offset scroll then puts the target row at the top of the list, not
        // just somewhere on screen.
        if (position != -1) {
            mBinding.mIncludeTextFuns.mIncludeTextFunsSentenceNew.mTextSentenceRightRv.scrollToPosition(position)
            (mBinding.mIncludeTextFuns.mIncludeTextFunsSentenceNew.mTextSentenceRightRv.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(
                    position,
                    0
                )
        }
    }

    private fun initLinkedSentenceRv() {
        // Must run before any sentence group click, which removes and re-adds mScrollListener;
        // both lateinit fields are set here.
        mBinding.mIncludeTextFuns.mIncludeTextFunsSentenceNew.apply {
            mScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Keep the left category list in step with the first visible sentence
                    mRightLayoutManager.findFirstVisibleItemPosition().let { onScreenPosition ->
                        if (onScreenPosition != -1) {
                            mTextFunsSentenceRightAdapter.getItem(onScreenPosition).apply {
                                mBinding.mIncludeTextFuns.mIncludeTextFunsSentenceNew.mTextSentenceLeftRv.scrollToPosition(
                                    leftPosition
                                )
                                mTextFunsSentenceLeftAdapter.setChoose(leftPosition)
                            }
                        }
                    }
                }
            }
            mTextSentenceRightRv.addOnScrollListener(mScrollListener)
            mTextSentenceLeftRv.adapter = mTextFunsSentenceLeftAdapter
            mTextSentenceRightRv.adapter = mTextFunsSentenceRightAdapter
            mRightLayoutManager = (mTextSentenceRightRv.layoutManager as LinearLayoutManager)
        }
    }

    /*
     *@item 关于排版的属性
     */
    private var TEXT_FUNS_SENTENCE_HEIGHT = 0//文字的高度
    private var TEXT_FUNS_STYLE_HEIGHT = 0//样式的高度
    var TEXT_FUNS_COMPOSING_HEIGHT = 0f//排版的高度
    private val TEXT_FUNS_HOR_HEIGHT = getPx(64) + getPx(20)//水平tab的高度与间距之和
    private var TEXT_FONT_HEIGHT = getPx(200)//字体的高度
    private var mCurrentSelectTextFunsPosition = 0//当前选中的文字功能tab位置
    private var mTextFunsMovesDistance = 0f//文字功能布局当前上移的距离

    //文字功能布局的移动属性
    private var mFrom = ScreenUtils.getScreenHeight().toFloat()
    private var mTo = 0f//处理距离

    //文字功能布局高度减去贴纸的marginBottom，即贴纸上移防遮挡的距离
    var mStickerViewMarginBottom = getPx(0)//贴纸的Bottom，用于和文字模板的高做差
    private var mStickerViewFrom = 0f//贴纸移动的起点
    private var mStickerViewTo = 0f//贴纸移动的终点
    /*
     *@item 操作模板布局
     */
    private fun operateTextFunsLayout(position: Int, hide: Boolean = false) {//模板的position，是否隐藏水平tab
        mCurrentSelectTextFunsPosition = position
        mLastClickPosition = position
        //显示选中的内容布局，隐藏其余
        mBinding.mIncludeTextFuns.run {
            var height = if (hide) 0 else TEXT_FUNS_HOR_HEIGHT
            when (mCurrentSelectTextFunsPosition) {
                4 -> {//排版
                    selected(
                        mTextFunsComposingTv, mTextFunsTextTv,
                        mTextFunsStyleTv, mTextFunsFontTv, mTextFunsContentTv
                    )
                    height += TEXT_FUNS_COMPOSING_HEIGHT.toInt()
                    mIncludeTextFunsContentNew.mTextFunContentLayout.v(false)
                    mIncludeTextFunsSentenceNew.mTextFunsSentenceLayout.v(false)
                    mIncludeTextFunsStyleNew.mTextFunsStyleLayout.v(false)
                    mIncludeTextFunsFontNew.mTextFunsFontNewLayout.v(false)
                    mIncludeTextFunsComposingNew.mTextFunsComposingLayout.v(true)
                }
                0 -> {
                    //点击内容的时候，先去计算键盘的高度，以便向上移动
                    KeyboardUtils.showSoftInput(mIncludeTextFunsContentNew.mContentEt)
                    selected(
                        mTextFunsContentTv, mTextFunsTextTv,
                        mTextFunsStyleTv, mTextFunsFontTv, mTextFunsComposingTv
                    )
                    val heightNew = if (BarUtils.isNavBarVisible(this@PosterCreateActivity))
                        mKeyboardHeight + navigationBarHeight
                    else {
                        mKeyboardHeight
                    }
                    // The content tab adds the text box height and the keyboard height, plus the
                    // navigation bar when it is visible.
                    height += getTextHeight() + heightNew
                    mIncludeTextFunsContentNew.mTextFunContentLayout.v(true)
                    mIncludeTextFunsSentenceNew.mTextFunsSentenceLayout.v(false)
                    mIncludeTextFunsStyleNew.mTextFunsStyleLayout.v(false)
                    mIncludeTextFunsFontNew.mTextFunsFontNewLayout.v(false)
                    mIncludeTextFunsComposingNew.mTextFunsComposingLayout.v(false)
                }
                1 -> {
                    if (TEXT_FUNS_SENTENCE_HEIGHT == 0) {//测量高度
                        TEXT_FUNS_SENTENCE_HEIGHT =
                            mBinding.mIncludeTextFuns.mIncludeTextFunsSentenceNew.mTextFunsSentenceLayout.height
                    }
                    selected(
                        mTextFunsTextTv, mTextFunsContentTv,
                        mTextFunsStyleTv, mTextFunsFontTv, mTextFunsComposingTv
                    )
                    height += TEXT_FUNS_SENTENCE_HEIGHT
                    mIncludeTextFunsContentNew.mTextFunContentLayout.v(false)
                    mIncludeTextFunsSentenceNew.mTextFunsSentenceLayout.v(true)
                    mIncludeTextFunsStyleNew.mTextFunsStyleLayout.v(false)
                    mIncludeTextFunsFontNew.mTextFunsFontNewLayout.v(false)
                    mIncludeTextFunsComposingNew.mTextFunsComposingLayout.v(false)
                }
                2 -> {
                    if (TEXT_FUNS_STYLE_HEIGHT == 0) {
                        TEXT_FUNS_STYLE_HEIGHT =
                            mBinding.mIncludeTextFuns.mIncludeTextFunsStyleNew.mTextFunsStyleLayout.height
                    }
                    selected(
                        mTextFunsStyleTv, mTextFunsContentTv, mTextFunsTextTv,
                        mTextFunsFontTv, mTextFunsComposingTv
                    )
                    height += TEXT_FUNS_STYLE_HEIGHT
                    mIncludeTextFunsContentNew.mTextFunContentLayout.v(false)
                    mIncludeTextFunsSentenceNew.mTextFunsSentenceLayout.v(false)
                    mIncludeTextFunsStyleNew.mTextFunsStyleLayout.v(true)
                    mIncludeTextFunsFontNew.mTextFunsFontNewLayout.v(false)
                    mIncludeTextFunsComposingNew.mTextFunsComposingLayout.v(false)
                }
                3 -> {
                    if (TEXT_FONT_HEIGHT == 0) {
                        TEXT_FONT_HEIGHT =
                            mBinding.mIncludeTextFuns.mIncludeTextFunsFontNew.mTextFunsFontNewLayout.height
                    }
                    selected(
                        mTextFunsFontTv, mTextFunsTextTv, mTextFunsStyleTv,
                        mTextFunsContentTv, mTextFunsComposingTv
                    )
                    height += TEXT_FONT_HEIGHT
                    mIncludeTextFunsContentNew.mTextFunContentLayout.v(false)
                    mIncludeTextFunsSentenceNew.mTextFunsSentenceLayout.v(false)
                    mIncludeTextFunsStyleNew.mTextFunsStyleLayout.v(false)
                    mIncludeTextFunsFontNew.mTextFunsFontNewLayout.v(true)
                    mIncludeTextFunsComposingNew.mTextFunsComposingLayout.v(false)
                }
            }
            /*
            *@item 操作多布局的相对情况
            */
            val mTranslationY = mTextFunsMovesDistance - height
            // mTranslationY is the old height minus the new one, positive when the new panel is
            // shorter. With 400 shown and 900 requested it is -500, so the panel moves up 500 to
            // mScreenHeight - 900.
            if (mTextFunsMovesDistance == 0f) {//在屏幕下方，从屏幕底部移入
                mTo = mScreenHeight - height
                AnimatorUtils.translationY(mTextFunsLayout, mFrom, mTo)
                mFrom = mTo
                mTextFunsMovesDistance = height.toFloat()
            } else {//不在屏幕下方
                if (mTranslationY > 0) {//向下移动
                    mTo = mFrom + abs(mTranslationY)
                    AnimatorUtils.translationY(mTextFunsLayout, mFrom, mTo)
                    mFrom = mTo
                } else {//向上移动
                    mTo = mFrom - abs(mTranslationY)
                    AnimatorUtils.translationY(mTextFunsLayout, mFrom, mTo)
                    mFrom = mTo
                }
                mTextFunsMovesDistance = height.toFloat()
            }
            //隐藏其他文字操作和微调布局
            operateAllTextFuns(false)
            operateFineTuningLayout(false, false)

            //获取贴纸的translationY,从初始位置向上或者返回初始位置
            if (mBinding.mNewStickerView.translationY == 0f) {//初始位置无需判断，唯一一个往上移动的
                // From rest, the view lifts only by the part of the panel that would cover the
                // sticker: a panel of 800 with 300 free below the sticker lifts it 500.
                val result =
                    mTextFunsMovesDistance - (getCurrentStickerMarginBottom() + mStickerViewMarginBottom)
                if (result > 0) mStickerViewTo = -result
            } else {//在移动状态
                mStickerViewTo =
                    if (mTranslationY > 0) {//向下移动
                        mStickerViewFrom + abs(mTranslationY)
                    } else {
                        mStickerViewFrom - abs(mTranslationY)
                    }
                // Clamped so the sticker view never ends below its rest position.
                if (mStickerViewTo > 0) mStickerViewTo = 0f
            }
        }
        resetStickerViewLocation()
    }

    // 记录键盘高度（0 为收起），内容面板打开时按新高度重新定位
    private fun handleSoftInputHeight(height: Int) {
        // Zero means the keyboard closed and is not saved, and only a new height lays out an open
        // content tab again.
        if (height > 0 && height != mKeyboardHeight) {
            AppInfoUtil.saveKeyboardHeight(height)
            mKeyboardHeight = height
            if (isTextFunsShow() && mCurrentSelectTextFunsPosition == 0) operateTextFunsLayout(0)
        }
    }

    private fun closeTextFunsLayout(openAllFuns: Boolean = true) {
        with(mBinding.mIncludeTextFuns) {
            // Acts only when the panel is not already hidden. It resets the slide state so the
            // next open starts from the screen bottom, and returns the sticker view to 0.
            if (mTextFunsLayout.translationY != mScreenHeight) {
                AnimatorUtils.translationY(mTextFunsLayout, mTextFunsLayout.translationY, mScreenHeight)
                mFrom = mScreenHeight
                mTo = 0f
                mTextFunsLayoutShow = false
                mTextFunsMovesDistance = 0f
                if (openAllFuns) operateAllTextFuns(true)
                mStickerViewTo = 0f
                resetStickerViewLocation()
            }
        }
    }

    private fun operateAllTextFuns(show: Boolean) {
        // The bar is hidden at getPx(64) and shown at 0, and the equality checks skip the
        // animation otherwise. Showing closes the text panel with openAllFuns false, so
        // closeTextFunsLayout does not call back into this method.
        with(mBinding.mIncludeTextAllFuns) {
            if (show) {
                if (mTextAllFunsLayout.translationY == getPx(64).toFloat()) {
                    AnimatorUtils.translationY(mTextAllFunsLayout, getPx(64).toFloat(), 0f)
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
            // Does nothing, not even move the sticker view, while the text panel is showing.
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
            if (operateStickerView) operateStickerViewLocation(show, getPx(124).toFloat())
        }
    }

    // Moves the sticker view up so the current sticker stays above a panel of the given height.
    private fun operateStickerViewLocation(isShow: Boolean, targetHeight: Float) {
        var currentStickerMarginBottom: Float
        // Showing targets a lift of the last distance and hiding a positive value, but the clamp
        // below turns any positive target into 0, the rest position.
        mStickerViewTo = if (isShow) -Math.abs(mStickerTranslationDistance) else Math.abs(mStickerTranslationDistance)
        if (mBinding.mNewStickerView.translationY == 0f) {
            // From rest, the lift is the panel height less the room below the sticker, so a 124 px
            // panel over 50 px of room lifts the view 74.
            currentStickerMarginBottom = targetHeight - (getCurrentStickerMarginBottom() + mStickerViewMarginBottom)
            if (currentStickerMarginBottom > 0) mStickerViewTo = -currentStickerMarginBottom
        }
        if (mStickerViewTo > 0f) mStickerViewTo = 0f
        resetStickerViewLocation()
    }

    private fun operateLayerPositionLayout(show: Boolean, operateStickerView: Boolean = true) {
        // The layer, alpha, crop, filter and adjust panels share one pattern. While the text panel
        // shows they stay put; otherwise they slide between 0 and their hidden offset and move the
        // function bar the other way. The sticker view still moves when operateStickerView is
        // true.
        with(mBinding.mIncludeLayerPosition) {
            if (!isTextFunsShow()) {
                if (show) {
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
            // The hidden offset comes from the view's tag as a float; a missing or non-numeric tag
            // makes toFloat throw NumberFormatException.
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
        // The filter list is loaded before the panel slides, so it matches the current sticker.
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
        // showAdjust runs on both show and hide.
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
        // The colour panel takes the text panel's place: showing closes the text panel without the
        // bar, and hiding reopens the text panel on the style tab (2).
        with(mBinding.mIncludeColorPanel) {
            val colorPanel = mColorPanelLayout.tag.toString().toFloat()
            if (show) {
                if (mColorPanelLayout.translationY == colorPanel) {
                    showColorPicker()
                    closeTextFunsLayout(false)
                    AnimatorUtils.translationY(mColorPanelLayout, colorPanel, 0f)
                }
            } else {
                if (mColorPanelLayout.translationY == getPx(0).toFloat()) {
                    operateTextFunsLayout(2)
                    AnimatorUtils.translationY(mColorPanelLayout, 0f, colorPanel)
                }
            }
            if (operateStickerView) operateStickerViewLocation(show, colorPanel)
        }
    }

    private fun operateOnlineStickerLayout(show: Boolean, operateStickerView: Boolean = true) {
        // Unlike the layer and alpha panels, this one is not blocked by an open text panel;
        // showing closes the text panel and hiding reopens the bar.
        with(mBinding.mIncludeOnlineSticker) {
            val onlineStickerLayoutTf = mOnlineStickerLayout.tag.toString().toFloat()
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
        // Room below the current sticker inside the sticker view, or 0 before any sticker has been
        // touched.
        return if (!::mCurrentSticker.isInitialized) 0f
        else mBinding.mNewStickerView.height.toFloat() - mCurrentSticker.marginBottom
    }

    private fun resetStickerViewLocation(){
        // Animates from the last target to the new one and records it as the next start, so
        // consecutive calls chain; mStickerTranslationDistance keeps it for
        // operateStickerViewLocation.
        AnimatorUtils.translationY(mBinding.mNewStickerView, mStickerViewFrom, mStickerViewTo)
        mStickerViewFrom = mStickerViewTo
        mStickerTranslationDistance = mStickerViewTo
    }

    private fun isTextFunsShow(): Boolean {
        // A panel partway through its slide also counts as shown.
        return mBinding.mIncludeTextFuns.mTextFunsLayout.translationY != mScreenHeight
    }


    private fun cropDrawableSticker() {
        getCropView()
        operateCropLayout(true)
    }
    private fun getCropView() {
        // Builds a crop view from the sticker's source image, scales, aspect ratio and matrix,
        // then adds it to the touch layout and shows the layout.
        if (mCurrentSticker is DrawableSticker) {
                GlobalScope.launch{
                    waitForCropView()
                }
                val currentSticker = mCurrentSticker as DrawableSticker
                val drawableSticker = currentSticker.entity as PosterImageEntity
                val sourceUri = drawableSticker.sourceUri
                mUCropView = MyCropView(
                    this, sourceUri, currentSticker.drawableStickerName,
                    currentSticker.currentScale, currentSticker.currentScaleY, currentSticker.currentWidth / currentSticker.currentHeight, currentSticker.matrix
                )
                mBinding.mTouchImageLayout.addView(mUCropView)
                mBinding.mTouchImageLayout.v(true)
                /**记录要裁剪范围**/
                val mCropRect = RectF(
                    currentSticker.marginLeft - Constant.POSTER_DISTANCE,
                    currentSticker.marginTop - mBinding.mNewStickerView.coverHeight,
                    currentSticker.marginLeft - Constant.POSTER_DISTANCE + currentSticker.currentWidth,
                    currentSticker.marginTop - mBinding.mNewStickerView.coverHeight + currentSticker.currentHeight
                )
                // The crop rectangle moves sticker-view coordinates into the touch layout by
                // removing the side margin and the cover height. marginLeft 150, distance 30,
                // marginTop 500, cover 390 and a size of 200 by 100 give 120,110 to 320,210. After
                // 100 ms the bound is fixed and any saved crop matrix is restored.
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
        // Removes the activity from ActivityCollector as it finishes.
        ActivityCollector.removeActivity(this)
        Log.e("onDestory不执行","-------按时；了的看法静安寺；李开复---------")
    }

    override fun onDestroy() {
        Log.e("onDestory不执行","----------------")
        // Temporary colour bitmaps and crop source files are deleted before super.onDestroy runs.
        FileUtils.deleteAllInDir(PathConfig.getFolderWith_Q("temporary",false))
        FileUtils.deleteAllInDir(PathConfig.getFolderWith_Q("cropSourceFile",false))
         super.onDestroy()
         SoftKeyboardListener.with(this).unregisterListener()
    }
    /***为各功能面板注册布局监听***/
    private fun getFunsHeight() {
         // Registered once from initFuns; each listener receives its panel binding, and the layer
         // and composing listeners also receive the activity.
         mBinding.mIncludeLayerPosition.mLayerLayout.viewTreeObserver.addOnGlobalLayoutListener(LayerLayoutListener(mBinding.mIncludeLayerPosition,this))
        mBinding.mIncludeOnlineSticker.mOnlineStickerLayout.viewTreeObserver.addOnGlobalLayoutListener(OnlineStickerLayoutListener(mBinding.mIncludeOnlineSticker))
        mBinding.mIncludeTextFuns.mIncludeTextFunsComposingNew.mTextFunsComposingLayout.viewTreeObserver.addOnGlobalLayoutListener(TextFunsComposingLayoutListener(mBinding.mIncludeTextFuns.mIncludeTextFunsComposingNew,this))
        mBinding.mIncludeAlpha.mAlphaLayout.viewTreeObserver.addOnGlobalLayoutListener(AlphaLayoutListener(mBinding.mIncludeAlpha))
        mBinding.mIncludeImageFilter.mFilterLayout.viewTreeObserver.addOnGlobalLayoutListener(FilterLayoutListener(mBinding.mIncludeImageFilter))
        mBinding.mIncludeImageCrop.mImageCropLayout.viewTreeObserver.addOnGlobalLayoutListener(ImageCropLayoutListener(mBinding.mIncludeImageCrop))
        mBinding.mIncludeColorPanel.mColorPanelLayout.viewTreeObserver.addOnGlobalLayoutListener(ColorPanelLayoutListener(mBinding.mIncludeColorPanel))
        mBinding.mIncludeImageAdjust.mImageAdjustLayout.viewTreeObserver.addOnGlobalLayoutListener(ImageAdjustLayoutListener(mBinding.mIncludeImageAdjust))
     }

    /**切换贴纸调整界面数据**
     */

    private fun changeSelectedStickersData(sticker: Sticker?) {
        // Only text stickers update the controls; for other sticker types they keep their values.
        val composingNew = mBinding.mIncludeTextFuns.mIncludeTextFunsComposingNew
          when(sticker){
             is TextSticker -> {
               val textSticker = (sticker as TextSticker)
                 /**切换文字**/
                 textSticker.text?.let {
                     changeTextContent(it)
                 }
                 /**切换字体**/
                 val entity = (sticker.entity as PosterTextEntity)
                 for (i in mFontAdapter.data){
                     val mFontEntity = i as FontEntity
                     // Checks only the font whose fontId equals the sticker's font_id.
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
                 // Letter spacing maps to progress as value times 10 plus 5, so 0.2 gives 7.
                 composingNew.mLetterSpacingSb.progress = (textSticker.letterSpacing * 10.0f + 5.0f).toInt()
                 /**切换行间距**/
                 composingNew.mLineSpacingTv.text = textSticker.lineSpacing.toString()
                 // Line spacing maps to progress as value times 10, so 1.5 gives 15.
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
        // Binds the three composing sliders to this sticker, replacing the listeners bound to the
        // sticker selected before.
        mBinding.mIncludeTextFuns.mIncludeTextFunsComposingNew.mTextSizeSb.setOnSeekBarChangeListener(
            FontSizeSeekListener(
                sticker,
                this,
                mBinding.mIncludeTextFuns.mIncludeTextFunsComposingNew
            )
        )
        mBinding.mIncludeTextFuns.mIncludeTextFunsComposingNew.mLetterSpacingSb.setOnSeekBarChangeListener(
            LetterSpacingSeekListener(
                sticker,
                mBinding.mIncludeTextFuns.mIncludeTextFunsComposingNew,
                this
            )
        )
        mBinding.mIncludeTextFuns.mIncludeTextFunsComposingNew.mLineSpacingSb.setOnSeekBarChangeListener(
            LineSpacingSeekListener(
                sticker,
                mBinding.mIncludeTextFuns.mIncludeTextFunsComposingNew,
                this
            )
        )
    }
    /**记录最近一次裁剪大小**/
    private fun recordLastCropMatrix() {
        val cropMatrix = (mCurrentSticker as DrawableSticker).cropMatrix
        // Without a saved crop matrix, the new crop view keeps its default.
        if (null == cropMatrix)
            return
        mUCropView?.setLastMatrix(cropMatrix)
    }



    private fun showSavePictureDialog(){
        // The popup is destroyed on dismiss, and its save callback calls savePicture.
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
