/*
 * Flip icon action whose release passes direction code 3 to flipCurrentSticker.
 */
package com.qualebex.canvas.widget.sticker;

public class FlipBothDirectionsEvent extends AbstractFlipEvent {
    @Override protected int getFlipDirection() {
        return 3;
    }
}
