package com.qualebex.canvas.ui.activity

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.callback.PosterPictureClickListener
import com.qualebex.canvas.databinding.ActivityPosterCreateBinding
import com.qualebex.canvas.util.AnimatorUtils
import com.qualebex.canvas.getPx
import com.qualebex.canvas.selected
import com.qualebex.canvas.v
import kotlin.math.abs

class PosterCreateActivity : BaseInternetActivity<ActivityPosterCreateBinding>(),
    PosterPictureClickListener {

    /*
     *@item 关于排版的属性
     */
    private var TEXT_FUNS_SENTENCE_HEIGHT = 0//文字的高度
    private var TEXT_FUNS_STYLE_HEIGHT = 0//样式的高度
    var TEXT_FUNS_COMPOSING_HEIGHT = 0f//排版的高度
    /**
     * The tab height (64) plus its spacing (20), in px.
     */
    private val TEXT_FUNS_HOR_HEIGHT = getPx(64) + getPx(20)//水平tab的高度与间距之和
    private var TEXT_FONT_HEIGHT = getPx(200)//字体的高度
    private var mCurrentSelectTextFunsPosition = 0//当前选中的文字功能tab位置
    private var mLastClickPosition = 0//最后一次点击的文字功能tab位置
    private var mTextFunsMovesDistance = 0f//文字功能布局当前上移的距离

    //文字功能布局的移动属性
    private var mFrom = ScreenUtils.getScreenHeight().toFloat()
    private var mScreenHeight = ScreenUtils.getScreenHeight().toFloat()
    private var mTo = 0f//处理距离
    private var mKeyboardHeight = ScreenUtils.getScreenHeight() / 3

    //文字功能布局高度减去贴纸的marginBottom，即贴纸上移防遮挡的距离
    var mStickerViewMarginBottom = getPx(0)//贴纸的Bottom，用于和文字模板的高做差
    private var mStickerViewFrom = 0f//贴纸移动的起点
    private var mStickerViewTo = 0f//贴纸移动的终点
    /*
     *@item 操作模板布局
     */
    private fun operateTextFunsLayout(position: Int, hide: Boolean) {//模板的position，是否隐藏水平tab
        mCurrentSelectTextFunsPosition = position
        mLastClickPosition = position
        //显示选中的内容布局，隐藏其余
        mBinding.mIncludeTextFuns.run {
            // When hide is true, the horizontal tab row's height is left out of the panel height.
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
                    // The keyboard height is estimated as a third of the screen height (2400 gives
                    // 800). The navigation bar height is added when that bar is visible.
                    val heightNew = if (BarUtils.isNavBarVisible(this@PosterCreateActivity))
                        mKeyboardHeight + navigationBarHeight
                    else {
                        mKeyboardHeight
                    }
                    height += getTextHeight() + heightNew
                    mIncludeTextFunsContentNew.mTextFunContentLayout.v(true)
                    mIncludeTextFunsSentenceNew.mTextFunsSentenceLayout.v(false)
                    mIncludeTextFunsStyleNew.mTextFunsStyleLayout.v(false)
                    mIncludeTextFunsFontNew.mTextFunsFontNewLayout.v(false)
                    mIncludeTextFunsComposingNew.mTextFunsComposingLayout.v(false)
                }
                1 -> {
                    // Measured on first use. A layout that has not been laid out yet reports 0, so
                    // the height is read again on the next call.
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
                    // This starts at getPx(200), so it is re-measured only after it has been set
                    // to 0.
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
            // A distance of 0 means the panel is below the screen. It slides in from mFrom, which
            // starts at the screen height, to screenHeight - height.
            if (mTextFunsMovesDistance == 0f) {//在屏幕下方，从屏幕底部移入
                mTo = mScreenHeight - height
                AnimatorUtils.translationY(mTextFunsLayout, mFrom, mTo)
                mFrom = mTo
                mTextFunsMovesDistance = height.toFloat()
            } else {//不在屏幕下方
                // Both branches reduce to mTo = mFrom + mTranslationY. mFrom is then advanced so
                // the next call animates from where this one ended.
                if (mTranslationY > 0) {//向下移动
                    mTo = mFrom + abs(mTranslationY)
                    AnimatorUtils.translationY(mTextFunsLayout, mFrom, mTo)
                    mFrom = mTo
                } else {//向上移动
                    mTo = mFrom - abs(mTranslationY)
                    AnimatorUtils.translationY(mTextFunsLayout, mFrom, mTo)
                    mFrom = mTo
                }
                // Stores the new height so the next call can compute its difference against it.
                mTextFunsMovesDistance = height.toFloat()
            }
            //隐藏其他文字操作和微调布局
            operateAllTextFuns(false)
            // Closes the other text tools and the fine-tuning layout so that only this panel stays
            // open.
            operateFineTuningLayout(false, false)

            //获取贴纸的translationY,从初始位置向上或者返回初始位置
            if (mBinding.mNewStickerView.translationY == 0f) {//初始位置无需判断，唯一一个往上移动的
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
                // Clamps the sticker so it never goes below its rest position.
                if (mStickerViewTo > 0) mStickerViewTo = 0f
            }
        }
        // Runs after mStickerViewTo is computed, because it relies on that value.
        resetStickerViewLocation()
    }
}
