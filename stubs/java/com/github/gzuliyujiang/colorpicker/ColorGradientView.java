// Stand-in for AndroidPicker ColorPicker (com.github.gzuliyujiang.colorpicker), not served: only the members this app calls.
package com.github.gzuliyujiang.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

/** Hue runs left to right, saturation from full at the top to none (white) at the bottom, at full brightness. */
public class ColorGradientView extends GradientPanel {
    private static final int[] HUES = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};

    public ColorGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointY = 0;
        hsv[1] = 1;
    }

    @Override
    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        hsv[2] = 1;
        pointX = hsv[0] / 360f;
        pointY = 1 - hsv[1];
        invalidate();
    }

    @Override
    protected void pick() {
        hsv[0] = Math.min(pointX * 360f, 359.9f);
        hsv[1] = 1 - pointY;
        hsv[2] = 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        paint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(0, 0, w, h, radius, radius, paint);
        paint.setShader(new LinearGradient(0, 0, 0, h, 0x00FFFFFF, 0xFFFFFFFF, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(0, 0, w, h, radius, radius, paint);
        super.onDraw(canvas);
    }
}
