/*
 * Sticker backed by a single Drawable: its size is the drawable's intrinsic size, its alpha is the
 * drawable's alpha, and drawing maps the drawable through the sticker's matrix. It also holds a
 * crop matrix that it only stores and returns.
 */
package com.qualebex.canvas.widget.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

/**
 * Sticker 类的实现
 */

public class DrawableSticker extends Sticker {

    private Rect realBounds;
    private Drawable mDrawable;

    public DrawableSticker(Drawable drawable) {
        mDrawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return mDrawable;
    }

    @Override
    public DrawableSticker setDrawable(@NonNull Drawable drawable) {
        mDrawable = drawable;
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Saving before and restoring after the concat keeps the sticker's transform from leaking
        // into whatever the canvas draws next.
        canvas.save();
        canvas.concat(getMatrix());
        // Bounds are reset from the intrinsic size on every draw, so a drawable swapped in through
        // setDrawable is drawn at its own size.
        realBounds = new Rect(0, 0, (int) getWidth(), (int) getHeight());
        mDrawable.setBounds(realBounds);
        mDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public DrawableSticker setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        mDrawable.setAlpha(alpha);
        return this;
    }

    @IntRange(from = 0, to = 255)
    @Override
    public int getAlpha() {
        return mDrawable.getAlpha();
    }

    @Override
    public float getWidth() {
        return mDrawable.getIntrinsicWidth();
    }

    @Override
    public float getHeight() {
        return mDrawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        super.release();
        if (mDrawable != null) {
            mDrawable = null;
        }
    }

    @Nullable
    public Bitmap getCurrentBitmap() {
        // Only a RoundedBitmapDrawable exposes its bitmap here; any other drawable type yields
        // null.
        if (mDrawable instanceof RoundedBitmapDrawable) {
            return ((RoundedBitmapDrawable) mDrawable).getBitmap();
        }
        return null;
    }

    private Matrix mCropMatrix;

    public Matrix getCropMatrix() {
        return mCropMatrix;
    }

    public void setCropMatrix(Matrix cropMatrix) {
        mCropMatrix = cropMatrix;
    }

}
