/*
 * An editable text view that strokes an outline around each line of its text, then lets the normal
 * text draw on top. drawStrokeBorder walks the current Layout line by line and builds each line's
 * glyph path with the view's own text paint. It strokes that path with a separate paint whose
 * color, alpha and width come from the setters. scrollTo ignores every call, so the content never
 * scrolls.
 */
package com.qualebex.canvas.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

@SuppressLint("AppCompatCustomView")
public class StrokeTextView extends AppCompatEditText {

	private int mBorderColor = Color.WHITE;
	private int mStrokeWidth = 0;

	private int mStrokeAlpha = 255;
	private Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public static final int EXTRA_SPACE = 10;

	public StrokeTextView(Context context) {
		this(context, null);
	}

	public StrokeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		mBorderPaint.setTextSize(80);
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setStrokeWidth(1);
		mBorderPaint.setColor(Color.GREEN);
		mBorderPaint.setStrokeJoin(Paint.Join.ROUND);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		//如果要在View上方绘制文字则首先要绘制文字，在绘制背景，否则文字会被背景遮盖
		drawStrokeBorder(canvas);
		// This runs after the outline so the filled glyphs are painted over it.
		super.onDraw(canvas);
	}

	public void setBorderAlpha(int alpha) {
		mStrokeAlpha = alpha;
		invalidate();
	}


	public void setBorderWidth(int width) {
		mStrokeWidth = width;
		// The width goes straight into the border paint, which is what drawing reads.
		mBorderPaint.setStrokeWidth(width);
		invalidate();
	}

	public void setBorderColor(int color) {
		mBorderColor = color;
		invalidate();
	}

	// 禁止滚动
	@Override
	public void scrollTo(int x, int y) {
	}

	/**
	 * 描边
	 *
	 * @param canvas
	 */
	private void drawStrokeBorder(Canvas canvas) {
		final Layout layout = getLayout();
		// No layout exists before the first measure, so nothing is outlined then.
		if (layout == null) {
			return;
		}

		final String text = getText().toString();
		int lineCount = getLineCount();

		final int totalPaddingTop = getTotalPaddingTop();
		for (int i = 0; i < lineCount; i++) {

			final int start = layout.getLineStart(i);
			final int end = layout.getLineEnd(i);
			final String lineText = text.substring(start, end);
			final float lineLeft = layout.getLineLeft(i) + getPaddingLeft();

			// The baseline in view coordinates: with top padding 20, next line top 60 and descent
			// 12, it is 20 + 48 = 68.
			int baseLine = totalPaddingTop + getBaseLine(i);
			Path path = new Path();
			getPaint().getTextPath(lineText, 0, lineText.length(), lineLeft, baseLine, path);
			mBorderPaint.setColor(mBorderColor);
			// Alpha is applied after the color because setColor also overwrites the paint's alpha.
			mBorderPaint.setAlpha(mStrokeAlpha);
			canvas.drawPath(path, mBorderPaint);

		}
	}

	private int getBaseLine(int lineIndex) {
		// The top of the next line is this line's bottom, and subtracting this line's descent
		// gives its baseline.
		return getLayout().getLineTop(lineIndex + 1) - getLayout().getLineDescent(lineIndex);
	}
}
