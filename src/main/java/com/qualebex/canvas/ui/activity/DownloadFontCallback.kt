/*
 * Handles the download of a font archive for PosterCreateActivity, reporting progress on the given
 * bar, then unzips the file into a folder named after fontId. A failed download shows a warning
 * tip, and a failed unzip deletes the downloaded file. When the unzip finishes and the entity's
 * zipPath file exists, that file is deleted and the activity switches to the font.
 */
package com.qualebex.canvas.ui.activity

import com.blankj.utilcode.util.FileUtils
import com.kongzue.dialog.v3.TipDialog
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.entity.FontEntity
import com.qualebex.canvas.listener.IProgress
import com.qualebex.canvas.util.ZipUtils
import com.qualebex.canvas.sT
import com.qualebex.canvas.v
import java.io.File

class DownloadFontCallback(private val activity: PosterCreateActivity, private val progressBar: QMUIProgressBar,private val fontEntity: FontEntity,
                           destFileDir: String?, destFileName: String?) :
    FileCallback(destFileDir, destFileName,activity) {

    override fun onStart(request: Request<File?, out Request<Any?, Request<*, *>>?>) {
        progressBar.v(true)
    }

    override fun downloadProgress(progress: Progress) {
        super.downloadProgress(progress)
        // fraction runs from 0 to 1, so 0.425 becomes 42 after truncation.
        progressBar.setProgress((progress.fraction * 100).toInt())
    }

    override fun onSuccess(response: Response<File?>?) {
        super.onSuccess(response)
        progressBar.v(false)
        val file = response?.body()
        // Each font unzips into its own subfolder: the font folder path plus fontId plus a
        // separator.
        val targetPath = PathConfig.getFolderWith_Q("font",true) + fontEntity.fontId + File.separator
        ZipUtils.UnZipFolder(file?.absolutePath, targetPath, object : IProgress {
            override fun onProgress(progress: Int, tag: Any?) {

            }

            override fun onError(msg: String?, tag: Any?) {
                sT("解压失败：$msg")
                FileUtils.delete(file)
            }

            override fun onDone(path: String?, folerName: String?, tag: Any?) {
                val fontPath = fontEntity.zipPath
                if(ZipUtils.fileIsExists(fontEntity.zipPath)) {
                    //已下载过该字体
                    FileUtils.delete(fontPath)
                    // changeFont runs only in this branch, after zipPath has been deleted.
                    activity.changeFont(fontEntity)
                }
            }
        }, 0)
    }

    override fun onError(response: Response<File?>?) {
        super.onError(response)
        progressBar.v(false)
        // The warning stays for 1500 ms.
        TipDialog.show(activity, "下载失败，请重试", TipDialog.TYPE.WARNING).setTipTime(1500)
    }
}
