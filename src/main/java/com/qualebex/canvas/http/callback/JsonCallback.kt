/*
 * Connects OkGo request callbacks to the screen that started the request. It adds a header, shows
 * and hides a WaitDialog, switches a MultipleStatusView between content, error and empty states,
 * and ends SmartRefreshLayout refresh or load-more. Subclasses carry the result type T.
 * convertResponse resolves T and passes the body to JsonConvert with the page number that onStart
 * recorded, so onStart must run before conversion for paging to apply. Host, messages and switches
 * are set by the constructors and kept in fields, and the outcome callbacks route through
 * dismissLoadingDialog, which closes the dialog, may show a message through sT and may finish the
 * activity on success.
 */
package com.qualebex.canvas.http.callback

import android.accounts.NetworkErrorException
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.kongzue.dialog.v3.WaitDialog
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseActivityNew
import com.qualebex.canvas.base.BaseFragment
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.sT
import com.qualebex.canvas.util.UserOperateUtil
import com.qualebex.canvas.widget.MultipleStatusView
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * When neither type nor clazz is passed, this must be subclassed with a concrete T (for example as
 * an anonymous object), because convertResponse reads T from the subclass's generic superclass.
 */
abstract class JsonCallback<T> : AbsCallback<T> {
    //loading语
    private var msgLoading: String = ""

    //成功时提示语
    private var msgSuccess: String = ""

    //失败时提示语
    private var mMsgError: String = ""

    //如果分页请求数据请使用这个参数标记
    private var mCurrentPage = "-1"

    //泛型类型
    private var type: Type? = null

    //泛型class
    private var clazz: Class<T>? = null

    //成功后finish
    private var needFinish = false

    //数据加载框架是否控制自动显示加载错误
    private var mControlLoading = false

    //数据加载框架是否控制自动显示刷新效果
    private var mControlRefreshLayout = false

    //界面控制，需要在传参中传入 如果需要控制，如果不传会获取当前类是否有定义相关字段如果有就操作 没有就不操作
    private var mLoadingView: ViewGroup? = null

    //界面控制，需要在传参中传入 如果需要控制，如果不传会获取当前类是否有定义相关字段如果有就操作 没有就不操作
    private var mRefreshLayout: SmartRefreshLayout? = null

    //网络请求错误时是否需要 弹出网络错误
    private var mShowErrorMsg = true

    //Activity Fragment 通过这个来判断当前界面是否可以操作 Activity.isFinishing
    var mActivity: Activity? = null
    /**
     * Set only by the fragment constructor, while mActivity is set only by the activity
     * constructor, so only one host is set unless mActivity is assigned from outside.
     */
    private var mFragment: Fragment? = null

    //加载框
    private var mIsShowLoadingDialog: Boolean = false


    /**
     * Every field keeps its default: no host, no dialog, no view control, and T is resolved from
     * the subclass when the response is converted.
     */
    constructor()

    /**
     * @param context             Activity
     * @param type                数据返回类型
     * @param clazz               数据返回类型
     * @param isShowLoadingDialog 是否显示加载弹窗
     * @param msgLoading          弹窗提示语
     * @param msgSuccess          成功提示语
     * @param msgError            失败提示语
     * @param showErrorMsg        是否弹出提示语
     * @param controlLoading      是否控制loading页面
     * @param needFinish          成功时是否需要finish activity
     * @param controlRefreshLayout 自动控制刷新框架
     * @param refreshLayout        刷新框架
     * @param loadingView          自定义loading
     */
    constructor(
        context: Activity?, type: Type? = null, clazz: Class<T>? = null,
        isShowLoadingDialog: Boolean = false,
        msgLoading: String = "请稍后", msgSuccess: String = "",
        msgError: String = "", showErrorMsg: Boolean = true,
        controlLoading: Boolean = false, needFinish: Boolean = false,
        controlRefreshLayout: Boolean = true,
        refreshLayout: SmartRefreshLayout? = null,
        loadingView: MultipleStatusView? = null
    ) {
        this.mActivity = context
        this.mRefreshLayout = refreshLayout
        // With no refresh layout passed and a BaseInternetActivity host, the host's own
        // mRefreshLayout is used, so completion callbacks still stop its refresh animation.
        if (refreshLayout == null && mActivity is BaseInternetActivity<*>) {
            mRefreshLayout = (mActivity as BaseInternetActivity<*>).mRefreshLayout
        }
        this.mIsShowLoadingDialog = isShowLoadingDialog
        this.type = type
        this.clazz = clazz
        this.msgLoading = msgLoading
        this.msgSuccess = msgSuccess
        this.mMsgError = msgError
        this.needFinish = needFinish
        this.mShowErrorMsg = showErrorMsg
        this.mControlLoading = controlLoading
        this.mControlRefreshLayout = controlRefreshLayout
        this.mLoadingView = loadingView
    }

