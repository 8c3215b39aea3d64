/*
 * Hosts the main two-tab screen and runs the startup and per-resume background work. At creation
 * it prepares the storage folders, builds the bottom tab bar and starts the MobSDK pre-login
 * chain, where privacy consent must be submitted before SecVerify pre-verification runs. Every
 * onResume posts a version check whose response picks whether to show the update dialog, using an
 * ignore record kept in shared preferences. It also offers an image picker launch, a mask-based
 * bitmap compositor and a double-back-press exit.
 */
package com.qualebex.canvas.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.lzy.okgo.utils.SharedPreferencesUtils
import com.mob.MobSDK
import com.mob.OperationCallback
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseActivityNew
import com.qualebex.canvas.constant.Constant
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.databinding.ActivityHomeBinding
import com.qualebex.canvas.entity.VersionCheckEntity
import com.qualebex.canvas.entity.VersionIgnoreEntity
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.ui.dialog.UpdateDialogFragment
import com.qualebex.canvas.ui.fragment.HomeFragment
import com.qualebex.canvas.ui.fragment.MyFragment
import java.io.File
import kotlin.system.exitProcess

class HomeActivity : BaseActivityNew<ActivityHomeBinding>() {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet, so
     * the first press always falls outside the 2-second window.
     */
    private var mExitTime: Long = 0
    /**
     * 设置图片类型的常量
     */
    private val IMAGE_TYPE = "image/*"

    /**
     * 结果码，取图片
     */
    val IMAGE_REQUEST_CODE = 0x102

    override fun initAllViews() {
        val mBinding = mBinding
        // An empty .nomedia file in the external files directory tells the Android media scanner
        // not to index the images stored under it.
        if (!File(getExternalFilesDir("").toString() + File.separator + ".nomedia").exists()) {
            File(getExternalFilesDir("").toString() + File.separator + ".nomedia").createNewFile()
        }

        // Each cache folder is created only when missing, so later writes into it do not fail on a
        // missing parent.
        val file = File(PathConfig.getFolderWith_Q("glideCache", false))
        if (!file.exists()) {
            file.mkdirs()
        }

        val file1 = File(PathConfig.getFolderWith_Q("temporary", false))
        if (!file1.exists()) {
            file1.mkdirs()
        }

        val file2 = File(PathConfig.getFolderWith_Q("cropSourceFile", false))
        if (!file2.exists()) {
            file2.mkdirs()
        }

        StatusBarUtil.setTranslucentForImageView(
            this,
            0,
            null
        )
        // The builder calls must end with build(); the two addItem calls give the tab order home
        // then mine, each with selected and unselected icons.
        mBinding.mHomeBottomNtb.setContainer(R.id.mHomeContentLayout)
            .setTitleBeforeAndAfterColor("#999999", "#FF3D5C")
            .setTitleSize(9)
            .setIconWidth(20)
            .setIconHeight(20)
            .addItem(HomeFragment::class.java, "首页", R.drawable.tab_home2, R.drawable.tab_home1)
            .addItem(MyFragment::class.java, "我的", R.drawable.tab_my2, R.drawable.tab_my1)
            .build()
        //预登陆
        mobPreLogin()
    }

    /**
     * Pre-verification runs only after the consent result is accepted; if submission fails, the
     * one-key flag is cleared and SecVerify is never called.
     */
    private fun mobPreLogin() {
        //提交用户隐私授权结果
        MobSDK.submitPolicyGrantResult(true, object : OperationCallback<Void?>() {
            override fun onComplete(data: Void?) {
                //启动预取号
                preVerify()
            }

            override fun onFailure(throwable: Throwable) {
                Constant.ONE_KEY_PRE_LOGIN_RESULT = false
            }
        })

    }

    private fun preVerify() {
        SecVerify.preVerify(object : PreVerifyCallback() {
            override fun onComplete(data: Void?) {
                Log.e("预登陆", "onComplete")
            }

            // Builds a log message from the error code and message, adding the cause's message
            // when one exists, then marks one-key pre-login as unavailable.
            override fun onFailure(e: VerifyException) {
                var description = ""
                if (e.cause != null) {
                    description = e.cause!!.message ?: ""
                }
                Log.e("TAG", "preVerify failed", e)
                var string = "错误码: " + e.code + "\n" +
                        "错误信息: " + e.message
                if (!TextUtils.isEmpty(description)) {
                    string += "\n详细信息: $description"
                }
                Log.e("TAG", string)
                Constant.ONE_KEY_PRE_LOGIN_RESULT = false
            }
        })
    }


    override fun initViewsListener() {
    }


