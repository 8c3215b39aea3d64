/*
 * Base activity that inflates the subclass's view binding and runs a fixed start-up sequence of
 * hooks for subclasses. It also offers shared helpers for the title bar, debounced clicks, hiding
 * the keyboard on outside taps, DialogX wait and tip dialogs, Glide cache trimming, fixed font
 * scale, URI-to-path resolution and a location-permission check. onCreate reads the
 * AppStatusManager status in checkAppStatus before setting it to 1, so only a restore into a fresh
 * process sees 0 and restarts through SplashActivity. Each activity is added to ActivityCollector
 * in onCreate and removed in onDestroy. The overlay prepared in initTipView is detached in finish
 * if it is still attached.
 */
package com.qualebex.canvas.base

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentCallbacks2
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Process
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lzy.okgo.widget.MessageDialog
import com.qualebex.canvas.ActivityCollector
import com.qualebex.canvas.AppStatusManager
import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.R
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.databinding.IncludeBaseTopBinding
import com.qualebex.canvas.tint
import com.qualebex.canvas.ui.activity.SplashActivity
import com.qualebex.canvas.util.EventBusUtil
import com.qualebex.canvas.util.FileUtilsToQ

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import me.jessyan.autosize.internal.CustomAdapt



/**
 * mBinding is inflated from the VB type argument of the concrete subclass, so each subclass must
 * name a concrete binding class. The class is its own click listener: every view passed to
 * setClick reports to onClick.
 */
@Suppress("BlockingMethodInNonBlockingContext", "UNCHECKED_CAST")
abstract class BaseActivityNew<VB : ViewBinding> : SwipeBackActivity(), View.OnClickListener,CustomAdapt {
    var mCheckNetWork: Boolean = true //默认检测网络
    /**
     * Assigned in onCreate before setContentView; reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB

    /**
     * Holds the last focused EditText found by isShouldHideInput; dispatchTouchEvent clears its
     * focus after a tap outside it.
     */
    private var editText: EditText? = null
    /**
     * mTipView, mWindowManager and mLayoutParams are prepared in initTipView during onCreate; this
     * class never adds the view, it only removes it in finish.
     */
    var mTipView: View? = null //网络异常提示
    var mWindowManager: WindowManager? = null
    var mLayoutParams: WindowManager.LayoutParams? = null
    /**
     * Set first in onCreate because checkAppStatus reads it to tell a restored activity from a
     * fresh launch.
     */
    var mSavedInstanceState: Bundle? = null

    /**
     * 重写以控制根布局显示范围
     */
    override fun getSizeInDp(): Float {
        return 0f
    }

    /**
     * With false, AutoSize scales by height, and a size of 0 from getSizeInDp defers to the
     * globally configured design size.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    /**
     * Order matters: the saved state is stored before checkAppStatus, the status becomes 1 only
     * after the check, and ARouter injection runs before initAllViews so injected fields are
     * ready. getAttribute runs last, so initAllViews and initViewsListener cannot rely on anything
     * it reads from the intent.
     */
    @CallSuper
     override fun onCreate(savedInstanceState: Bundle?) {
        mSavedInstanceState = savedInstanceState
        super.onCreate(savedInstanceState)
        mBinding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        checkAppStatus()
        AppStatusManager.getInstance().appStatus = 1
        // activity 被带到前台时直接关闭
        val blockActivity = intent.getFlags() and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
        // The AND isolates the single flag bit, so any non-zero result means it is set; returning
        // here skips setContentView, every hook and ActivityCollector registration.
        if (blockActivity != 0) {
            finish()
            return
        }
        beforeSetContentView()
        setContentView(mBinding.root)
        ImmersionBar.with(this).init()
        ActivityCollector.addActivity(this)
        ARouter.getInstance().inject(this)
        initTipView()
        setContextS()
        initAllViews()
        setWithSavedInstanceState(savedInstanceState)
        initViewsListener()
        val intent = intent
        getAttribute(intent)
    }

