// Stand-in for uCrop (com.yalantis.ucrop) in the shape of PictureSelector's fork of it, not served:
// only the members this app calls.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The picture to crop, placed by its image matrix: fingers move it (their mean point) and two
 * fingers zoom it; cropAndSaveImage writes what lies under the crop rect, at the picture's
 * own resolution.
 */
public class GestureCropImageView extends ImageView {
    private final RectF cropRect = new RectF();
    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private Uri outputUri;
    private float lastX, lastY;

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                Matrix m = new Matrix(getImageMatrix());
                m.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(m);
                return true;
            }
        });
    }

    /** Shows the picture of inputUri; the crop will go to the file of outputUri. */
    public void setImageUri(Uri inputUri, Uri outputUri) throws IOException {
        this.outputUri = outputUri;
        try (InputStream in = getContext().getContentResolver().openInputStream(inputUri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap != null) {
            bitmap.setDensity(Bitmap.DENSITY_NONE); // one picture pixel per matrix unit
        }
        setImageBitmap(bitmap);
    }

    /** Sets the crop rect (view coordinates) and zooms the picture to just cover it, centred. */
    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        if (bitmap == null) {
            return;
        }
        float scale = Math.max(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate(rect.centerX() - bitmap.getWidth() * scale / 2, rect.centerY() - bitmap.getHeight() * scale / 2);
        setImageMatrix(m);
    }

    /** Kept here too: ImageView applies its matrix only once it has been laid out. */
    @Override
    public void setImageMatrix(Matrix matrix) {
        imageMatrix.set(matrix);
        super.setImageMatrix(matrix);
    }

    @Override
    public Matrix getImageMatrix() {
        return imageMatrix;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int lifted = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0, y = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != lifted) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        x /= count;
        y /= count;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            Matrix m = new Matrix(getImageMatrix());
            m.postTranslate(x - lastX, y - lastY);
            setImageMatrix(m);
        }
        lastX = x;
        lastY = y;
        return true;
    }

    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        Matrix m = getImageMatrix();
        float[] start = {cropRect.left, cropRect.top};
        int width, height;
        try {
            float[] values = new float[9];
            m.getValues(values);
            float scale = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
            width = Math.round(cropRect.width() / scale);
            height = Math.round(cropRect.height() / scale);
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.scale(1 / scale, 1 / scale);
            canvas.translate(-cropRect.left, -cropRect.top);
            canvas.drawBitmap(bitmap, m, new Paint(Paint.FILTER_BITMAP_FLAG));
            try (OutputStream out = new FileOutputStream(outputUri.getPath())) {
                result.compress(format, quality, out);
            }
            Matrix inverse = new Matrix();
            m.invert(inverse);
            inverse.mapPoints(start);
        } catch (Exception e) {
            callback.onCropFailure(e);
            return;
        }
        callback.onBitmapCropped(outputUri, Math.round(start[0]), Math.round(start[1]), width, height);
    }
}
