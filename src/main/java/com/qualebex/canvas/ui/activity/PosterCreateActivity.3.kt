package com.qualebex.canvas.ui.activity

import android.graphics.Color
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.callback.PosterPictureClickListener
import com.qualebex.canvas.constant.StickerCommonData
import com.qualebex.canvas.databinding.ActivityPosterCreateBinding
import com.qualebex.canvas.entity.PosterEntity
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.px
import com.qualebex.canvas.selected
import com.qualebex.canvas.ui.adapter.FunAdapter
import com.qualebex.canvas.util.AppInfoUtil

class PosterCreateActivity :
    BaseInternetActivity<ActivityPosterCreateBinding>(),
    PosterPictureClickListener {

    /**
     * Both lateinit entities must be set before first use. Otherwise reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPosterId: String
    lateinit var mConfigJsonEntity: PosterEntity
    lateinit var mPosterEntity: PosterTemplateEntity

    //屏幕高
    private var mScreenHeight: Float = ScreenUtils.getScreenHeight().toFloat()

    //键盘高度
    private var mKeyboardHeight: Int = ScreenUtils.getScreenHeight() / 3

    //功能列表适配器
    private val mFunsAdapter by lazy {
        FunAdapter()
    }

    //在线贴纸右侧分页页码
    private var mStickerPageIndex = 0

    override fun initAllViews() {

        //初始化沉浸式
        ImmersionBar.with(this)
            .statusBarColor(R.color.translucent)
            .titleBar(R.id.mTitleLayout)
            .statusBarDarkFont(true)
            .init()

        // mPosterEntity must be assigned before initAllViews runs, or this read throws.
        // Color.parseColor throws IllegalArgumentException if tem_back_color is not a valid color
        // string.
        mConfigJsonEntity = mPosterEntity.getPosterConfig()
        //设置背景色
        mBinding.mNewStickerView.setBackgroundColor(Color.parseColor(mConfigJsonEntity.tem_back_color))

        //初始化底部功能视图
        initFuns()
        //键盘高度未记录时取屏幕高的三分之一
        mKeyboardHeight = if (AppInfoUtil.getKeyboardHeight() == 0) {
            // A stored keyboard height of 0 means none has been recorded yet, so a third of the
            // screen height is used instead. For example, a 2400 px screen gives 800.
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
        val onlineStickerBinding = mBinding.mIncludeOnlineSticker
        onlineStickerBinding.mOnlineStickerLeftRv.adapter = mOnlineStickerLeftAdapter
        onlineStickerBinding.mOnlineStickerRightRv.adapter = mOnlineStickerRightAdapter
        getOnlineLeftSticker()
        //下拉刷新从第一页重新加载
        onlineStickerBinding.mOnlineStickerRightSrl.setOnRefreshListener {
            // Pull-to-refresh always sets the page back to 1 before fetching.
            mStickerPageIndex = 1
            getOnlineRightSticker()
        }
        //上拉加载下一页
        onlineStickerBinding.mOnlineStickerRightSrl.setOnLoadMoreListener {
            // The page number is raised before the request, so the fetch asks for the next page.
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
        allTextFunsBinding.mTextAllFunsLayout.translationY = 64.px.toFloat()
        allTextFunsBinding.mAllTextFunsRv.adapter = mFunsAdapter
        mFunsAdapter.setNewInstance(StickerCommonData.DEFAULT_FUNS_TEXT)

        //初始化细调页
        binding.mIncludeFineTruing.mFineTuningLayout.translationY = 124.px.toFloat()

        //获取底部间距
        getFunsHeight()
        //初始化文本功能
        val textFunsBinding = binding.mIncludeTextFuns
        // Moving the layout down by the full screen height keeps the text panel out of view until
        // it is moved back.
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
}
