package com.qualebex.canvas.widget.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * A handle drawn on the current sticker's frame. Its position number picks where (see
 * StickerView.drawStickers); x/y are its centre on the view, and touches on it go to its icon event.
 */
public class BitmapStickerIcon extends DrawableSticker implements StickerIconEvent {

    private final int position;
    private float x;
    private float y;
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int position) {
        super(drawable);
        this.position = position;
    }

    /**
     * Draws a disc of the icon's radius in paint under the icon.
     */
    public void draw(Canvas canvas, Paint paint) {
        canvas.drawCircle(x, y, getIconRadius(), paint);
        draw(canvas);
    }

    /**
     * Half the larger side of the icon's drawable.
     */
    public float getIconRadius() {
        return Math.max(getWidth(), getHeight()) / 2f;
    }

    public int getPosition() {
        return position;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionDown(stickerView, event);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionMove(stickerView, event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionUp(stickerView, event);
        }
    }
}