    /**
     * @param fragment            Fragment
     * @param type                数据返回类型
     * @param clazz               数据返回类型
     * @param isShowLoadingDialog 是否显示加载弹窗
     * @param msgLoading          弹窗提示语
     * @param msgSuccess          成功提示语
     * @param msgError            失败提示语
     * @param showErrorMsg        是否弹出提示语
     * @param controlLoading      是否控制loading页面
     * @param needFinish          成功时是否需要finish activity
     * @param controlRefreshLayout 自动控制刷新框架
     * @param refreshLayout        刷新框架
     * @param loadingView          自定义loading
     */
    constructor(
        fragment: Fragment?, type: Type? = null, clazz: Class<T>? = null,
        isShowLoadingDialog: Boolean = false,
        msgLoading: String = "请稍后", msgSuccess: String = "",
        msgError: String = "", showErrorMsg: Boolean = true,
        controlLoading: Boolean = false, needFinish: Boolean = false,
        controlRefreshLayout: Boolean = true,
        refreshLayout: SmartRefreshLayout? = null,
        loadingView: MultipleStatusView? = null
    ) {
        this.mFragment = fragment
        this.mRefreshLayout = refreshLayout
        // Same fallback as the activity constructor, taking the refresh layout from a BaseFragment
        // host.
        if (refreshLayout == null && mFragment is BaseFragment<*>) {
            mRefreshLayout = (mFragment as BaseFragment<*>).mRefreshLayout
        }
        this.mIsShowLoadingDialog = isShowLoadingDialog
        this.type = type
        this.clazz = clazz
        this.msgLoading = msgLoading
        this.msgSuccess = msgSuccess
        this.mMsgError = msgError
        this.needFinish = needFinish
        this.mShowErrorMsg = showErrorMsg
        this.mControlLoading = controlLoading
        this.mControlRefreshLayout = controlRefreshLayout
        this.mLoadingView = loadingView
    }

    /**
     * Runs before the request is sent. Besides adding the header, it resolves the status view and
     * records the page, so later callbacks and convertResponse can use them.
     */
    override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
        super.onStart(request)

        //添加公共参数
        request?.headers("mid", UserOperateUtil.getUserId())

        /**
         * 获取view
         */
        if (mControlLoading && mLoadingView == null) {
            // Looks up R.id.mMultipleStatusView in the fragment's root view when there is no
            // activity, otherwise in the activity. The fragment must be a BaseFragment with a
            // created view and the activity a BaseActivityNew, or the casts and !! throw.
            mLoadingView = if (mActivity == null) {
                (mFragment as BaseFragment<*>).view!!.findViewById<View>(R.id.mMultipleStatusView)
            } else {
                (mActivity as BaseActivityNew<*>).findViewById<View>(R.id.mMultipleStatusView)
            } as MultipleStatusView?
        }
        /**
         * 如果是分页验证  是否存在
         */
        val urlParamsMap = request?.params?.urlParamsMap
        urlParamsMap?.let {
            if (it.containsKey("page") && it.containsKey("limit")) {
                // The first page value is stored only when both page and limit are URL params. For
                // example, page=[3] with limit=[20] gives mCurrentPage "3", while page alone
                // leaves "-1".
                mCurrentPage = it.getValue("page")[0]
            }
        }

