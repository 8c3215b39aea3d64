package com.qualebex.canvas.widget.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.qualebex.canvas.entity.SavePosterEntity;
import com.qualebex.canvas.util.TimeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StickerUtils {

    /**
     * Sets r to the smallest rectangle holding the points of array (x0, y0, x1, y1, ...).
     */
    public static void trapToRect(RectF r, float[] array) {
        r.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < array.length; i += 2) {
            r.left = Math.min(r.left, array[i - 1]);
            r.right = Math.max(r.right, array[i - 1]);
            r.top = Math.min(r.top, array[i]);
            r.bottom = Math.max(r.bottom, array[i]);
        }
    }

    /**
     * Writes bitmap as a JPEG named by the time into the shared Pictures folder and has the media
     * scanner add it to the gallery. A failed write throws IllegalStateException.
     */
    public static SavePosterEntity saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, TimeUtil.getNowAllTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return new SavePosterEntity(bitmap.getWidth(), bitmap.getHeight(), file.getAbsolutePath());
    }
}
