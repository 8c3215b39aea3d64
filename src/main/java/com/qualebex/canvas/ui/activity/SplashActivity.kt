/*
 * Decides at launch whether to show a privacy-terms dialog or go straight to the home screen, and
 * starts crash reporting. On first launch the dialog is shown and this activity serves as its
 * listener: agree stores the first-launch flag as false, starts crash reporting and opens
 * HomeActivity, while disAgree ends the process. On later launches the same crash-reporting setup
 * and navigation run at once, so on first launch crash reporting starts only after agreement.
 */
package com.qualebex.canvas.ui.activity

import android.os.Process
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager
import com.lzy.okgo.utils.SharedPreferencesUtils
import com.tencent.bugly.crashreport.CrashReport
import com.qualebex.canvas.base.BaseActivityNew
import com.qualebex.canvas.databinding.ActivitySplashBinding
import com.qualebex.canvas.getMetaDataString
import com.qualebex.canvas.ui.dialog.YinsitiaokuanDialog
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.LaunchUtil
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import kotlin.system.exitProcess

class SplashActivity : BaseActivityNew<ActivitySplashBinding>(),
    YinsitiaokuanDialog.YinsiListener {
    override fun initAllViews() {
        // On first launch nothing more happens here; the flow continues only when the dialog calls
        // agree or disAgree.
        if (AppInfoUtil.isFirstIntoApp()) {
            YinsitiaokuanDialog(this).show(supportFragmentManager, "yinsi")
        } else {
            initBugly()
            goToMain()
        }
    }

    override fun initViewsListener() {
    }

    /**
     * The no-title feature and fullscreen flags are applied here because a window feature must be
     * requested before content is set.
     */
    override fun beforeSetContentView() {
        super.beforeSetContentView()
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun goToMain() {
        LaunchUtil.launch(this,HomeActivity::class.java)
        // Finishing removes the splash from the back stack, so pressing back from the home screen
        // doesn't return to it.
        finish()
    }

    override fun agree() {
        //修改初次安装APP标识
        SharedPreferencesUtils.putData("firstIntoApp", false)
        initBugly()
        goToMain()

    }

    override fun disAgree() {
        // exitProcess ends the whole process, not only this activity.
        exitProcess(0)
    }
    private fun initBugly() {

        // 获取当前包名
        val context = applicationContext
        val packageName = context.packageName
        // 获取当前进程名
        val processName = getProcessName(Process.myPid())
        // 设置是否为上报进程
        val strategy = CrashReport.UserStrategy(context)
        // Upload is enabled when the process name equals the package name, as in the main process,
        // or when the name could not be read; a process named like "package:push" gets false.
        strategy.isUploadProcess = processName == null || processName == packageName

        // 初始化Bugly
        CrashReport.initCrashReport(context, getMetaDataString("BuglyId"), false, strategy)
        // 调试时将第三个参数改为true
        CrashReport.setUserSceneTag(
            applicationContext,
            224545
        ) // 上报后的Crash会显示该标签

    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private fun getProcessName(pid: Int): String? {
        // Reads the first line of /proc/<pid>/cmdline and trims every character up to the space,
        // which removes the NUL padding that file uses; any Throwable gives null, and a failure to
        // close is only logged.
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        return null
    }


}
