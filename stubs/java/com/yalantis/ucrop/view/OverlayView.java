// Stand-in for uCrop (com.yalantis.ucrop) in the shape of PictureSelector's fork of it, not served:
// only the members this app calls.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Dims everything but the crop frame and outlines the frame; touches pass through. */
public class OverlayView extends View {
    private final RectF cropViewRect = new RectF();
    private final Path dimmed = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimmed.setFillType(Path.FillType.EVEN_ODD);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public RectF getCropViewRect() {
        return cropViewRect;
    }

    public void setCropViewRect(RectF rect) {
        cropViewRect.set(rect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        dimmed.reset();
        dimmed.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dimmed.addRect(cropViewRect, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x8C000000);
        canvas.drawPath(dimmed, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(cropViewRect, paint);
    }
}