        /**
         * 显示加载框
         */
        if (mIsShowLoadingDialog) showLoadingDialog(msgLoading)
    }

    /**
     * Always shows the status view's error state and stops refresh and load-more. The message
     * handling in between runs only when error messages are enabled.
     */
    override fun onError(response: Response<T>) {
        super.onError(response)
        (mLoadingView as? MultipleStatusView)?.showError()
        if (mShowErrorMsg) {
            val e = response.exception//获得异常
            when (e) {
                //连接异常
                is ConnectException, is TimeoutException, is SocketTimeoutException,
                is NetworkErrorException, is UnknownHostException, is HttpException -> {
                    // Network-type failures overwrite the stored error text. Because the field
                    // keeps this value, a later error on the same callback also shows it, even if
                    // that error is not network related.
                    mMsgError = "网络错误，请检查网络";
                }
            }

            // This first branch runs whenever there is no fragment or the fragment's activity is
            // not finishing, which includes every activity-hosted callback.
            if (!(mFragment != null && mFragment?.activity?.isFinishing == true)) {
                // With no configured or network text, the exception's own message is shown. If
                // that message is null too, nothing is dismissed or shown.
                if (TextUtils.isEmpty(mMsgError)) {
                    val message = response.exception?.message
                    message?.let {
                        dismissLoadingDialog(message, false)
                    }
                } else {
                    dismissLoadingDialog(mMsgError, false)
                }
            } else if (!(mActivity != null && mActivity?.isFinishing!!)) {
                if (TextUtils.isEmpty(mMsgError)) {
                    val message = response.exception?.message
                    message?.let {
                        dismissLoadingDialog(message, false)
                    }
                } else {
                    dismissLoadingDialog(mMsgError, false)
                }
            }

        }
        mRefreshLayout?.finishLoadMore()
        mRefreshLayout?.finishRefresh()
    }

    override fun onEmpty(response: Response<T>) {
        super.onEmpty(response)
        (mLoadingView as? MultipleStatusView)?.showEmpty()
        // Load-more is marked as having no more data only when refresh control is on, but the
        // refresh itself is always finished.
        if (mControlRefreshLayout)
            mRefreshLayout?.finishLoadMoreWithNoMoreData()
        mRefreshLayout?.finishRefresh()
        if (!(mFragment != null && mFragment?.activity?.isFinishing == true)) {
            response.exception?.message?.let {
                dismissLoadingDialog()
            }
        }

        if (!(mActivity != null && mActivity?.isFinishing!!)) {
            response.exception?.message?.let {
                dismissLoadingDialog()
            }
        }

        // This last call closes the dialog without a message even when the response carries no
        // exception.
        dismissLoadingDialog()
    }

    override fun onSuccess(response: Response<T>) {
        super.onSuccess(response)

        (mLoadingView as? MultipleStatusView)?.showContent()

        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.finishLoadMore()

        // Success passes msgSuccess (nothing is shown when it is empty) with canFinish true. This
        // is the only call that lets dismissLoadingDialog finish the activity.
        if (!(mFragment != null && mFragment?.activity?.isFinishing == true)) {
            dismissLoadingDialog(msgSuccess, true)
        } else if (!(mActivity != null && mActivity?.isFinishing!!)) {
            dismissLoadingDialog(msgSuccess, true)
        }
    }

    /**
     * Handles the refresh layout the same way as onEmpty but leaves the status view unchanged.
     */
    override fun onNoMoreData(response: Response<T>) {
        super.onNoMoreData(response)
        if (mControlRefreshLayout)
            mRefreshLayout?.finishLoadMoreWithNoMoreData()
        mRefreshLayout?.finishRefresh()

        if (!(mFragment != null && mFragment?.activity?.isFinishing == true)) {
            dismissLoadingDialog()
        }

        if (!(mActivity != null && mActivity?.isFinishing!!)) {
            dismissLoadingDialog()
        }
    }

    @Throws(Throwable::class)
    override fun convertResponse(response: okhttp3.Response): T {
        // An explicit type is used first, then clazz, then the subclass's first type argument.
        // That argument is cached in type so later conversions skip reflection. For example,
        // object : JsonCallback<List<Item>> caches List<Item>.
        if (type == null) {
            if (clazz == null) {
                val genType = javaClass.genericSuperclass
                if (genType != null) {
                    type = (genType as ParameterizedType).actualTypeArguments[0]
                }
            } else {
                return JsonConvert<T>(clazz, mCurrentPage).convertResponse(response)
            }
        }
        return JsonConvert<T>(type, mCurrentPage).convertResponse(response)
    }

    private fun showLoadingDialog(msg: String = "请稍后...") {
        // Uses mActivity, or else the fragment's activity. The host must be an AppCompatActivity
        // for the cast to hold.
        WaitDialog.show((mActivity ?: mFragment?.activity) as AppCompatActivity, msg)
    }

    /**
     * Always closes the dialog first, then returns early if the host is finishing, so no message
     * or finish reaches a closing screen.
     */
    fun dismissLoadingDialog(msg: String = "", canFinish: Boolean = false) {
        WaitDialog.dismiss();
        // A fragment host is checked through its activity and an activity host directly. With no
        // host at all, the message is still shown.
        if (mFragment == null) {
            if (mActivity != null && mActivity?.isFinishing!!) return
        } else {
            if (mFragment?.activity?.isFinishing == true) return
        }
        if (!TextUtils.isEmpty(msg)) sT(msg)
        // Only activity-hosted callbacks can finish, because mActivity stays null with the
        // fragment constructor. Both canFinish and needFinish must be true.
        if (canFinish && needFinish) mActivity?.let {
            if (!it.isDestroyed && !it.isFinishing) it.finish()
        }
    }
}
