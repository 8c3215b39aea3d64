package com.qualebex.canvas.util

import android.graphics.Bitmap
import kotlin.math.roundToInt

object ImageHelper {
    /**
     * Scales [bitmap] by [scale] (0.4 gives 40 % of its size), then box-blurs it with [radius]
     * pixels each way, across and down. A radius under 1 leaves the scaled copy sharp.
     */
    @JvmStatic
    fun fastBlur(bitmap: Bitmap, scale: Float, radius: Int): Bitmap {
        val w = (bitmap.width * scale).roundToInt().coerceAtLeast(1)
        val h = (bitmap.height * scale).roundToInt().coerceAtLeast(1)
        val pixels = IntArray(w * h)
        Bitmap.createScaledBitmap(bitmap, w, h, true).getPixels(pixels, 0, w, 0, 0, w, h)
        if (radius >= 1) {
            blurLines(pixels, w, h, 1, w, radius)
            blurLines(pixels, h, w, w, 1, radius)
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    /**
     * Sets each pixel of [lines] lines, [length] pixels long, to the mean of the pixels within
     * [radius] of it on its line (edge pixels repeat); pixels of a line are [step] apart, lines
     * start [lineStep] apart.
     */
    private fun blurLines(pixels: IntArray, length: Int, lines: Int, step: Int, lineStep: Int, radius: Int) {
        val line = IntArray(length)
        val sum = IntArray(4)
        val count = 2 * radius + 1
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[l * lineStep + i * step]
            sum.fill(0)
            for (k in -radius..radius) add(sum, line[k.coerceIn(0, length - 1)], 1)
            for (i in 0 until length) {
                pixels[l * lineStep + i * step] = (sum[0] / count shl 24) or (sum[1] / count shl 16) or
                        (sum[2] / count shl 8) or (sum[3] / count)
                add(sum, line[(i + radius + 1).coerceAtMost(length - 1)], 1)
                add(sum, line[(i - radius).coerceAtLeast(0)], -1)
            }
        }
    }

    private fun add(sum: IntArray, color: Int, sign: Int) {
        for (c in 0..3) sum[c] += sign * (color ushr (24 - 8 * c) and 0xff)
    }
}
