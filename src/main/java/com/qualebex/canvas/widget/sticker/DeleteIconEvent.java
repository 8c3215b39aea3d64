/*
 * Icon action that removes the current sticker from the sticker view when the touch is released;
 * touch down and move are ignored.
 */
package com.qualebex.canvas.widget.sticker;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

public class DeleteIconEvent implements StickerIconEvent{
    @Override
    public void onActionDown(@NonNull StickerView stickerView, @NonNull MotionEvent event) {

    }

    @Override
    public void onActionMove(@NonNull StickerView stickerView, @NonNull MotionEvent event) {

    }

    @Override
    public void onActionUp(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
