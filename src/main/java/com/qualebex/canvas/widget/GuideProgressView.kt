/*
 * Draws a horizontal step indicator made of a row of equal rounded bars. Bars from index 0 through
 * currentPos are filled with the selected paint, and the rest use the unselected paint. onMeasure
 * stores the width from the width spec, and onDraw shares that width among the bars after taking
 * out the gaps. Only the count setter and selectedNext call invalidate; the other setters take
 * effect on the next redraw.
 */
package com.qualebex.canvas.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.qualebex.canvas.getPx

class GuideProgressView: View {

    constructor(context: Context): this(context, null, 0)

    constructor(context: Context, set: AttributeSet?): this(context, set, 0)

    constructor(context: Context, set: AttributeSet?, def: Int): super(context, set, def)

    private var mHeight = getPx(5).toFloat()
    private var mHorizontalSpace = getPx(6).toFloat()
    private var mRound = getPx(3).toFloat()
    private var mCount = 4
    private var mSelectedColor = Color.parseColor("#A599FF")
    private var mUnSelectedColor = Color.WHITE
    private var currentPos = 0
    private var mWidth = 0f

    private val mUnSelectedPaint by lazy { Paint() }
    private val mSelectedPaint by lazy { Paint() }

    init {
        mUnSelectedPaint.color = Color.WHITE
        mUnSelectedPaint.style = Paint.Style.FILL
        mUnSelectedPaint.strokeWidth = 10f

        mSelectedPaint.color = mSelectedColor
        mSelectedPaint.style = Paint.Style.FILL
        mSelectedPaint.strokeWidth = 10f
    }

    fun getCurrentPos() = currentPos

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Saved for onDraw, which has no other source for the available width.
        mWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
    }

    // Draws mCount equal-width rounded segments in a row; segments up to currentPos are highlighted.
    override fun onDraw(canvas: Canvas) {
        var left = 0f
        // The gaps between bars are taken out first. For example, a width of 300 with space 6 and
        // count 4 gives (300 - 18) / 4 = 70.5 per bar.
        val itemWidth = (mWidth - mHorizontalSpace * (mCount - 1)) / mCount
        for (i in 0 until mCount) {
            val rect = RectF(left, 0f, left + itemWidth, mHeight)
            // The next bar starts one gap after this bar's right edge.
            left = rect.right + mHorizontalSpace
            // With currentPos 0 only the first bar is lit. Once currentPos reaches mCount - 1,
            // every bar is lit.
            if (currentPos >= i) {
                canvas.drawRoundRect(rect, mRound, mRound, mSelectedPaint)
            } else {
                canvas.drawRoundRect(rect, mRound, mRound, mUnSelectedPaint)
            }
        }
    }

    fun setGuideItemHeight(height: Float) {
        this.mHeight = height
    }

    fun setHorizontalSpace(horizontalSpace: Float) {
        this.mHorizontalSpace = horizontalSpace
    }

    fun setGuideItemRound(round: Float) {
        this.mRound = round
    }

    fun setGuideItemCount(count: Int) {
        this.mCount = count
        invalidate()
    }

    fun selectedNext() {
        currentPos++
        invalidate()
    }

    fun setSelectedGuideItemColor(selectedColor: Int) {
        this.mSelectedColor = selectedColor
        // onDraw reads the paint rather than the color field, so the paint must be updated too.
        mSelectedPaint.color = selectedColor
    }

    fun setUnSelectedGuideItemColor(unSelectedColor: Int) {
        this.mUnSelectedColor = unSelectedColor
        mUnSelectedPaint.color = unSelectedColor
    }
}
