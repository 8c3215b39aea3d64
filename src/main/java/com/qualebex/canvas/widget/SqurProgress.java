/*
 * Draws a rounded-rectangle outline whose stroked part grows with a progress value out of 100.
 * onSizeChanged rebuilds the inset path and measures its length, setProgress turns progress into a
 * dash phase, and onDraw strokes the path with that dash effect. Until the first size change the
 * path is empty and the length is 0, so nothing shows.
 */
package com.qualebex.canvas.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.view.View;

class SqurProgress extends View {
    /**
     * One dash and one gap, both set to the full path length, so the phase alone decides how much
     * of the path shows.
     */
    float[] intervals = {0, 0};
    float length;
    private int progress;
    Path path = new Path();
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SqurProgress(Context context) {
        super(context);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(20);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        path.reset();
        //创建矩形
        RectF rect = new RectF(0, 0, w, h);

        float strokeW = paint.getStrokeWidth();
        //所有边距离矩形一个画笔大小，这样画出来就不会溢出Viiew
        rect.inset(strokeW, strokeW);
        //存放矩形路径
        path.addRoundRect(rect, 100, 100, Path.Direction.CW);
        //通过PathMeasure来获取路径长度
        length = new PathMeasure(path, false).getLength();
        //动画刚开始 设置路径长度
        intervals[0] = length;
        intervals[1] = length;
        //设置路径
        setProgress(progress);
    }

    public void setProgress(int progresss) {
        progress = progresss;
        //通过数值控制路径 当数值逐渐变大路径会一圈一圈画完
        DashPathEffect effect = new DashPathEffect(intervals, length - length * progresss / 100);
        paint.setPathEffect(effect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
