/*
 * Base for sticker icon actions that flip the current sticker: touch down and move do nothing, and
 * on release the sticker view flips using the direction code the subclass returns.
 */
package com.qualebex.canvas.widget.sticker;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

public abstract class AbstractFlipEvent implements StickerIconEvent {

    protected abstract int getFlipDirection();

    @Override
    public void onActionDown(@NonNull StickerView stickerView, @NonNull MotionEvent event) {

    }

    @Override
    public void onActionMove(@NonNull StickerView stickerView, @NonNull MotionEvent event) {

    }

    @Override
    public void onActionUp(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        stickerView.flipCurrentSticker(getFlipDirection());
    }
}
