// Stand-in for AndroidPicker ColorPicker (com.github.gzuliyujiang.colorpicker), not served: only the members this app calls.
package com.github.gzuliyujiang.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * What the two colour views share: a rounded gradient drawn by the subclass, a pointer at the picked
 * point (x, y as fractions of the size), and a listener told the colour when a touch moves the pointer.
 */
public abstract class GradientPanel extends View {
    public interface OnColorChangedListener {
        void onColorChanged(GradientPanel view, int color);
    }

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float radius;
    protected float pointX, pointY = .5f;
    protected final float[] hsv = {0, 0, 1};
    private Drawable pointer;
    private OnColorChangedListener listener;

    public GradientPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setPointerDrawable(int resId) {
        pointer = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    /** Moves the pointer to the given colour; the listener is not called. */
    public abstract void setColor(int color);

    /** The colour at the pointer, from pointX / pointY. */
    protected abstract void pick();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        getParent().requestDisallowInterceptTouchEvent(true);
        pointX = Math.max(0, Math.min(1, event.getX() / getWidth()));
        pointY = Math.max(0, Math.min(1, event.getY() / getHeight()));
        pick();
        invalidate();
        if (listener != null) listener.onColorChanged(this, getColor());
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x = Math.round(pointX * getWidth()), y = Math.round(pointY * getHeight());
        int r = Math.max(8, getHeight() / 10);
        if (pointer != null) {
            pointer.setBounds(x - r, y - r, x + r, y + r);
            pointer.draw(canvas);
            return;
        }
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 3f);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, r, paint);
        paint.setStyle(Paint.Style.FILL);
    }
}
