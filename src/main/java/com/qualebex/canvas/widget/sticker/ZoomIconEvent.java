/*
 * Touch handler for a sticker icon: each move zooms and rotates the view's current sticker with
 * tag, and lifting the finger tells the operation listener, if set, that zooming finished.
 */
package com.qualebex.canvas.widget.sticker;

import android.view.MotionEvent;

public class ZoomIconEvent implements StickerIconEvent {

    public int tag;

    public ZoomIconEvent setTag(int tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event, tag);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }
}
