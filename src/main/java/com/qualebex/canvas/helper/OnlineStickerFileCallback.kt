/*
 * Saves a downloaded sticker image and turns it into a sticker. When the download finishes, the
 * file's Uri is stored on thisApply as both result and source Uri, and then the file path and
 * onlineSticker are handed to PosterCreateHelper.addSticker. The Uri step must come first, because
 * addSticker copies the Uris from onlineSticker.
 */
package com.qualebex.canvas.helper

import android.content.Context
import com.blankj.utilcode.util.UriUtils
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.qualebex.canvas.entity.OnlineStickerRightEntity
import com.qualebex.canvas.widget.sticker.StickerView
import java.io.File

class OnlineStickerFileCallback(
    private val thisApply:OnlineStickerRightEntity,
    private val onlineSticker:OnlineStickerRightEntity,
    private val width:Float,
    private val height:Float,
    private val scale:Float,
    private val stickerView: StickerView,
    fileDir: String,
    fileName: String,
    activity: Context
) : FileCallback(fileDir, fileName,activity) {

    override fun onSuccess(response: Response<File>) {
        super.onSuccess(response)
        val result = response.body()
        UriUtils.file2Uri(result).let {
            thisApply.resultUri = it
            thisApply.sourceUri = it
        }

        PosterCreateHelper.addSticker(result.absolutePath,onlineSticker,width,height,scale,stickerView)

    }

    override fun onError(response: Response<File>) {
        super.onError(response)
    }
}
