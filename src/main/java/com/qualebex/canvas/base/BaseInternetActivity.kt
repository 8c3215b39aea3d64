/*
 * Gives activities a paging and reload scaffold. Subclasses override the empty hook methods
 * (loadFromServerOnce, refreshAndLoadMore, onlyRefreshAndLoadMore, refreshWhenBack) and read
 * mPageIndex and mPageSize to build their requests. onCreate and onResume call the hooks. The
 * retry click, pull-to-refresh, load-more and near-end scroll listeners first set mPageIndex and
 * then call the hooks, so the page is already updated when a hook reads it.
 */
package com.qualebex.canvas.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.qualebex.canvas.databinding.IncludeLoadingBinding
import com.qualebex.canvas.widget.MultipleStatusView
import kotlin.LazyThreadSafetyMode

abstract class BaseInternetActivity<VB : ViewBinding> : BaseActivityNew<VB>() {
    var mLoadingView: MultipleStatusView? = null
    /**
     * Starts at 1; refresh and retry paths reset it to 1, and load-more paths increment it before
     * the hooks run.
     */
    var mPageIndex = 1
    var mPageSize = 10

    var mRefreshLayout: SmartRefreshLayout? = null

    /**
     * 通过反射调用 inflate 生成加载布局，并设置为当前界面内容
     */
    private val mBindingLoading: IncludeLoadingBinding by lazy(LazyThreadSafetyMode.NONE) {
        // inflate is a static method, so invoking it by reflection with a null receiver works.
        val binding = IncludeLoadingBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as IncludeLoadingBinding
        val viewBinding: ViewBinding = binding
        // This runs only on first access, so reading the property swaps the activity's content for
        // the loading layout.
        setContentView(viewBinding.root)
        if (viewBinding is ViewDataBinding) {
            // Data bindings need a lifecycle owner before they observe LiveData.
            viewBinding.lifecycleOwner = this@BaseInternetActivity
        }
        binding
    }
    /**
     * Retry goes back to page 1 and shows loading before the hooks run; unlike onCreate it also
     * calls onlyRefreshAndLoadMore.
     */
    private val mRetryClickListener: View.OnClickListener = View.OnClickListener {
        mPageIndex = 1
        mLoadingView?.showLoading()

        loadFromServerOnce()
        refreshAndLoadMore()
        onlyRefreshAndLoadMore()
        refreshWhenBack()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLoadingView()
        loadFromServerOnce()
        refreshAndLoadMore()
        // onResume also calls refreshWhenBack, so on first start it runs twice.
        refreshWhenBack()
    }

    /**
     * 显示加载中界面，并设置重试点击
     */
    open fun needLoadingView(statusView: MultipleStatusView? = null) {
        // With a null status view both calls do nothing.
        statusView?.showLoading()
        statusView?.setOnRetryClickListener(mRetryClickListener)
    }

    /**
     * 从服务器获取数据，并更新界面
     */
    open fun loadFromServerOnce() {}

    /**
     * 刷新数据，并重置布局
     */
    open fun refreshAndLoadMore() {

    }

    /**
     * 仅仅刷新数据
     */
    open fun onlyRefreshAndLoadMore() {

    }

    override fun onResume() {
        super.onResume()
        refreshWhenBack()
    }

    open fun refreshWhenBack() {

    }

    private fun initLoadingView() {
    }

    /**
     * Each pull and each load-more calls all four hooks; when needVip is true, load-more keeps the
     * page at 1 instead of moving it to 2.
     */
    fun setRefreshLayout(
        refreshLayout: SmartRefreshLayout?,
        needVip: Boolean = false,
    ) {
        mRefreshLayout = refreshLayout
        refreshLayout?.setOnRefreshListener {
            mPageIndex = 1
            loadFromServerOnce()
            refreshWhenBack()
            refreshAndLoadMore()
            onlyRefreshAndLoadMore()
        }
        refreshLayout?.setOnLoadMoreListener {
            //needVip 时上拉也只重新加载第一页
            if (needVip) {
                mPageIndex = 1
                loadFromServerOnce()
                refreshWhenBack()
                refreshAndLoadMore()
                onlyRefreshAndLoadMore()
            } else {
                mPageIndex++
                loadFromServerOnce()
                refreshWhenBack()
                refreshAndLoadMore()
                onlyRefreshAndLoadMore()

            }
        }
    }

    /**
     * 给recyclerview的列表设置下拉刷新和上拉加载
     */
    fun setRefreshLayout(
        refreshLayout: SmartRefreshLayout?,
        rv: androidx.recyclerview.widget.RecyclerView,
    ) {
        mRefreshLayout = refreshLayout
        // Holds the item count at the last scroll-triggered load and is shared by the listeners
        // below; -1 means none, and a refresh resets it so the same count can trigger again.
        var lastLoadCount = -1
        refreshLayout?.setOnRefreshListener {
            lastLoadCount = -1
            mPageIndex = 1
            loadFromServerOnce()
            refreshWhenBack()
        }
        refreshLayout?.setOnLoadMoreListener {
            // In this overload, load-more calls only loadFromServerOnce and refreshWhenBack.
            mPageIndex++
            loadFromServerOnce()
            refreshWhenBack()
        }
        rv.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: androidx.recyclerview.widget.RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(
                recyclerView: androidx.recyclerview.widget.RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // This cast throws ClassCastException if the list uses another layout manager.
                val layoutManager =
                    recyclerView.layoutManager as StaggeredGridLayoutManager
                // findLastVisibleItemPositions fills one slot per span with the last visible
                // position in that column.
                val lastPositions = layoutManager.spanCount.run {
                    layoutManager.findLastVisibleItemPositions(IntArray(this))
                }
                // For example, two spans ending at 13 and 15 give 15, and with 20 items the check
                // below fires because 15 equals 20 minus 5.
                val lastPos = getMaxElem(lastPositions)
                val totalItemCount = layoutManager.itemCount
                // This is an exact match, so the load fires only when lastPos lands on exactly
                // five from the end, once per item count.
                if (lastPos != totalItemCount - 5 || totalItemCount == lastLoadCount) return
                // Storing the count blocks repeat loads at the same count until new items arrive.
                lastLoadCount = totalItemCount
                mPageIndex++
                loadFromServerOnce()
                refreshWhenBack()
            }
        })
    }

    /**
     * Returns Int.MIN_VALUE for an empty array.
     */
    private fun getMaxElem(arr: IntArray): Int {
        var size = arr.size
        var maxVal = Int.MIN_VALUE
        for (i in 0 until size) {
            if (arr[i] > maxVal)
                maxVal = arr[i]
        }
        return maxVal
    }
}
