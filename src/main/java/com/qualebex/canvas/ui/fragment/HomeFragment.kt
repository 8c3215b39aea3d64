/*
 * Runs the home screen: a banner, two classify rows sharing one classify list, and a paged poster
 * grid, with a collapsed classify row that fades into the title bar as the page scrolls.
 * initAllViews attaches the adapters and loads the hot keyword once, while refreshAndLoadMore
 * fetches banners and classifies. A successful classify fetch chains into the poster fetch for
 * mCurrentSelectHomeClassifyId. Picking a classify in either row or in the more-classify popup
 * goes through notify to move the check mark, then resetGetListByClassifyId to restart paging at
 * page 1. The first poster response measures the second classify row, which sets the two scroll
 * thresholds that the scroll listener reads; until then both are 0.
 */
package com.qualebex.canvas.ui.fragment

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.BaseListEntity
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseFragment
import com.qualebex.canvas.callback.ClassifyClickListener
import com.qualebex.canvas.databinding.FragmentHomeNewBinding
import com.qualebex.canvas.entity.BannerEntity
import com.qualebex.canvas.entity.KeywordsEntity
import com.qualebex.canvas.entity.PosterClassifyEntity
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.ui.activity.ChoiceLoginActivity
import com.qualebex.canvas.ui.activity.SearchActivity
import com.qualebex.canvas.ui.activity.VipActivity
import com.qualebex.canvas.ui.adapter.BannerImageAdapter
import com.qualebex.canvas.ui.adapter.HomeClassifyBottomNewAdapter
import com.qualebex.canvas.ui.adapter.HomeClassifyTopSingleLineAdapter
import com.qualebex.canvas.ui.adapter.HomePosterAdapter
import com.qualebex.canvas.ui.dialog.ClassifyPop
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.LaunchUtil
import com.qualebex.canvas.util.UserOperateUtil
import com.qualebex.canvas.getPx
import com.qualebex.canvas.v
import kotlin.math.roundToInt

class HomeFragment : BaseFragment<FragmentHomeNewBinding>() {
    /*
     开始渐变的滑动高度
     */
    var mStartTransformationHeight  = 0f
    /*
     含有更多分类item高度
     */
    var mBottomClassifyHeight = 0f

    /**
     * 单行分类 adapter
     */
    private val mClassifyTopSingleLineAdapter: HomeClassifyTopSingleLineAdapter by lazy {
        // A click in this row runs two steps: notify moves the check mark and redraws both
        // classify adapters, then the poster list reloads for the clicked id.
        HomeClassifyTopSingleLineAdapter().apply {
            setOnItemClickListener { _, _, index ->
                notify(data, index)
                resetGetListByClassifyId(data.get(index).id)
            }
        }
    }

    /**
     * 第二行分类 Adapter
     */
    private val mClassifyBottomAdapter: HomeClassifyBottomNewAdapter by lazy {
        // Uses the same two steps as the single-line row, so the chosen classify and the poster
        // list do not depend on which row was tapped.
        HomeClassifyBottomNewAdapter().apply {
            setOnItemClickListener { _, _, index ->
                notify(data, index)
                resetGetListByClassifyId(data.get(index).id)
            }
        }
    }

    /**
     * 海报 adapter
     */
    private val mHomePosterAdapter: HomePosterAdapter by lazy {
        HomePosterAdapter().apply {
            // Opens the poster dialog for the tapped template's id, with no login check here,
            // unlike banner jump type 2.
            setOnItemClickListener { _, _, index ->
                val item = data[index]
                AppInfoUtil.showPosterDialog(
                    item.id.toString()
                )
            }
        }
    }

    /**
     * Filled by getHomeClassify and handed to both classify adapters. getLines and the popup click
     * handler also read it, so its order sets both the row order and the popup layout.
     */
    var mClassifyList = ArrayList<PosterClassifyEntity>()
    /**
     * This is the search field's full end margin while the collapsed row is hidden; the scroll
     * listener shrinks it toward 0 as the row fades in.
     */
    private var mMarginEnd = 173.getPx().toFloat()
    private var mBannerList = ArrayList<BannerEntity>()
    /**
     * Sent as catid in every poster request.
     */
    var mCurrentSelectHomeClassifyId: String = "-1"
    /**
     * Position last checked by notify; it is read only when the popup is built, as its initial
     * selection.
     */
    private var mSelectPosition = 0
    /**
     * Classifies grouped into lines by getLines; each inner list is one line of the popup.
     */
    private val mClassifyMoreList: ArrayList<ArrayList<PosterClassifyEntity>> = ArrayList()
    private var mMoreClassifyPop: ClassifyPop? = null

