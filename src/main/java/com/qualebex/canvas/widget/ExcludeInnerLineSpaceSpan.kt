package com.qualebex.canvas.widget

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.LineHeightSpan
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Makes each line exactly as tall as the paint's text size, dropping the extra space the font
 * keeps above and below its glyphs; the cut is shared between top and bottom in their proportion.
 */
class ExcludeInnerLineSpaceSpan(private val paint: TextPaint) : LineHeightSpan {

    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        val fontHeight = fm.descent - fm.ascent
        if (fontHeight <= 0) return
        val height = ceil(paint.textSize).toInt()
        fm.descent = (fm.descent * height / fontHeight.toFloat()).roundToInt()
        fm.ascent = fm.descent - height
        fm.top = fm.ascent
        fm.bottom = fm.descent
    }
}
