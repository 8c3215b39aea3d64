/*
 * Flip icon action whose release passes direction code 2 to flipCurrentSticker.
 */
package com.qualebex.canvas.widget.sticker;

public class FlipVerticallyEvent extends AbstractFlipEvent {
    @Override
    protected int getFlipDirection() {
        return 2;
    }
}