    private var mBannerAdapter: BannerImageAdapter? = null

    override fun initAllViews() {
        // The blur view blurs mRootLayout behind the not-logged-in prompt. loadHot runs here and
        // not on refresh, so the search hint is set only when the views are created.
        mBinding?.run {
            // 沉浸式状态栏
            ImmersionBar.with(this@HomeFragment)
                .statusBarColor(R.color.translucent)
                .titleBar(R.id.mTitleLayout)
                .statusBarDarkFont(true)
                .init()
            mNotLoginBlurView.setupWith(mRootLayout as ViewGroup)
                    .setBlurAlgorithm(SupportRenderScriptBlur(context))
                    .setBlurRadius(15f)
                    .setHasFixedTransformationMatrix(true)
            needLoadingView(mIncludeLoadingView.mMultipleStatusView)
            setRefreshLayout(mHomeSrl)
            loadHot()
        }
        // The adapters are attached after the run block; their lazy initializers run here on first
        // access.
        mBinding?.mClassifyBottomSingleLineRv?.setAdapter(mClassifyTopSingleLineAdapter)
        mBinding?.mClassifySecondRv?.setAdapter(mClassifyBottomAdapter)
        mBinding?.mPosterRv?.setAdapter(mHomePosterAdapter)
    }

    override fun initViewsListener() {
        mBinding?.run {
            setClick(
                mShowMoreClassifyIv,
                mSearchTv,
                mOpenVipIv,
                mGoLoginLayout,
                mLoginTv
            )
            mHomeNSv.run {
                setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    val mLastY = scrollY.toFloat() - mStartTransformationHeight
                    // The fade runs over one tenth of the second classify row's height. Example:
                    // with a 300 px row, mProportion reaches 1 at 30 px past
                    // mStartTransformationHeight, so at 15 px past it the row, arrow and
                    // background are half visible.
                    val mProportion = mLastY / (mBottomClassifyHeight / 10)
                    // At or above the threshold, the collapsed row is hidden and the search field
                    // keeps its full margin.
                    if (mLastY <= 0f) {
                        mClassifyBottomSingleLineRv.alpha = 0f
                        mShowMoreClassifyIv.alpha = 0f
                        mTopBgIv.alpha = 0f
                        var mParams = mSearchTv.layoutParams as ConstraintLayout.LayoutParams
                        mParams.marginEnd = 173.getPx()
                        mSearchTv.layoutParams = mParams
                    } else {
                        // Before the first poster response, both thresholds are 0, so any positive
                        // scroll divides by 0f, gives Infinity and lands here, fully shown.
                        if (mProportion >= 1) {
                            mClassifyBottomSingleLineRv.alpha = 1f
                            mShowMoreClassifyIv.alpha = 1f
                            mTopBgIv.alpha = 1f
                            var mParams = mSearchTv.layoutParams as ConstraintLayout.LayoutParams
                            mParams.marginEnd = 0.getPx()
                            mSearchTv.layoutParams = mParams
                        } else {
                            mClassifyBottomSingleLineRv.alpha = mProportion
                            mShowMoreClassifyIv.alpha = mProportion
                            mTopBgIv.alpha = mProportion
                            var mParams = mSearchTv.layoutParams as ConstraintLayout.LayoutParams
                            Log.e("渐变吗",
                                ((mMarginEnd * mProportion).roundToInt().toString())
                            )
                            // Margin shrinks linearly from mMarginEnd at proportion 0 toward 0 at
                            // proportion 1. At proportion 0.5, it is mMarginEnd minus half of it,
                            // rounded.
                            mParams.marginEnd =
                                (mMarginEnd - (mMarginEnd * mProportion).roundToInt()).toInt()
                            mSearchTv.layoutParams = mParams
                        }
                    }
                })
            }
        }
    }

    /**
     * Checks run in order and each match returns. The VIP icon opens VipActivity only when
     * isLoginInGoLogin returns true; other views do nothing beyond super.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        mBinding?.run {
            if (v == mLoginTv || v == mGoLoginLayout) {
                LaunchUtil.launch(context, ChoiceLoginActivity::class.java)
                return
            }
            if (v == mShowMoreClassifyIv) {
                showMoreClassify()
                return
            }
            if(v == mSearchTv) {
                LaunchUtil.launch(context, SearchActivity::class.java)
                return
            }
            if (mOpenVipIv == v && AppInfoUtil.isLoginInGoLogin(context)) {
                LaunchUtil.launch(context, VipActivity::class.java)
                return
            }
        }
    }

    /**
     * Banners and classifies are requested independently. The poster list waits for the classify
     * response, because its request needs the settled classify id.
     */
    override fun refreshAndLoadMore() {
        super.refreshAndLoadMore()
        getBanners()
        getHomeClassify()
    }

    /**
     * Login state is rechecked on every resume, so the prompt disappears after returning from
     * login.
     */
    override fun onResume() {
        super.onResume()
        mBinding?.run {
            if (UserOperateUtil.isCurrentLoginNoDialog()) {
                mGoLoginLayout.visibility = View.GONE
                return
            }
            mGoLoginLayout.visibility = View.VISIBLE
        }
    }

    //    获取横向分类数据
    private fun getHomeClassify() {
        OkGo.post<LzyResponse<ArrayList<PosterClassifyEntity>>>(Urls.HOME_HORIZONTAL_CLASSIFY)
            .execute(object :
                JsonCallback<LzyResponse<ArrayList<PosterClassifyEntity>>>(this) {
                override fun onSuccess(response: Response<LzyResponse<ArrayList<PosterClassifyEntity>>>) {
                    super.onSuccess(response)
                    mClassifyList.clear()
                    mClassifyList.addAll(response.body().data)
                    // The response must hold at least one classify, because index 0 is read
                    // directly.
                    // "-1" means no classify has been chosen yet. A classify the user picked is
                    // kept across refreshes, and stays the checked one.
                    if ("-1" == mCurrentSelectHomeClassifyId) {
                        mCurrentSelectHomeClassifyId = mClassifyList[0].id
                    }
                    // Every check flag is rewritten from the id. Exactly one item is checked when
                    // the id is present, and none if a kept id no longer comes back.
                    mClassifyList.forEach { it.isCheck = it.id == mCurrentSelectHomeClassifyId }
                    mClassifyTopSingleLineAdapter.setNewInstance(mClassifyList)
                    mClassifyBottomAdapter.setNewInstance(mClassifyList)
                    mMoreClassifyPop = null
                    // The poster request is chained here so it sends the id settled above.
                    getPosterListByClassify()
                }
            })
    }

    //    获取轮播图
    private fun getBanners() {
        OkGo.get<LzyResponse<ArrayList<BannerEntity>>>(Urls.BANNER)
            .execute(object : JsonCallback<LzyResponse<ArrayList<BannerEntity>>>() {
                override fun onSuccess(response: Response<LzyResponse<ArrayList<BannerEntity>>>) {
                    super.onSuccess(response)
                    mBinding?.run {
                        mBannerList.clear()
                        mBannerList.addAll(response.body().data)
                        // The adapter is created once with mBannerList. Later refreshes refill
                        // that list in place and only notify, so the list object must stay the
                        // same.
                        if (mBannerAdapter == null) {
                            mBannerAdapter = BannerImageAdapter(
                                mBannerList,
                                height = 290
                            )
                            mBanner.addBannerLifecycleObserver(this@HomeFragment)
                                ?.setAdapter(mBannerAdapter)
                        } else {
                            mBannerAdapter?.notifyDataSetChanged()
                        }
                        // Indicator, lifecycle observer and click listener are set again on every
                        // refresh. The click handler reads mBannerList at tap time, so it sees the
                        // latest banners.
                        mBanner.setIndicatorGravity(1)
                            .setIndicator(mBannerIndicator, false)
                            .addBannerLifecycleObserver(this@HomeFragment)
                            .setOnBannerListener { _, index ->
                                val bannerEntity = mBannerList[index]
                                // jumpType picks the target. 1 opens VIP and 2 opens the poster
                                // dialog for moban_id, both only after the login check. 3 opens a
                                // poster list with "1" plus the top category id, 4 with "2" plus
                                // the index category id, and 5 opens url in a web view; other
                                // values do nothing.
                                when (bannerEntity.jumpType) {
                                    1 -> if (AppInfoUtil.isLoginInGoLogin(getActivity())) {
                                        LaunchUtil.launch(
                                            getActivity(),
                                            VipActivity::class.java
                                        )
                                    }
                                    2 -> if (AppInfoUtil.isLoginInGoLogin(getActivity()))
                                        AppInfoUtil.showPosterDialog(bannerEntity.moban_id)
                                    3 -> LaunchUtil.startPosterListActivity(
                                        getActivity(),
                                        "1",
                                        bannerEntity.moban_top_cat_id.toInt(),
                                        bannerEntity.moban_title,
                                        ""
                                    )
                                    4 -> LaunchUtil.startPosterListActivity(
                                        getActivity(),
                                        "2",
                                        bannerEntity.moban_index_cat_id.toInt(),
                                        bannerEntity.index_category_name,
                                        ""
                                    )
                                    5 -> LaunchUtil.startWebViewActivity(
                                        getActivity(),
                                        bannerEntity.url,
                                        ""
                                    )
                                }
                            }
                        // itemCount is nullable here. let without a safe call still runs and logs
                        // "null" when the pager has no adapter.
                        mBanner.viewPager2.adapter?.itemCount.let {
                            Log.e("个数-------", it.toString())
                        }

                    }
                }
            })
    }

    //    获取分类对应海报列表
    fun getPosterListByClassify() {
        // page and limit come from mPageIndex and mPageSize, catid from the current classify, and
        // type is fixed to "2".
        OkGo.post<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>(Urls.GET_POSTER_BY_CLASSIFY_ID)
            .params("page", mPageIndex)
            .params("limit", mPageSize)
            .params("catid", mCurrentSelectHomeClassifyId)
            .params("type", "2")
            .execute(object :
                JsonCallback<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>(this,
                    controlRefreshLayout = true,
                    refreshLayout = mBinding?.mHomeSrl,
                    loadingView = mBinding?.mIncludeLoadingView?.mMultipleStatusView) {
                override fun onSuccess(response: Response<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>) {
                    super.onSuccess(response)

                    response.body().data.data?.let {
                        // Page 1 replaces the grid, as after a classify switch; later pages are
                        // appended. A null data list leaves the grid unchanged.
                        if (mPageIndex == 1) {
                            mHomePosterAdapter.setNewInstance(it)
                        } else {
                            mHomePosterAdapter.addData(it)
                        }
                    }

                    // Thresholds are measured only while mStartTransformationHeight is still 0, so
                    // later responses skip this.
                    if (mStartTransformationHeight == 0f) {
                        mBinding?.run {
                            // The listener removes itself on its first layout pass and stores the
                            // second row's height. The start height is 131.getPx() plus that
                            // height; with a 300 px row, that is 131.getPx() + 300.
                            mClassifySecondRv.viewTreeObserver.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    mBottomClassifyHeight = 0f
                                    mClassifySecondRv.viewTreeObserver.removeOnGlobalLayoutListener(
                                        this
                                    )
                                    mBottomClassifyHeight = mClassifySecondRv.height.toFloat()
                                    mStartTransformationHeight =
                                        131.getPx() + mBottomClassifyHeight
                                }
                            })
                        }

                    }
                }

                override fun onEmpty(response: Response<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>) {
                    super.onEmpty(response)
                    // An empty result clears the grid, so a classify with no posters does not keep
                    // the previous classify's posters.
                    mHomePosterAdapter.setNewInstance(null)
                }
            })
    }

    /**
     * 更新列表
     * data 数据源 position 正在被选中的位置
     */
    private fun notify(data: MutableList<PosterClassifyEntity>, position: Int) {
        // Every flag is cleared before one is set, so exactly one item is checked; position must
        // lie within data. Both adapters are redrawn whichever row was tapped.
        data.forEach {
            it.isCheck = false
        }
        val item = data[position]
        mSelectPosition = position
        item.isCheck = true
        mClassifyTopSingleLineAdapter.notifyDataSetChanged()
        mClassifyBottomAdapter.notifyDataSetChanged()
    }

    private fun showMoreClassify() {
        // The popup and its line split are built on open when missing, and again after the
        // classifies are reloaded. getLines clears mClassifyMoreList first, so lines are not
        // added twice. mSelectPosition is read only at that point.
        if (mMoreClassifyPop == null) {
            getLines()
            // The popup is anchored at mLineView. While it is shown, the single-line row is hidden
            // and mMoreClassifyShowTv shown in its place; dismiss reverses both and clears the
            // arrow's selected state.
            mMoreClassifyPop = XPopup.Builder(context)
                .atView(mBinding?.mLineView)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView) {
                        mBinding?.run {
                            mMoreClassifyShowTv.v(true)
                            mShowMoreClassifyIv.isSelected = true
                            mClassifyBottomSingleLineRv.v(false)
                        }
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                        mBinding?.run {
                            mMoreClassifyShowTv.v(false)
                            mShowMoreClassifyIv.isSelected = false
                            mClassifyBottomSingleLineRv.v(true)
                        }
                    }
                })
                .asCustom(
                    context?.let {
                        ClassifyPop(it,
                            mClassifyMoreList,
                            mSelectPosition,
                            object : ClassifyClickListener {
                                override fun classifyClick(
                                    classifyList: ArrayList<PosterClassifyEntity>,
                                    posterClassifyEntity: PosterClassifyEntity,
                                    position: Int
                                ) {
                                    // The popup closes first. The tapped entity is then matched
                                    // back into mClassifyList by id to get the position notify
                                    // needs in the full list.
                                    mMoreClassifyPop?.dismiss()
                                    notify(mClassifyList, mClassifyList.indexOfFirst { it.id == posterClassifyEntity.id })
                                    resetGetListByClassifyId(posterClassifyEntity.id)
                                }
                            })
                    }
                ) as ClassifyPop
        }
        // Later opens show the existing popup, which keeps the line split and selection from when
        // it was built.
        mMoreClassifyPop?.show()
    }

    /**
     * 加载热词
     */
    private fun loadHot() {
        // Only the first keyword is used, as the search hint, so the response must hold at least
        // one.
        OkGo.post<LzyResponse<ArrayList<KeywordsEntity>>>(Urls.HOT_KEYS)
            .execute(object : JsonCallback<LzyResponse<ArrayList<KeywordsEntity>>>() {
                override fun onSuccess(response: Response<LzyResponse<ArrayList<KeywordsEntity>>>) {
                    super.onSuccess(response)
                    mBinding?.run {
                        mSearchTv.hint = response.body().data[0].keyword
                    }
                }
            })
    }

    // 按文字宽度把分类拆成多行，供更多分类弹窗使用
    private fun getLines() {
        mClassifyMoreList.clear()
        // The TextView is used only for its paint, at text size 12, to measure titles.
        var textPaint = TextView(context).apply {
            textSize = 12f
        }
        // Line budget is six times the screen width less 40.getPx().
        val mBoardWidth: Int = ((ScreenUtils.getScreenWidth() - 40.getPx()) * 6)
        var list = ArrayList<PosterClassifyEntity>()
        val mClassify = mClassifyList
        var mCurrentLineWidth = 0
        for (index in 0 until mClassify.size) {
            var entity: PosterClassifyEntity = mClassify[index]
            val rect = Rect()
            textPaint.text = entity.title
            textPaint.paint.getTextBounds(entity.title, 0, textPaint.length(), rect)
            // Each item costs its text width plus 40.getPx().
            val mCurrentItemWidth = rect.width() + 40.getPx()
            mCurrentLineWidth += mCurrentItemWidth
            // An item joins the current line only while the running width stays strictly below the
            // budget; otherwise the line closes and the item starts a new one. Example: with a
            // 6000 budget and items 1000 wide, five fit at 5000, while the sixth reaches 6000 and
            // opens line two.
            if (mBoardWidth > mCurrentLineWidth) {
                list.add(entity)
            } else {
                mClassifyMoreList.add(list)
                list = ArrayList<PosterClassifyEntity>().apply { add(entity) }
                mCurrentLineWidth = mCurrentItemWidth
            }
        }
        // The last open line is added here; an empty classify list leaves mClassifyMoreList empty.
        if (list.isNotEmpty()) {
            mClassifyMoreList.add(list)
        }
    }

    /**
     * 切换分类 获取分类
     */
    private fun resetGetListByClassifyId(classifyId: String) {
        // This runs only while the binding exists. The no-more-data flag is reset so paging can
        // continue for the new classify, and page 1 is set before the request so its result
        // replaces the grid.
        mBinding?.run {
            mHomeSrl.resetNoMoreData()
            mHomeSrl.autoRefresh()
            mPageIndex = 1
            mCurrentSelectHomeClassifyId = classifyId
            getPosterListByClassify()
        }
    }
}
