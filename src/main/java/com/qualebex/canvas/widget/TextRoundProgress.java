/*
 * Draws a circular progress ring with an optional caption and percentage in the middle. The
 * constructor reads colors, stroke widths, text sizes, max, start angle and display flags from
 * styled attributes. setProgress clamps the value and posts a message to the handler, whose
 * invalidate triggers onDraw. onDraw paints the full outer circle, then the progress arc from
 * startAngle, then the caption below the center, then the percentage. All geometry comes from the
 * width alone, with the center at (width/2, width/2), so the height is not used.
 */
package com.qualebex.canvas.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.qualebex.canvas.R;
import com.qualebex.canvas.util.FontCache;

public class TextRoundProgress extends View {
    private Paint paint;
    private int roundColor;
    private int progressColor;
    private int textColor;
    private float textSize;
    private float numSize;
    private float roundWidth;
    private float progressWidth;
    private int max;
    private int progress;
    private boolean textShow;
    private boolean useCustomFont;
    private String textMsg;
    private int startAngle;

    /**
     * Created on the thread that builds the view and bound to its looper; setProgress sends what
     * 1000 so the redraw request is made on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            obtainMessage();
            if (msg.what == 1000) {
                invalidate();
            }
            super.handleMessage(msg);
        }
    };

    public TextRoundProgress(Context context) {
        this(context, null);
    }

    public TextRoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextRoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TextRoundProgress);
        // Defaults when an attribute is absent: a red outer ring 5 px wide and a green progress
        // ring as wide as the outer one. Text sizes default to 11 and 14 px, max to 100 and the
        // start angle to 90. drawArc measures that angle clockwise from three o'clock, so the arc
        // starts at the bottom.
        roundColor = typedArray.getColor(R.styleable.TextRoundProgress_textBorderOutColor,
                Color.RED);
        roundWidth = typedArray.getDimension(R.styleable.TextRoundProgress_textBorderOutWidth,
                5);
        progressColor = typedArray.getColor(
                R.styleable.TextRoundProgress_textBorderInColor, Color.GREEN);
        progressWidth = typedArray.getDimension(
                R.styleable.TextRoundProgress_textBorderInWidth, roundWidth);
        textMsg = typedArray.getString(R.styleable.TextRoundProgress_textMsg);
        textColor = typedArray.getColor(R.styleable.TextRoundProgress_textColor,
                Color.GREEN);
        textSize = typedArray.getDimension(R.styleable.TextRoundProgress_textSize, 11);
        numSize = typedArray.getDimension(R.styleable.TextRoundProgress_numSize, 14);

        max = typedArray.getInteger(R.styleable.TextRoundProgress_textMax, 100);
        startAngle = typedArray.getInt(R.styleable.TextRoundProgress_textStartAngle, 90);

        textShow = typedArray.getBoolean(R.styleable.TextRoundProgress_textShow, true);
        useCustomFont = typedArray.getBoolean(R.styleable.TextRoundProgress_text_useCustomFont, false);

        typedArray.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int x = getWidth()/2 ;

        int center = (int) x;

        // The radius is pulled in by half the stroke so the ring stays inside the view: width 200
        // and roundWidth 10 give center 100, radius 95, and a stroke from 90 to 100.
        int radius = (int) (x - roundWidth / 2); // 圆环的半径

        // 画出最外层的大圆环
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor); // 设置圆环的颜色
        paint.setAntiAlias(true); // 消除锯齿
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        canvas.drawCircle(center, center, radius, paint); // 画出圆环

        // 画出字内层的圆环进度
        paint.setStrokeWidth(progressWidth);
        paint.setColor(progressColor);
        RectF oval = new RectF(center - radius, center - radius, center
                + radius, center + radius); // 圆圈的范围
        // Integer math: progress 25 of 100 sweeps 90 degrees; a max of 0 draws no arc.
        int sweepAngle = max > 0 ? progress * 360 / max : 0;
        // useCenter is false, so only the arc is stroked, not a pie slice.
        canvas.drawArc(oval, startAngle, sweepAngle, false, paint); // 根据进度画圆弧

        // 画出中间的文本
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        // Float division, then truncation: 37 of 200 gives 18.5, shown as 18. With max and
        // progress both 0 the division yields NaN, which casts to 0.
        int percent = (int) (((float) progress / (float) max) * 100); // 中间的进度百分比

        // 画出提示性文字
        if (textShow && textMsg != null && textMsg.length() > 0) {
            paint.setTextSize(textSize); // 设置文本大小
            // 设置字体样式
            paint.setTypeface(Typeface.DEFAULT); // 设置字体
            // 测量字体宽度，我们需要根据字体的宽度设置在圆环中间
            float textWidth = paint.measureText(textMsg);
            // 设置Y起始坐标
            float yCoordinate = center + textSize + 10;
            canvas.drawText(textMsg, center - textWidth / 2, yCoordinate, paint); // 画出提示性文字
        }
        // 是否显示数字
        if (textShow && percent >= 0) {

            paint.setTextSize(numSize); // 设置文本大小
            // 设置字体样式
            if (useCustomFont) {

                Typeface font = FontCache.getTypeface("", getContext());
                paint.setTypeface(font);
            } else {
                paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体
            }
            // 测量字体宽度，我们需要根据字体的宽度设置在圆环中间
            float textWidth = paint.measureText(percent + "%");
            float nCoordinate = center;
            // 判断是否有提示性文字，根据提示性文字的有无来改变显示数字的坐标
            if (StringUtils.isTrimEmpty(textMsg)) {
                Paint.FontMetricsInt fm = paint.getFontMetricsInt();
                // 设置Y起始坐标
                nCoordinate = center + ((fm.bottom - fm.top) / 2 - fm.bottom);

            }
            canvas.drawText(percent + "%", center - textWidth / 2, nCoordinate, paint); // 画出进度百分比

        }

    }

    /**
     * Changes only the stored max; progress keeps its value and the new max applies at the next
     * draw.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped: with max 100, a call with 150 stores 100.
        if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        mHandler.sendEmptyMessage(1000);
    }
}
