/*
 * Shows a two-column staggered grid of poster templates, either for one category or for a search
 * keyword, loaded page by page. getAttribute reads the extras and treats a non-empty keywords
 * extra as search mode, which also shows the search bar and picks the title. refreshAndLoadMore
 * then posts to the category or keyword endpoint with the base class's mPageIndex and mPageSize.
 * Page 1 replaces the adapter's rows and later pages append to them. A tap opens the poster dialog
 * for that template's id.
 */
package com.qualebex.canvas.ui.activity

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.BaseListEntity
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.databinding.ActivityPosterListBinding
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.ui.adapter.HomePosterAdapter
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.v

/**
 * Posters of one category ("id", "type", "title") or of a search ("keywords"), paged with
 * pull-to-refresh and load-more; a tap opens the poster popup.
 */
class PosterListActivity : BaseInternetActivity<ActivityPosterListBinding>() {
    private var mClassifyId = 0
    private var mType: String? = null
    private var mKeywords: String? = null

    /**
     * Created on first use; the click listener indexes the adapter's own data at tap time, so it
     * always matches the rows shown.
     */
    private val mAdapter: HomePosterAdapter by lazy {
        HomePosterAdapter().apply {
            setOnItemClickListener { _, _, position ->
                AppInfoUtil.showPosterDialog(data[position].id.toString())
            }
        }
    }

    override fun initAllViews() = with(mBinding) {
        ImmersionBar.with(this@PosterListActivity)
            .statusBarColor(R.color.translucent)
            .titleBar(R.id.mTitleLayout)
            .statusBarDarkFont(true)
            .init()
        setRefreshLayout(mPosterTemplatesSrl)
        mPosterTemplatesRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mPosterTemplatesRv.adapter = mAdapter
    }

    override fun initViewsListener() {
        setClick(mBinding.mBackIv)
    }

    override fun getAttribute(intent: Intent) {
        // A missing id extra falls back to 0 and a missing type leaves mType null; both are sent
        // as they are.
        mClassifyId = intent.getIntExtra("id", 0)
        mType = intent.getStringExtra("type")
        mKeywords = intent.getStringExtra("keywords")
        // Null and empty keywords both mean category mode, e.g. keywords "" sends catid and type,
        // not keywords.
        val isSearch = !TextUtils.isEmpty(mKeywords)
        mBinding.mSearchLayout.v(isSearch)
        mBinding.mSearchKeywordTv.text = mKeywords
        mBinding.mTitleTv.text = if (isSearch) mKeywords else intent.getStringExtra("title")
    }

    /**
     * Runs from onCreate (after getAttribute) and on every refresh and load-more.
     */
    override fun refreshAndLoadMore() {
        super.refreshAndLoadMore()
        val request = if (TextUtils.isEmpty(mKeywords)) {
            OkGo.post<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>(Urls.GET_POSTER_BY_CLASSIFY_ID)
                .params("catid", mClassifyId)
                .params("type", mType)
        } else {
            OkGo.post<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>(Urls.GET_POSTER_BY_KEYWORD)
                .params("keywords", mKeywords)
        }
        // Both endpoints share the paging parameters, taken as they stand when the request is
        // built.
        request.params("page", mPageIndex)
            .params("limit", mPageSize)
            .execute(object : JsonCallback<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>(this) {
                override fun onSuccess(response: Response<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>) {
                    super.onSuccess(response)
                    // A null list leaves the adapter untouched. On page 1 the rows replace earlier
                    // ones, e.g. after a pull-to-refresh, and on later pages they are appended.
                    response.body().data.data?.let {
                        if (mPageIndex == 1) mAdapter.setNewInstance(it) else mAdapter.addData(it)
                    }
                }

                override fun onEmpty(response: Response<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>) {
                    super.onEmpty(response)
                    // setNewInstance(null) empties the adapter whatever page was requested, so an
                    // empty reply leaves no rows from an earlier load.
                    mAdapter.setNewInstance(null)
                }
            })
    }
}
