/*
 * A base fragment that binds its subclass's VB view and then runs a fixed startup order: views,
 * listeners, arguments, then the one-shot and paged loads. Subclasses fill in loadFromServerOnce,
 * refreshAndLoadMore and refreshWhenBack. These hooks are called by pull-to-refresh, load-more,
 * scroll-triggered paging, the retry button and every onResume, and they read mPageIndex as the
 * shared page counter. It also maps show and hide transactions to visibility hooks, opts into
 * per-fragment AutoSize settings and unregisters from EventBus when its view is destroyed.
 */
package com.qualebex.canvas.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.qualebex.canvas.util.EventBusUtil
import com.qualebex.canvas.widget.MultipleStatusView
import me.jessyan.autosize.internal.CustomAdapt

abstract class BaseFragment<VB : ViewBinding> : Fragment(), View.OnClickListener,
    CustomAdapt {

    private var _binding: VB? = null
    /**
     * Unlike the dialog base, this accessor is nullable: it returns null outside the view
     * lifecycle instead of throwing.
     */
    val mBinding get() = _binding

    // 刷新布局
    var mRefreshLayout: SmartRefreshLayout? = null

    //@--------------------------------------- 网络请求时的加载view start ----------------------------------------------------
    /**  网络加载替换的view */
    var mLoadingView: MultipleStatusView? = null


    /**@ 加载多布局重写此方法进行使用 */
    open fun needLoadingView(loadingView: MultipleStatusView? = null) {
        // Shows the loading state and wires up retry. With the default null argument, nothing
        // happens.
        loadingView?.showLoading()
        loadingView?.setOnRetryClickListener(mRetryClickListener)
    }

    /**
     * Retry reruns all three load hooks in the same order, whichever one failed.
     */
    private val mRetryClickListener = View.OnClickListener { // 点击重试,在此处进行请求网络
        loadFromServerOnce()
        refreshWhenBack()
        refreshAndLoadMore()
    }


    // 分页
    var mPageIndex = 1

    /**
     * Paging state shared with the load hooks. mPageIndex starts at 1, goes back to 1 on refresh
     * and rises by one on each load-more. The base class never changes mPageSize.
     */
    var mPageSize = 20

    //@--------------------------------------- 网络请求时的加载view end ----------------------------------------------------

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return mBinding?.root
    }


    /**  @ 初始化views */
    protected abstract fun initAllViews()

    /**  @ 监听事件  */
    protected abstract fun initViewsListener()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks the activity's root content view to dispatch window insets again, so the newly
        // attached fragment receives them.
        activity?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
            ?.let { ViewCompat.requestApplyInsets(it) }

        initAllViews()
        initViewsListener()
        // Arguments reach subclasses only after views and listeners are set up, but before the
        // first loads, so the load hooks can use the parsed arguments.
        getArguments(arguments)


        /** Network NEED */
        loadFromServerOnce()

        // refreshWhenBack is not called here, because onResume, which follows, calls it.
        refreshAndLoadMore()


    }

    protected open fun getArguments(arguments: Bundle?) {

    }

    /** 加载一次性数据 */

    open fun loadFromServerOnce() {

    }

    /** 加载分页,刷新和加载更多 */
    open fun refreshAndLoadMore() {

    }

    /** 从新获得焦点刷新 */
    open fun refreshWhenBack() {

    }

    /** 设置分页和刷新 */
    fun setRefreshLayout(mRefreshLayout: SmartRefreshLayout?) {
        this.mRefreshLayout = mRefreshLayout
        mRefreshLayout?.setOnRefreshListener {
            it.resetNoMoreData() // 设置加载更多可以再次生效
            // Paging is reset before the hooks run, so refreshAndLoadMore fetches page 1.
            mPageIndex = 1

            /** Network NEED */
            loadFromServerOnce()
            refreshAndLoadMore()
            refreshWhenBack()
        }
        mRefreshLayout?.setOnLoadMoreListener {
            // The index rises before the hooks run, so the first load-more after a fresh start
            // asks for page 2. All three hooks run again, loadFromServerOnce included.
            mPageIndex++

            /** Network NEED */
            loadFromServerOnce()
            refreshAndLoadMore()
            refreshWhenBack()
        }
    }

    /** 设置分页和刷新 (_view == recyclerView)*/
    fun setRefreshLayout(mRefreshLayout: SmartRefreshLayout?, _view: RecyclerView) {
        this.mRefreshLayout = mRefreshLayout
        // This variable is local to this call and shared by both listeners, so each call to this
        // overload tracks its own threshold.
        var lastLoadCount = -1
        mRefreshLayout?.setOnRefreshListener {
            // Reset so that a refresh returning the same item count as before can trigger paging
            // again.
            lastLoadCount = -1
            mPageIndex = 1

            /** Network NEED */
            loadFromServerOnce()
            refreshAndLoadMore()
            refreshWhenBack()
        }


        // 添加滚动监听
        mRefreshLayout?.setOnLoadMoreListener { }
        // Scrolling drives load-more here instead of the footer. The layout manager must be a
        // StaggeredGridLayoutManager, or each scroll throws ClassCastException.
        _view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItems =
                    (_view.layoutManager as StaggeredGridLayoutManager)
                        .findLastVisibleItemPositions(
                            IntArray(
                                (_view.layoutManager as StaggeredGridLayoutManager).spanCount
                            )
                        )
                // Matches only when the furthest visible position equals exactly itemCount - 5;
                // with 40 items that is position 35. The page is incremented once per item count.
                val itemCount = (_view.layoutManager as StaggeredGridLayoutManager).itemCount
                // Example: a first page of 20 items triggers at position 15 and sets lastLoadCount
                // to 20. Later scrolls at 20 items do nothing. Once the next page raises itemCount
                // to 30, reaching position 25 triggers again.
                if (getMaxElem(lastVisibleItems) == itemCount - 5 && itemCount != lastLoadCount) {
                    lastLoadCount = itemCount
                    mPageIndex++

                    /** Network NEED */
                    loadFromServerOnce()
                    refreshAndLoadMore()
                    refreshWhenBack()
                }
            }
        })


    }

    /**
     * Returns Int.MIN_VALUE for an empty array.
     */
    private fun getMaxElem(arr: IntArray): Int {
        val size = arr.size
        var maxVal = Int.MIN_VALUE
        for (i in 0 until size) {
            if (arr[i] > maxVal) {
                maxVal = arr[i]
            }
        }
        return maxVal
    }


    /** 判断fragment是否对用户可见  */
    open fun visiableForUser() {

    }

    /** 判断fragment是否对用户不可见  */
    open fun invisiableForUser() {

    }

    /**
     * Fires only when a fragment transaction shows or hides this fragment, not on pause or resume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            visiableForUser()
        } else {
            invisiableForUser()
        }
    }

    /**
     * Runs on every resume, including the first one, which follows the loads started in
     * onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        // 刷新
        refreshWhenBack()
    }

    override fun onClick(v: View) {

    }

    fun setClick(vararg views: View) {
        // Uses a 100 ms debounce, shorter than the 500 ms in BaseDialogFragment.
        ClickUtils.applyGlobalDebouncing(views, 100L, this)
        for (v in views) {
            ClickUtils.applyPressedBgDark(v)
        }

    }

    /**
     * EventBus is unregistered before the view is torn down, so subclasses that called
     * registerEventBus need no cleanup of their own.
     */
    override fun onDestroyView() {
        // 此解绑需要在父类中统一处理
        EventBusUtil.unRegister(this)
        super.onDestroyView()
        _binding = null // 使用后手动置空
    }

    override fun getSizeInDp(): Float {
        return 0F
    }

    /**
     * AutoSize reads these values only because App enables custom fragment adaptation. Returning
     * false makes height the base.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    /**
     * Registration is opt-in and happens only when a subclass calls this, while onDestroyView
     * always unregisters.
     */
    protected fun registerEventBus() {
        EventBusUtil.register(this)
    }

    /** 同权限开启去设置页去设置 */
    open fun toSelfSetting() {
        // Opens this app's system details page in a new task, where the user can grant permissions
        // by hand.
        startActivity(Intent().apply {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            this.data = Uri.fromParts("package", activity?.packageName, null)
        })
    }

}
