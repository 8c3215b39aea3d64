/*
 * Runs a search screen that shows saved history and server-supplied hot keywords as tags in two
 * flow layouts, and opens the poster list for whichever query the user picks or types. History is
 * read from shared preferences as a JSON string list during init, changed in memory by searches
 * and the clear dialog, and written back in onStop. Hot keywords load on init and on every
 * pull-to-refresh, and the first one becomes the search box hint. Every search path goes through
 * startSearch, which records the query and then finishes the activity.
 */
package com.qualebex.canvas.ui.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.MessageDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.lzy.okgo.utils.SharedPreferencesUtils
import com.qualebex.canvas.R
import com.qualebex.canvas.v
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.databinding.ActivitySearchBinding
import com.qualebex.canvas.entity.KeywordsEntity
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.util.AntiShakeUtils
import com.qualebex.canvas.util.LaunchUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchActivity : BaseInternetActivity<ActivitySearchBinding>() {

    /**
     * Backs the hot adapter and is indexed by tag position in the click handler, so loadHot clears
     * and refills this same list instead of assigning a new one.
     */
    var mHots = ArrayList<KeywordsEntity>()
    /**
     * Kept newest first; startSearch trims it so it holds at most 10 entries after each search.
     */
    private val mHistory = ArrayList<String>()

    /**
     * Each accessor reads the binding again on every use rather than caching the view.
     */
    private val mSmartRefreshLayout get() = mBinding.mSmartRefreshLayout
    private val mHistoryFlowLayout get() = mBinding.mHistoryFlowLayout
    private val mHotFlowLayout get() = mBinding.mHotFlowLayout
    private val mSearchHistoryLayout get() = mBinding.mSearchHistoryLayout
    private val mCancelTv get() = mBinding.mCancelTv
    private val mHistoryClearTv get() = mBinding.mHistoryClearTv
    private val mSearchEt get() = mBinding.mSearchEt

    override fun initAllViews() {
        ImmersionBar.with(this).statusBarColor(R.color.translucent).titleBar(R.id.mTitleLayout)
            .statusBarDarkFont(true).init()
        setRefreshLayout(mSmartRefreshLayout)
        mSmartRefreshLayout.setEnableLoadMore(false)
        mSmartRefreshLayout.setEnableOverScrollDrag(true)
        mSmartRefreshLayout.setEnableNestedScroll(true)
        mHistoryFlowLayout.setNestedScrollingEnabled(false)
        mHotFlowLayout.setNestedScrollingEnabled(false)

        // Both adapters inflate the same item layout without attaching it, so the flow layout adds
        // the returned TextView itself.
        mHistoryFlowLayout.adapter = object : TagAdapter<String>(mHistory) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                s: String
            ): View {
                val tv =
                    LayoutInflater.from(this@SearchActivity).inflate(
                        R.layout.item_flow_search_history,
                        mHistoryFlowLayout,
                        false
                    ) as TextView
                tv.text = s
                return tv
            }

        }
        mHotFlowLayout.adapter = object : TagAdapter<KeywordsEntity>(mHots) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                entity: KeywordsEntity
            ): View {
                val tv = LayoutInflater.from(this@SearchActivity).inflate(
                    R.layout.item_flow_search_history,
                    mHotFlowLayout,
                    false
                ) as TextView
                tv.text = entity.keyword
                return tv
            }

        }
        // The history tags fill from local storage at once, while the hot tags appear only after
        // the network call returns.
        initHistory()
        loadHot()
    }

    private fun initHistory() {
        // An empty default means nothing is saved, so the list stays empty and the history
        // section's visibility is left as the layout sets it.
        val history = SharedPreferencesUtils.getData("search_history", "") as String
        if (!TextUtils.isEmpty(history)) {
            mHistory.addAll(GsonUtils.fromJson<ArrayList<String>>(history, GsonUtils.getListType(String::class.java)))
            mSearchHistoryLayout.v(mHistory.isNotEmpty())
        }
        // Called even when nothing was loaded, so the adapter always matches the list.
        mHistoryFlowLayout.adapter.notifyDataChanged()
    }

    override fun initViewsListener() {
        mCancelTv.setOnClickListener(this)
        mHistoryClearTv.setOnClickListener(this)
        // The tag position indexes mHistory directly, which holds because the adapter shows that
        // list in the same order.
        mHistoryFlowLayout.setOnTagClickListener { view, i, layout ->
            mSearchEt.setText(mHistory[i])
            mSearchEt.setSelection(mHistory[i].length)
            startSearch(mSearchEt.text.toString().trim())
            true
        }

        mHotFlowLayout.setOnTagClickListener { view, i, layout ->
            mSearchEt.setText(mHots[i].keyword)
            mSearchEt.setSelection(mHots[i].keyword.length)
            startSearch(mSearchEt.text.toString().trim())
            true
        }
        // Whitespace-only input counts as empty, and it shows a toast instead of searching;
        // returning false leaves the editor's default handling in place.
        mSearchEt.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(mSearchEt.text.toString().trim())) {
                    ToastUtils.showShort("请输入搜索内容")
                } else {
                    startSearch(mSearchEt.text.toString().trim())
                }
            }
            false
        }
    }

    private fun loadHot() {
        OkGo.post<LzyResponse<ArrayList<KeywordsEntity>>>(Urls.HOT_KEYS)
            .execute(object : JsonCallback<LzyResponse<ArrayList<KeywordsEntity>>>(
                this,
                controlRefreshLayout = true,
                refreshLayout = mSmartRefreshLayout
            ) {
                override fun onSuccess(response: Response<LzyResponse<ArrayList<KeywordsEntity>>>) {
                    super.onSuccess(response)
                    mHots.clear()
                    // Replaces the whole hot list with the response data, so a refresh never
                    // duplicates tags.
                    mHots.addAll(response.body().data)
                    mHotFlowLayout.adapter.notifyDataChanged()
                    if (mHots.isNotEmpty()) {
                        // Only the hint is set, so submitting an empty box still gives the toast
                        // rather than searching the hinted keyword.
                        mSearchEt.hint = mHots[0].keyword
                    }
                }
            })
    }

    // A new query goes to the front and any earlier copy is removed first; the oldest entry is
    // dropped only when the list would exceed 10.
    private fun startSearch(query: String) {
        // The poster list opens before history is updated, and the updated list reaches storage
        // only when onStop runs after finish.
        LaunchUtil.startPosterListActivity(this, "", 0, "", query)
        if (mHistory.contains(query)) {
            mHistory.remove(query)
        }
        // For example, with 10 entries and a new query, the last one is removed and the insert
        // brings the count back to 10; if the query was already present, its removal leaves 9, so
        // nothing is trimmed.
        if (mHistory.size >= 10) {
            mHistory.removeAt(mHistory.size - 1)
        }
        mHistory.add(0, query)
        mHistoryFlowLayout.adapter.notifyDataChanged()
        finish()
    }

    override fun refreshAndLoadMore() {
        super.refreshAndLoadMore()
        // A refresh fetches only the hot keywords again; history stays as it is in memory.
        loadHot()
    }

    override fun onStop() {
        super.onStop()
        // Saving here covers leaving by search, cancel or back alike, and the JSON array written
        // is what initHistory parses.
        SharedPreferencesUtils.putData("search_history", GsonUtils.toJson(mHistory))
    }

    override fun onClick(view: View) {
        // Clicks that AntiShakeUtils.isValid rejects with a 500 window are ignored.
        if (!AntiShakeUtils.isValid(view, 500)) return
        when (view.id) {
            R.id.mHistoryClearTv -> {
                MessageDialog.show(
                    this@SearchActivity,
                    "删除历史记录",
                    "确定删除历史记录？",
                    "确定",
                    "取消"
                ).setOnOkButtonClickListener { baseDialog: BaseDialog?, button: View? ->
                    mHistory.clear()
                    // Clearing changes only memory; the stored history is overwritten with the
                    // empty list at the next onStop.
                    mHistoryFlowLayout.adapter.notifyDataChanged()
                    mSearchHistoryLayout.v(false)
                    false
                }

            }
            R.id.mCancelTv -> finish()
        }
    }

}