    /**
     * 保存进程Id
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("PID", Process.myPid().toString())
    }
    /**
     * 检查App 状态   强杀 重启 SplashActivity
     */
    private fun checkAppStatus(): Unit {
        // Only an activity restored from saved state in a new process (status still 0) launches
        // SplashActivity; this activity is not finished here and onCreate carries on afterwards.
        if (AppStatusManager.getInstance().appStatus == 0 && mSavedInstanceState != null) {
            //重启app
            val intent = Intent(this, SplashActivity::class.java)
            // NEW_TASK together with CLEAR_TASK empties the target task before SplashActivity
            // starts, dropping the activities restored with it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }


    private fun setContextS() {}
    open fun beforeSetContentView() {}
    /**
     * Called after setContentView and injection, so mBinding's views and injected fields are
     * usable here.
     */
    protected abstract fun initAllViews()
    /**
     * Runs after setWithSavedInstanceState, so listeners can see any state restored there.
     */
    protected abstract fun initViewsListener()
    open fun setWithSavedInstanceState(savedInstanceState: Bundle?) {}
    protected open fun getAttribute(intent: Intent) {}
    /**
     * Registration is opt-in, while onDestroy always calls both EventBusUtil unregister methods.
     */
    protected fun registerEventBus() {
        EventBusUtil.register(this)
    }



    /*************************************************点击事件*******************************************************/
    /**
     * 顶部返回键点击
     */
    override fun onClick(v: View) {
        // Only the back button is handled. The title, right text and right icon wired by
        // setTopTitle also arrive here, so a subclass override should call super to keep the back
        // behaviour.
        when (v.id) {
            R.id.mBackIv -> {
                finish()
            }
        }
    }

    /**
     * Colour arguments are resource ids, except backColor, which is a colour string passed to
     * tint. The right text appears only when rightTitle is non-empty, and the right icon only when
     * rightIv > 0, so the default -1 hides it. Neither is hidden again by a later call.
     */
    protected fun setTopTitle(vb: IncludeBaseTopBinding, title: String?, titleTvColor: Int = R.color.black, rightTitle: String = "", rightTvColor: Int = R.color.black, backColor: String = "#000000", bgColor: Int = R.color.translucent, rightIv: Int = -1, lineShow: Boolean = true) {
        vb.mTitleBgLayout.setBackgroundColor(ContextCompat.getColor(this, bgColor))
        vb.mBackIv.tint(backColor)
        //返回按钮点击
        setClick(vb.mBackIv)
        if (!rightTitle.isNullOrEmpty()) {
            vb.mRightTitleTv.text = rightTitle
            setClick(vb.mRightTitleTv)
            vb.mRightTitleTv.setTextColor(ContextCompat.getColor(this, rightTvColor))
            vb.mRightTitleTv.visibility = View.VISIBLE
        }
        //右侧图片控制
        if (rightIv > 0) {
            vb.mRightIv.setImageResource(rightIv)
            //设置顶部 右侧图标
            setClick(vb.mRightIv)
            vb.mRightIv.visibility = View.VISIBLE
        }

        setClick(vb.mTitleTv)
        vb.mTitleTv.text = title
        vb.mTitleTv.setTextColor(ContextCompat.getColor(this, titleTvColor))
        if (lineShow) {
            vb.mLineView.visibility = View.VISIBLE
        } else {
            vb.mLineView.visibility = View.GONE
        }
    }


    /**
     * WaitDialog.dismiss is static, so this closes whatever wait dialog is showing. The empty
     * default message means no tip follows.
     */
    override fun onDestroy() {
        ActivityCollector.removeActivity(this)
        super.onDestroy()
        EventBusUtil.unRegister(this)
        //取消所有粘性事件
        EventBusUtil.unRegisterSticky(this)
        dismissLoadingDialog()

    }

    /*************************************************点击空白隐藏软键盘*******************************************************/
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        /**
         * 点击空白位置 隐藏软键盘
         */
        if (MotionEvent.ACTION_DOWN == ev.action) {
            // Checked only on ACTION_DOWN, before normal dispatch, so the tap still reaches the
            // view under the finger after the keyboard closes.
            val curFocus = currentFocus
            if (isShouldHideInput(curFocus, ev)) {
                if (curFocus != null) {
                    closeKeyboard(curFocus)
                }
                // isShouldHideInput returns true only for a focused EditText, which it has just
                // stored, so this clears focus on the same view.
                if (editText != null) {
                    editText!!.clearFocus()
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * 判断点击位置是否在当前输入框之外
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Compares the touch with the EditText bounds in window coordinates, using strict
        // inequalities. Example: left 40, top 200, width 300, height 100 gives the box 40..340 by
        // 200..300. A tap at (100, 250) returns false, while a tap at (100, 350) or exactly on x =
        // 40 returns true. Any other focused view returns false.
        if (v is EditText) {
            editText = v
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left: Int = leftTop[0]
            val top: Int = leftTop[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     * 强制隐藏键盘
     */
    fun closeKeyboard(v: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the focused view's window token with no flags; when the keyboard is not showing,
        // nothing visible happens.
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * 获取InputMethodManager，显示软键盘
     */
    fun showKeyBoard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    /*************************************************alert提示*******************************************************/
    /**
     * Alert
     *
     * @param aty
     * @param str
     */
    fun showHintDialog(aty: Activity, str: String) {
        // The positive button has an empty handler; AlertDialog closes on the button press by
        // itself.
        AlertDialog.Builder(aty)
                .setTitle("提示")
                .setMessage(str)
                .setPositiveButton("确定"
                ) { dialog, which ->
                }.show()
    }

    /*************************************************Glide缓存*******************************************************/
    /**
     * 内存不足时清理Glide内存与磁盘缓存
     */
    override fun onLowMemory() {
        // The coroutine's two withContext blocks run in order: memory clearing on Main, then disk
        // clearing on IO. This happens after the synchronous clearMemory call above.
        super.onLowMemory()
        GlideUtil.clearMemory(this)
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                GlideUtil.clearMemory(this@BaseActivityNew)
            }
            withContext(Dispatchers.IO) {
                GlideUtil.clearDiskCache(this@BaseActivityNew)
            }
        }

    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only TRIM_MEMORY_UI_HIDDEN is handled; other levels go only to super. The Glide trim
        // below runs at once, and the coroutine's clearMemory runs later on the main thread.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            // 我们的程序当前不可见，需要注意的是，我们的程序所有的UI界面被隐藏时会调用此方法，并非全部处于后台
            // 因此在这个方法中加清除所有缓存的操作是不合理的
            GlobalScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    GlideUtil.clearMemory(this@BaseActivityNew)
                }
            }
            Glide.get(this).trimMemory(level)
        }
    }

    override fun onPause() {
        super.onPause()
        Log.e("测试dialog","baseactivity - onPause")

    }



    /**
     * waitDialog
     * 加载数据等待dialog  type loading
     */
    fun showLoadingDialog(msg: String = "请稍后...", cancelable: Boolean = true) {
        // Static DialogX call: it is not tied to this activity's lifecycle, and it is closed by
        // dismissLoadingDialog or onDestroy.
        WaitDialog.show(msg).setMaxWidth(360).setCancelable(cancelable)
    }

    /**
     * 关闭dialog，msg 不为空时调用 showTip 显示提示语
     */
    fun dismissLoadingDialog(msg: String = "", type: Int = 0) {
        // The type default here is 0 (success), while showTip defaults to 1 (warning).
        // dismissLoadingDialog("Saved") shows a success tip, but showTip("Saved") shows a warning.
        WaitDialog.dismiss()
        if (!StringUtils.isTrimEmpty(msg)) {
            showTip(msg = msg, type = type)
        }
    }

    /**
     * 显示提示语
     */
    fun showTipDialog(msg: String = "", type: Int = 0) {
        // Blank or whitespace-only messages show nothing. Type 0 shows success, and every other
        // value shows warning.
        if (!StringUtils.isTrimEmpty(msg)) {
            if (type == 0) {
                TipDialog.show(msg, WaitDialog.TYPE.SUCCESS, 1500L)
            } else {
                TipDialog.show(msg, WaitDialog.TYPE.WARNING, 1500L)
            }
        }
    }

    /**
     * 显示提示语
     */
    fun showTip(msg: String = "", type: Int = 1) {
        if (!StringUtils.isTrimEmpty(msg)) {
            // Types other than 0, 1 and 2 match no branch and show nothing.
            when (type) {
                0 -> TipDialog.show(msg, WaitDialog.TYPE.SUCCESS, 1500L)
                1 -> TipDialog.show(msg, WaitDialog.TYPE.WARNING, 1500L)
                2 -> TipDialog.show(msg, WaitDialog.TYPE.ERROR, 1500L)
            }
        }
    }

    /*************************************************重写字体*******************************************************/
    override fun getResources(): Resources {
        // Runs on every resource lookup, applying a default Configuration each time. Text
        // therefore uses font scale 1 whatever the system font-size setting is.
        val res = super.getResources()
        //修改选项
        val config = Configuration()
        //设置选项为默认值
        config.setToDefaults()
        //将修改后的选型应用到资源对象里，第2个参数可不填
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig != null && newConfig.fontScale != 1f) { //非默认值
            // Evaluated only for its side effect: calling the getResources override above, which
            // reapplies the default configuration.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /*************************************************URI解析*******************************************************/
    fun getRealPathFromUri(uri: Uri): String {
        // File URIs return their path directly. Otherwise the MediaStore DATA column goes into p
        // (empty when no row). Below API 29 the path comes from getFileByUri. On API 29 and up the
        // content is copied into the app's image folder and the copy's path is returned.
        var path = ""
        var descriptor: ParcelFileDescriptor? = null

        val proj = arrayOf(MediaStore.Images.Media.DATA)
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path.toString()
        }
        var p = ""
        val cursor = contentResolver?.query(uri, proj, null, null, null)
        //获取SD卡图片的路径名
        if (cursor != null && cursor.moveToFirst()) {
            p = cursor.getString(
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            )
        }
        cursor?.close()
        if (Build.VERSION.SDK_INT < 29) { //android 9 获取 相册的路径地址
            return getFileByUri(uri)?.absolutePath.toString()
        }
        // Example: with p = /storage/emulated/0/DCIM/a.jpg, the last segment a.jpg names the copy
        // inside PathConfig.getFolderWith_Q("image", false). If writeFile fails, path stays empty.
        // Any exception, including a null from openFile hitting !!, returns p instead.
        try {
            descriptor = contentResolver?.openFile(uri, "r", null)!!
            val inputStream =
                FileInputStream(descriptor.fileDescriptor)
            val buffer = FileUtilsToQ.readBinaryStream(
                inputStream,
                descriptor.statSize.toInt()
            )
            val resultArry: Array<String> = p.split("/".toRegex()).toTypedArray()
            //Android 10 应用在/data/data/xxx.xxx.xxx/files 内产生的数据，不会再被mount进来(也就看不到)；
            //在Android10 之前，可以直接根据path，通过new File(path) 得到一个文件。
            //那么在Android10 之后，如果不是在files 中产生的数据，需要通过对应的uri，得到它的输入流、输出流去赋值一份到该应用files 中，然后再通过new File(filePath) 来访问
            if (resultArry.isNotEmpty()) {
                val target = File(
                    PathConfig.getFolderWith_Q("image", false),
                    resultArry[resultArry.size - 1]
                )
                if (FileUtilsToQ.writeFile(target, buffer)) {
                    path = target.absolutePath
                }
            } else {
                path = p
            }
        } catch (t: Throwable) {
            path = p
            ToastUtils.showShort("cuole")
        } finally {
            // Closes the descriptor whether the copy succeeded or threw; a close failure is only
            // printed.
            descriptor?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
        return path
    }

    /**
     * 根据Uri获取对应的文件
     *
     * @param uri
     * @return
     */
    private fun getFileByUri(uri: Uri): File? {
        // For file URIs it decodes the path and looks up a MediaStore image row whose DATA equals
        // it. The last matching row's DATA replaces the path; with no match, the decoded path is
        // kept. For content URIs it returns the DATA column as a File, or null with no row. Any
        // other scheme gives null.
        var path: String? = null
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            path = uri.encodedPath
            if (path != null) {
                path = Uri.decode(path)
                val cr =
                    contentResolver
                val buff =
                    StringBuffer()
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("'$path'")
                        .append(")")
                val cur = cr?.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA),
                    buff.toString(),
                    null,
                    null
                )
                var index = 0
                cur!!.moveToFirst()
                while (!cur.isAfterLast) {
                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID))
                    path = cur.getString(cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
                    cur.moveToNext()
                }
                cur.close()
                if (index != 0) {
                    val uri_temp: Uri =
                        Uri.parse("content://media/external/images/media/$index")
                    println("temp uri is :$uri_temp")
                }
            }
            if (path != null) {
                return File(path)
            }
        } else if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = contentResolver?.query(uri, proj, null, null, null)
            var p: String? = null
            if (cursor != null && cursor.moveToFirst()) {
                p = cursor.getString(
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                )
            }
            cursor?.close()

            return if (p != null) File(p) else null
        }
        return null
    }

    //页面点击
    fun setClick(vararg views: View?) {
        // A click on any globally debounced view blocks further globally debounced clicks for 100
        // ms. Accepted clicks go to this activity's onClick, and each view also gets a darkened
        // pressed background.
        ClickUtils.applyGlobalDebouncing(views, 100, this)
        for (view in views) {
            ClickUtils.applyPressedBgDark(view);
        }
    }


    open fun toSelfSetting() {
        // Opens the system app-details settings screen for this package; NEW_TASK lets it start
        // from any context state.
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    fun hasLocationPermission(showDialog: Boolean = false): Boolean {
        // The result is computed before any dialog appears and returned immediately. Choosing to
        // open settings does not change it, so callers must check again once the user comes back.
        val gps = packageManager.checkPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            "com.qualebex.canvas"
        ) == PackageManager.PERMISSION_GRANTED
        //判断是否拥有定位权限
        if (!gps) {
            if (showDialog) {
                //跳转到开启位置权限，此方法异步
                MessageDialog.show(
                    "温馨提示",
                    "您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【定位】权限",
                    "去开启", "取消"
                )
                    .setOkButton { baseDialog, _ ->
                        toSelfSetting()
                        baseDialog.dismiss()
                        false
                    }
                    .setCancelButton { baseDialog, _ ->
                        baseDialog.dismiss()
                        false
                    }
            }
        }
        return gps
    }


    private fun initTipView() {
        // With a null parent, the root's own layout params are dropped and the WindowManager
        // params below apply instead. FLAG_NOT_FOCUSABLE keeps key input and the keyboard with the
        // activity window, and TRANSLUCENT allows a see-through background.
        mTipView = layoutInflater.inflate(R.layout.loading_custom_no_network_view, null)
        mWindowManager = getSystemService(Context.WINDOW_SERVICE)as WindowManager
        mLayoutParams =
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
        mLayoutParams?.gravity = Gravity.TOP
        //偏移位置
        mLayoutParams?.x = 0
        mLayoutParams?.y = 140
    }


    override fun finish() {
        // A non-null parent means the overlay is still attached. Removing it while the activity
        // window still exists avoids a leaked-window error when the activity is destroyed.
        super.finish()
        //当tipview 还在显示 关闭activity 将tip 移除
        if (mTipView != null && mTipView!!.parent != null) {
            mWindowManager?.removeView(mTipView)
        }
    }


}
