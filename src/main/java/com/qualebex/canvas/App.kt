/*
 * Configures process-wide services once, when the application process starts: screen-size
 * adaptation, routing, the share SDK, the OkGo HTTP client, shared preferences and both dialog
 * libraries. The companion keeps the application context for code that has no Context of its own.
 * Its static initializer installs the default pull-to-refresh header and load-more footer for
 * SmartRefreshLayout. attachBaseContext runs before onCreate, so MultiDex is in place before any
 * of this setup touches library classes.
 */
package com.qualebex.canvas

import android.content.Context
import android.text.TextUtils
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialogx.DialogX
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.SPCookieStore
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.utils.SharedPreferencesUtils
import com.mob.MobSDK
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import okhttp3.OkHttpClient

class App : android.app.Application() {

    /**
     * Companion members are static. The init block runs once, when App's class is first used, so
     * the refresh creators are registered before the first screen builds a refresh layout.
     */
    companion object {
        /**
         * Assigned in onCreate from applicationContext. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mContext: Context

        private var mInstant: App? = null

        // 防快速点击时长
        const val CLICK_TIME_INTERVAL: Long = 500


        // 全局下拉刷新 样式
        init {
            //默认全局刷新头样式
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> MaterialHeader(context) }
            //默认全局加载样式
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                ClassicsFooter(context).setDrawableSize(20f)
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        // The multi-process variant of AutoSize initialization runs first, so density adaptation
        // is set before the rest of the setup.
        AutoSize.initCompatMultiProcess(this)
        mContext = applicationContext
        initRouter()
        // 初始化分享sdk
        MobSDK.init(this)
        initOkGo()
        // 初始化sp
        SharedPreferencesUtils.getInstance(this, "tdd")  //命名请尽量规范的命名，最好能使用包名
        initDialog()
        // 支持 Fragment 自定义适配参数
        AutoSizeConfig.getInstance().setCustomFragment(true)
        initMK()
        // DialogX must be initialized before any WaitDialog or TipDialog is shown, as the base
        // fragments do. The older kongzue dialog library is configured separately in initDialog.
        DialogX.init(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load on runtimes without native multidex support.
        MultiDex.install(base)
    }


    private fun initUmeng() {
    }


    private fun initRouter() {
        //初始化路由
        ARouter.init(this);
    }


    private fun initAdapt() {
        //AutoSize 步骤二：在 Application#onCreate() 中配置 AutoSize, 即 AutoSize 配置阶段
        AutoSizeConfig.getInstance().setLog(true).setUseDeviceSize(true)
        val autoSizeConfig = AutoSizeConfig.getInstance()
        val screenWidth = autoSizeConfig.screenWidth
        val screenHeight = autoSizeConfig.screenHeight
        //基于屏幕宽高哪个比例大，设置当前屏幕适配比例
        if (screenWidth.toFloat() / autoSizeConfig.designWidthInDp.toFloat() > screenHeight.toFloat() / autoSizeConfig.designHeightInDp.toFloat()) {
            autoSizeConfig.setBaseOnWidth(false)
        } else {
            autoSizeConfig.setBaseOnWidth(true)
        }
    }


    private fun initOkGo() {
        OkGo.getInstance().init(this)
        //log相关
        val loggingInterceptor = HttpLoggingInterceptor("OkGo")
        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO)

        // This custom OkHttpClient replaces OkGo's default one. The logging, the three 30-second
        // timeouts and the persistent cookie store set here apply to every OkGo request.
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(loggingInterceptor)
        //全局的读取超时时间
        builder.readTimeout(30000, TimeUnit.MILLISECONDS)
        //全局的写入超时时间
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS)
        //全局的连接超时时间
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)

        //可以全局统一设置超时重连次数,默认为三次,那么最差的情况会请求4次(一次原始请求,三次重连请求),
        //不需要可以设置为0

        builder.cookieJar(CookieJarImpl(SPCookieStore(this)))

        // 其他统一的配置
        val headers = HttpHeaders()
        // The identity encoding asks servers to send response bodies uncompressed.
        headers.put("Accept-Encoding", "identity")
        headers.put("os", "android")
        // The channel header takes its value from the manifest meta-data key CHANNEL_VALUE, so
        // whatever value the manifest declares goes out with every request.
        headers.put("channel", getMetaDataString("CHANNEL_VALUE"))
        // Version, model and brand are read once here, so every request carries the same values
        // for the life of the process.
        headers.put("version", AppUtils.getAppVersionName())
        headers.put("model", android.os.Build.MODEL)
        headers.put("brand", android.os.Build.BRAND)

        // Final setup: no response caching (NO_CACHE with cache time -1), and the common headers
        // above are added to every request.
        OkGo.getInstance()
            .init(this)
            .setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE)
            .addCommonHeaders(headers)
            .setCacheTime(-1)
            .setRetryCount(3)
    }

    /** 根据Pid获取应用包名  */
    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName: String? = reader.readLine()

            if (!TextUtils.isEmpty(processName)) {
                processName = processName!!.trim { it <= ' ' }
            }

            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                if (reader != null) {
                    reader.close()
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
            }

        }
        return null
    }

    /** 初始化弹窗  */
    private fun initDialog() {
        // These three settings are global for dialogs from the kongzue dialog library. Blur is
        // off, the iOS style is used, and back press or an outside touch won't dismiss a dialog
        // unless that dialog overrides it.
        DialogSettings.isUseBlur = false
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS
        DialogSettings.cancelable = false
    }

    private fun initMK() {
    }

}
