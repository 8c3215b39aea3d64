/*
 * Resizes a sticker when one of its side handles is dragged. Touch down stores the start point,
 * the current sticker and its angle; each move either hands drawable stickers to the sticker view
 * or, for text stickers dragged by icon position 6 or 8, turns finger movement into a signed
 * whole-number width change. Release tells the listener the zoom ended.
 */
package com.qualebex.canvas.widget.sticker;

import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

public class LineCenterIconEvent implements StickerIconEvent {

    public float downX = 0;
    public float downY = 0;
    private Sticker mCurrentSticker;
    private float mCurrentAngle;
    /**
     * Fractional width left over from earlier moves, carried into the next one so small movements
     * are not lost; cleared on each touch down.
     */
    private float mWidthRemainder = 0;

    @Override public void onActionDown(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        mWidthRemainder = 0;
        mCurrentSticker = stickerView.getCurrentSticker();
        if (mCurrentSticker != null) {
            try {
                mCurrentAngle = mCurrentSticker.getCurrentAngle();
            } catch (Exception e) {
                Log.e("错了我", e.getMessage());
            }
        }
    }

    @Override public void onActionMove(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        if (mCurrentSticker instanceof DrawableSticker) {
            stickerView.lineCenterActionForDrawableStickers(event,stickerView.getCurrentIcon().getPosition());
        } else {
            ((TextSticker) (mCurrentSticker)).setUserOperatedWidth(true);

            int position = stickerView.getCurrentIcon().getPosition();
            switch (position) {
                case 6:
                case 8:
                    leftAndRightSticker(stickerView, event);

            }
        }
    }

    /**
     * 整体为左右两侧中点的拖移方案
     */
    private void leftAndRightSticker(@NonNull StickerView stickerView, @NonNull MotionEvent event) {


        // The distance is never negative, so its sign is decided below from the angle saved at
        // touch down, the handle position and the direction of the x or y movement.
        float offset = calculateDistance(downX, downY, event.getX(), event.getY());
        boolean isFlip = stickerView.getCurrentSticker().isFlippedHorizontally();
        boolean isMinus = false;
        // Near-zero angles compare x movement: with the handle at position 6, moving right by 10
        // sets isMinus and gives -10.
        if (mCurrentAngle >= -4 && mCurrentAngle <= 4) {
            if (stickerView.getCurrentIcon().getPosition() == 6) {
                if (event.getX() - downX > 0) isMinus = true;
            } else {
                if (!(event.getX() - downX > 0)) {
                    isMinus = true;
                }
            }
        } else if (mCurrentAngle > 4 && mCurrentAngle < 180) {
            if (stickerView.getCurrentIcon().getPosition() == 6) {
                if (event.getY() - downY > 0) isMinus = true;
            } else {
                if (!(event.getY() - downY > 0)) {
                    isMinus = true;
                }
            }
            //判断是否翻转
            if (isFlip) isMinus = !isMinus;
            //180度, 直接按方向（X）
        } else if (Math.abs(mCurrentAngle) == 180) {
            if (stickerView.getCurrentIcon().getPosition() == 6) {
                if (!(event.getX() - downX > 0)) isMinus = true;
            } else {
                if (event.getX() - downX > 0) {
                    isMinus = true;
                }
            }
        } else {
            if (stickerView.getCurrentIcon().getPosition() == 6) {
                if (!(event.getY() - downY > 0)) isMinus = true;
            } else {
                if (event.getY() - downY > 0) {
                    isMinus = true;
                }
            }
            //判断是否翻转
            if (isFlip) isMinus = !isMinus;
        }
        // The two tilted angle ranges use y movement and invert the sign when the sticker is
        // flipped horizontally; the near-zero and 180 cases do not.
        if (isMinus) offset = -offset;
        // Screen distance is divided by the sticker's scale to get sticker units, so -10 at scale
        // 2 becomes -5.
        offset = offset / stickerView.getCurrentSticker().getCurrentScale();//应该再除以sticker的比例。屏幕的下的宽度不是真实宽度，而是缩放后的宽度
        offset += mWidthRemainder;
        // The int cast truncates toward zero: 2.7 gives step 2 and keeps 0.7, turning a later 1.5
        // into 2.2; -1.3 gives -1 and keeps -0.3.
        int step = (int) offset;
        mWidthRemainder = offset - step;
        leftAndRightCenterActionForTextSticker(stickerView, step);

        // Moving the reference point makes each move measure only the distance since the previous
        // event.
        downX = event.getX();
        downY = event.getY();
    }

    @Override public void onActionUp(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }


    /**
     * 左右中点（把偏移量直接传入）
     */
    public void leftAndRightCenterActionForTextSticker(StickerView stickerView, int line_width_value) {
        // A zero step, no sticker, or a sticker that is not text leaves everything unchanged.
        if (line_width_value == 0) return;
        if (mCurrentSticker == null) return;
        if (mCurrentSticker instanceof TextSticker) {
            if (stickerView.getCurrentIcon().getPosition() == 6) {
                if (mCurrentSticker.getWidth() > 1) {
                    // Shifting the origin by the negated step in sticker coordinates offsets the
                    // width change, so the far edge stays put if addWidth changes the width by the
                    // same step.
                    mCurrentSticker.getMatrix().preTranslate(-line_width_value, 0);
                }
            }
            ((TextSticker) mCurrentSticker).addWidth(line_width_value);
        }
    }

    protected float calculateDistance(float x1, float y1, float x2, float y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }
}
