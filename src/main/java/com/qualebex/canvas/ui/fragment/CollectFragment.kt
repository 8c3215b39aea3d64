/*
 * Shows the logged-in user's collected poster templates in a paged list, driven by a
 * SmartRefreshLayout shared with the activity. refreshAndLoadMore requests one page from
 * COLLECTION_LIST using mPageIndex and mPageSize. JsonCallback is handed the same layout to
 * control its refresh state. Page 1 replaces the adapter data and later pages append. Login and
 * logout strings arriving on the event bus clear the list or reload it from the first page.
 */
package com.qualebex.canvas.ui.fragment

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.BaseListEntity
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseFragment
import com.qualebex.canvas.databinding.FragmentRecordsBinding
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.ui.adapter.HomePosterAdapter
import com.qualebex.canvas.util.AppInfoUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectFragment : BaseFragment<FragmentRecordsBinding> {

    /**
     * Set by the one-argument constructor. A fragment the system recreated with the no-arg
     * constructor takes the "我的" tab's refresh layout from its activity in initAllViews.
     */
    private lateinit var mSrl: SmartRefreshLayout
    /**
     * The adapter is created on first use. A tap opens the poster dialog for that template's id,
     * and the cast expects every item to be a PosterTemplateEntity.
     */
    internal val mAdapter by lazy {
        HomePosterAdapter().apply {
            setOnItemClickListener { _, _, position ->
                AppInfoUtil.showPosterDialog(
                    (data[position] as PosterTemplateEntity).id.toString()
                )
            }
        }
    }

    constructor() : super()

    constructor(refreshLayout: SmartRefreshLayout):super(){
        this.mSrl = refreshLayout
    }

    override fun initAllViews() {
        mBinding?.run {
            if (!::mSrl.isInitialized) mSrl = requireActivity().findViewById(R.id.mUserInfoSrl)
            // Pull-to-refresh is enabled only when logged in; a later login enables it in loginStatus.
            if (AppInfoUtil.isLogin()) mSrl.setEnableRefresh(true) else mSrl.setEnableRefresh(false)
            // The base class gets the same layout that the request callback controls.
            setRefreshLayout(mSrl)
            mRecordsRv.adapter = mAdapter
            mAdapter.setEmptyView(R.layout.rv_empty)
            // Without this registration, loginStatus never receives login or logout events.
            registerEventBus()
        }

    }

    override fun initViewsListener() {

    }

    override fun refreshAndLoadMore() {
        super.refreshAndLoadMore()
        // When logged out no request is sent, but the base class part above still runs.
        if (AppInfoUtil.isLogin()) {
            getList()
        }
    }

    private fun getList() {


        val request =
            OkGo.post<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>(Urls.COLLECTION_LIST)
                .params("page", mPageIndex)
                .params("limit", mPageSize)
        request.execute(object :
            JsonCallback<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>(
                this, controlRefreshLayout = true, refreshLayout = mSrl
            ) {
            override fun onSuccess(response: Response<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>) {
                super.onSuccess(response)
                // Null page data leaves the adapter unchanged.
                val data = response.body().data.data
                data?.let {
                    // For example, with 20 items already shown, a page-2 response of 20 items
                    // brings the list to 40, while a page-1 response replaces them.
                    if (mPageIndex == 1) {
                        mAdapter.setNewInstance(it)
                    } else {
                        mAdapter.addData(it)
                    }
                }
            }
        })
    }

    /**
     * Only the strings "退出登录" (logout) and "登录成功" (login success) have an effect, and any other
     * String event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginStatus(statue: String) {
        if (statue == "退出登录") {
            // Passing null clears the list. The empty view is then set again for the logged-out
            // state.
            mAdapter.setNewInstance(null)
            mAdapter.setEmptyView(R.layout.rv_empty)
        } else if (statue == "登录成功") {
            // The new login's list starts again from its first page.
            mPageIndex = 1
            mSrl.setEnableRefresh(true)
            // This clears a no-more-data state left from the previous user, so loading more works
            // again.
            mSrl.resetNoMoreData()
            refreshAndLoadMore()
        }
    }
}
