package com.qualebex.canvas.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.databinding.MyCropViewBinding
import com.yalantis.ucrop.callback.BitmapCropCallback
import java.io.File

/**
 * The crop screen of a picture sticker, laid over the sticker view: the sticker's picture under a
 * fixed frame where the sticker sits (setFixedBound). The picture moves and zooms under the frame;
 * cropResult writes what the frame holds to [toPath].
 *
 * [sourceUri] is copied to [sourcePath] and cropped from there; [stickerScaleX]/[stickerScaleY] are
 * the sticker's scales, which with its matrix place the frame. The aspect and the matrix given
 * here are the frame's own too; setFixedBound gets them again.
 */
@SuppressLint("ViewConstructor")
class MyCropView(
    context: Context,
    sourceUri: Uri?,
    name: String,
    private val stickerScaleX: Float,
    private val stickerScaleY: Float,
    aspect: Float,
    matrix: Matrix
) : FrameLayout(context) {
    private val binding = MyCropViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val imageView get() = binding.mUCropView.cropImageView

    /** The picture the crop starts from, in the crop folder. */
    val sourcePath = PathConfig.getFolderWith_Q("cropSourceFile", true) + name

    /** The cropped picture. */
    val toPath = PathConfig.getFolderWith_Q("cropSourceFile", true) + "crop_" + name

    /** The picture's matrix at the last cropResult. */
    var cropMatrix: Matrix? = null
        private set

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        if (sourceUri != null) {
            context.contentResolver.openInputStream(sourceUri)?.use { input ->
                File(sourcePath).outputStream().use { input.copyTo(it) }
            }
        }
        imageView.setImageUri(Uri.fromFile(File(sourcePath)), Uri.fromFile(File(toPath)))
    }

    /**
     * Puts the frame on the sticker: [bound] is its unrotated rect in poster coordinates, so only
     * its size is kept; its centre comes from the sticker's [matrix] (this view covers the sticker
     * view). The picture is zoomed to just cover the frame.
     */
    fun setFixedBound(bound: RectF, matrix: Matrix) {
        val centre = floatArrayOf(bound.width() / stickerScaleX / 2, bound.height() / stickerScaleY / 2)
        matrix.mapPoints(centre)
        val frame = RectF(bound)
        frame.offsetTo(centre[0] - bound.width() / 2, centre[1] - bound.height() / 2)
        binding.mUCropView.overlayView.setCropViewRect(frame)
        imageView.setCropRect(frame)
    }

    /** Puts the picture back where the last crop left it. */
    fun setLastMatrix(matrix: Matrix) {
        imageView.imageMatrix = matrix
    }

    fun cropResult(callback: BitmapCropCallback) {
        cropMatrix = Matrix(imageView.imageMatrix)
        imageView.cropAndSaveImage(Bitmap.CompressFormat.PNG, 100, callback)
    }
}
