// Stand-in for BlurView (eightbitlab.com.blurview), not served: only the members this app calls.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows the part of the root view that lies behind it, drawn at 1/8 scale, blurred and scaled back
 * up, under a light veil; its children are drawn on top.
 */
public class BlurView extends FrameLayout {
    private static final int SCALE = 8;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private boolean capturing;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView setupWith(ViewGroup root) {
        this.root = root;
        invalidate();
        return this;
    }

    public BlurView setBlurAlgorithm(BlurAlgorithm algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /** Kept for the call: the root is captured on every draw anyway. */
    public BlurView setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return; // reached again while drawing the root into the bitmap
        if (root != null && getWidth() >= SCALE && getHeight() >= SCALE) {
            Bitmap bitmap = Bitmap.createBitmap(getWidth() / SCALE, getHeight() / SCALE, Bitmap.Config.ARGB_8888);
            int[] rootAt = new int[2], at = new int[2];
            root.getLocationInWindow(rootAt);
            getLocationInWindow(at);
            Canvas small = new Canvas(bitmap);
            small.scale(1f / SCALE, 1f / SCALE);
            small.translate(rootAt[0] - at[0], rootAt[1] - at[1]);
            capturing = true;
            try {
                root.draw(small);
            } finally {
                capturing = false;
            }
            if (algorithm != null) bitmap = algorithm.blur(bitmap, radius / SCALE);
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
        canvas.drawColor(0x66FFFFFF);
        super.draw(canvas);
    }
}