    override fun onBackPressed() {
        // Example: a press at 10000 ms stores that time; a second press at 11500 ms gives 1500 ≤
        // 2000 and kills the process, while one at 12500 ms only shows the toast again.
        if ((System.currentTimeMillis() - mExitTime) <= 2000) {
            exitProcess(0)
        } else {
            ToastUtils.showShort("再按一次退出程序")
            mExitTime = System.currentTimeMillis()
        }
    }

    /**
     * 打开相册
     */
    fun openAlbum() {
        // Filters to openable image content; the result comes back tagged with IMAGE_REQUEST_CODE
        // so the caller can recognise it.
        val intent = Intent()
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = IMAGE_TYPE
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.action = Intent.ACTION_GET_CONTENT
        } else {
            intent.action = Intent.ACTION_OPEN_DOCUMENT
        }
        startActivityForResult(intent, IMAGE_REQUEST_CODE)
    }

    /**
     * bitmap合成，
     *
     * @param original
     * @param mask     mask 是什么形状结果就是什么形状
     */
    fun overlay(original: Bitmap, mask: Bitmap): Bitmap {
        // The output takes the mask's size, so any part of the original beyond the mask's width or
        // height is cut off.
        val result = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
        val mCanvas = Canvas(result)

        val paint =
            Paint(Paint.ANTI_ALIAS_FLAG)
        // DST_IN keeps the already drawn original only where the mask has alpha, scaling its alpha
        // by the mask's, so transparent mask pixels become transparent in the result.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

        mCanvas.drawBitmap(original, 0f, 0f, null)
        mCanvas.drawBitmap(mask, 0f, 0f, paint)

        paint.xfermode = null

        return result
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }


    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen repeats the check and may show the
        // update dialog again.
        checkVersion()
    }

    override fun onPause() {
        super.onPause()
    }
    /**
     * Makes sure the parent directory chain exists through createDir before creating the file; any
     * exception is caught and printed rather than thrown.
     */
    private fun createFile(file: File): String {
        try {
            if (file.parentFile!!.exists()) {
                LogUtils.i("----- 创建文件${file.absolutePath}")
                file.createNewFile()
            } else {
                createDir(file.parentFile!!.absolutePath)
                file.createNewFile()
                LogUtils.i("----- 创建文件${file.absolutePath}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Creates missing ancestors first by recursion and then this directory. For example, with /a
     * existing, createDir("/a/b/c") calls createDir("/a/b"), which makes b, and then makes c.
     */
    private fun createDir(dirPath: String): String {
        try {
            val file = File(dirPath)
            if (file.parentFile!!.exists()) {
                LogUtils.i("----- 创建文件夹${file.absolutePath}")
                file.mkdir()
                return file.absolutePath
            } else {
                createDir(file.parentFile!!.absolutePath)
                LogUtils.i("----- 创建文件夹${file.absolutePath}")
                file.mkdir()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dirPath
    }

    /**
     * 检查更新
     */
    private fun checkVersion() {
        OkGo.post<LzyResponse<VersionCheckEntity>>(Urls.CHECK_VERSION).execute(object :
            JsonCallback<LzyResponse<VersionCheckEntity>>(this@HomeActivity) {
            override fun onSuccess(response: Response<LzyResponse<VersionCheckEntity>>) {
                super.onSuccess(response)
                val entity = response.body().data
                if (entity != null) {
                    // Nothing is shown when the body has no data or no update is needed; a forced
                    // update always shows the dialog.
                    if (entity.needUpdate()) {
                        if (entity.isForceUpdate) {
                            UpdateDialogFragment(entity, "home").show(
                                supportFragmentManager,
                                "update"
                            )
                        } else {
                            // The ignore record decides optional updates: none stored, or one for
                            // a different versionCode, shows the dialog; for the same versionCode
                            // it shows only while ignoreCount < tipCount, so 2 < 3 shows it and 3
                            // does not.
                            val ignoreEntity =
                                SharedPreferencesUtils.getBeanFromSp("ignoreTime") as VersionIgnoreEntity?
                            if (ignoreEntity == null) {
                                UpdateDialogFragment(entity, "home").show(
                                    supportFragmentManager,
                                    "update"
                                )
                            } else {
                                if (ignoreEntity.versionCode == entity.versionCode) {
                                    if (ignoreEntity.ignoreCount < entity.tipCount) {
                                        UpdateDialogFragment(entity, "home").show(
                                            supportFragmentManager,
                                            "update"
                                        )
                                    }
                                } else {
                                    UpdateDialogFragment(entity, "home").show(
                                        supportFragmentManager,
                                        "update"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        })

    }
}
