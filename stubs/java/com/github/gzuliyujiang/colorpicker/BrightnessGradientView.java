// Stand-in for AndroidPicker ColorPicker (com.github.gzuliyujiang.colorpicker), not served: only the members this app calls.
package com.github.gzuliyujiang.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

/** A bar from black on the left to the given colour at full brightness on the right; the touch picks the brightness. */
public class BrightnessGradientView extends GradientPanel {
    public BrightnessGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointX = 1;
    }

    @Override
    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        pointX = hsv[2];
        invalidate();
    }

    @Override
    protected void pick() {
        hsv[2] = pointX;
        pointY = .5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        paint.setShader(new LinearGradient(0, 0, w, 0, Color.BLACK, Color.HSVToColor(new float[]{hsv[0], hsv[1], 1}), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(0, 0, w, h, radius, radius, paint);
        super.onDraw(canvas);
    }
}
