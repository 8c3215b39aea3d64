/*
 * An update prompt for a new app version described by a VersionCheckEntity, showing its release
 * notes. The update button first tries MarketUtils; if that throws, it downloads the APK with OkGo
 * and hands it to the system installer. The back key and outside touches are disabled, so only the
 * buttons close the dialog. When mFrom is "home", each showing is counted per version in
 * SharedPreferences. The show overrides tolerate a destroyed or state-saved FragmentManager, and
 * onDestroy cancels the download tagged with this fragment.
 */
package com.qualebex.canvas.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.lzy.okgo.utils.SharedPreferencesUtils
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseDialogFragment
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.databinding.FragmentUpdateAppDialogBinding
import com.qualebex.canvas.entity.VersionCheckEntity
import com.qualebex.canvas.entity.VersionIgnoreEntity
import com.qualebex.canvas.http.callback.ExceptionHandlerHelper
import com.qualebex.canvas.util.MarketUtils
import com.qualebex.canvas.v

import java.io.File

import kotlin.math.roundToInt

class UpdateDialogFragment(private var mUpdateApp: VersionCheckEntity? = null,private var mFrom:String = "") :
    BaseDialogFragment<FragmentUpdateAppDialogBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the Dialog is built in onCreateDialog, which follows
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.UpdateAppDialog)
        // Constructor arguments are not supplied again on recreation, so the entity is restored
        // from the bundle saved in onSaveInstanceState.
        savedInstanceState?.getParcelable<VersionCheckEntity>("mUpdateApp")?.let { mUpdateApp = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("mUpdateApp", mUpdateApp)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        // 屏蔽返回键
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            when {
                // Consuming KEYCODE_BACK makes the back key do nothing.
                keyCode == KeyEvent.KEYCODE_BACK -> {
                    true
                }
                else -> {
                    false
                }
            }
        })

        var window = dialog?.window
        window?.setGravity(Gravity.CENTER)
        var params: WindowManager.LayoutParams? = window?.attributes
        val screenWidth = ScreenUtils.getScreenWidth()
        // The width is 84% of the screen width, truncated: 1080 * 0.84 = 907.2, so 907 px.
        params?.width = (screenWidth * 0.84).toInt()   //弹窗宽度
        window?.attributes = params
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        // versionDesc marks line breaks with @, so "a@b" is shown as two lines.
        val contentStr = mUpdateApp?.versionDesc?.replace("@","\n")
        mBinding.mContentTv.setText("更新内容：\n$contentStr")
        // This passes false for forced updates and true otherwise; a null isForceUpdate counts as
        // not forced.
        mBinding.mRemindLaterBtn.v(mUpdateApp?.isForceUpdate != true)
        initListener()

        //保存弹窗次数和版本号
        if(mFrom == "home"){
            // The count is kept per version. A missing bean, or one saved for another versionCode,
            // is replaced by a fresh entity before the increment. So a stored count of 2 for the
            // same version becomes 3, while a new version starts from the fresh entity's count
            // plus one.
            var ignoreBean:VersionIgnoreEntity? = SharedPreferencesUtils.getBeanFromSp("ignoreTime") as VersionIgnoreEntity?
            if(ignoreBean == null || ignoreBean.versionCode != mUpdateApp?.versionCode){
                ignoreBean = VersionIgnoreEntity()
            }
            ignoreBean.ignoreCount ++
            ignoreBean.versionCode = mUpdateApp?.versionCode!!
            SharedPreferencesUtils.saveBean2Sp("ignoreTime",ignoreBean)
        }
    }

    private fun initListener() {
        setClick(mBinding.mUpdateBtn, mBinding.mRemindLaterBtn)
    }


    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.mRemindLaterBtn -> {
                dismissAllowingStateLoss()
            }
            R.id.mUpdateBtn -> {

                // The market route is tried first. Any exception from startMarket falls back to
                // downloading the APK inside this dialog.
                try {
                    MarketUtils.getTools().startMarket(activity)
                } catch (e: Exception) {
                    downloadApp()
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A destroyed FragmentManager cannot add fragments, so the call is dropped. Other failures
        // of super.show go to ExceptionHandlerHelper instead of reaching the caller.
        if (manager.isDestroyed()) {
            return
        }

        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            ExceptionHandlerHelper.getInstance()?.onException(e)
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // commitAllowingStateLoss lets the dialog be shown after the host saved its state without
        // throwing. The returned value is the back-stack entry id.
        transaction.add(this, tag).addToBackStack(null)
        return transaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        // Requests from downloadApp carry this fragment as tag, so this stops the download when
        // the dialog is destroyed.
        OkGo.cancelTag(OkGo.getInstance().okHttpClient, this)
        super.onDestroy()
    }

    private fun downloadApp() {
        // The apk folder is cleared before each download, and the new file is saved there as
        // tdd.apk.
        FileUtils.delete(PathConfig.getFolderWith_Q("apk", false))
        OkGo.get<File>(mUpdateApp?.downloadUrl)
            .tag(this)
            .execute(object : FileCallback(
                PathConfig.getFolderWith_Q("apk", false),
                "tdd.apk",
                activity
            ) {
                // Each callback first checks isRemoving and ignores results once the dialog is
                // being removed.
                override fun onStart(request: Request<File, out Request<*, *>>?) {
                    super.onStart(request)
                    if (isRemoving) {
                        return
                    }
                }

                override fun onSuccess(response: Response<File>) {
                    if (isRemoving) {
                        return
                    }
                    showInstallBtn(response.body().absolutePath)
                }

                override fun onError(response: Response<File>) {
                    super.onError(response)
                    if (isRemoving) {
                        return
                    }
                    dismissAllowingStateLoss()
                }

                override fun downloadProgress(progress: Progress) {
                    super.downloadProgress(progress)
                    if (isRemoving) {
                        return
                    }
                    // progress.fraction runs from 0 to 1 and is scaled to a whole percent: 0.456
                    // gives 45.6, which rounds to 46.
                    mBinding.mUpdateBtn.setProgress(
                        (progress.fraction * 100).roundToInt()
                    )
                }
            })
    }

    fun showInstallBtn(filepath: String) {
        mBinding.mRemindLaterBtn.v(false)
        // Installation starts before the dialog is dismissed; FLAG_ACTIVITY_NEW_TASK launches the
        // installer in a new task.
        installApk(File(filepath))
        dismissAllowingStateLoss()
    }

    private fun installApk(apk: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Before Android 7.0 a file Uri is accepted. From 7.0, exposing one to another app throws
        // FileUriExposedException, so a FileProvider content Uri is used. Its authority, package
        // name plus ".fileprovider", must match a provider declared in the manifest.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(
                Uri.fromFile(apk),
                "application/vnd.android.package-archive"
            )
        } else {
            intent.setDataAndType(
                FileProvider.getUriForFile(
                    requireContext(),
                    AppUtils.getAppPackageName() + ".fileprovider",
                    apk
                ),
                "application/vnd.android.package-archive"
            )
            // This grants the installer read access to the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
