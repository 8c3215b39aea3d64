/*
 * Writes bitmaps to files as JPEG data and cuts a possibly rotated rectangle out of a bitmap.
 * clipBitMap masks the rectangle onto a transparent copy, then hands the result to crop, which
 * trims edge rows and columns whose pixels are all zero.
 */
package com.qualebex.canvas.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

public class BitmapUtils {
    /**
     * 将bitmap保存为图片文件
     *
     * @param bitmap 图片
     * @param file
     */
    public static void saveBitmapFile(Bitmap bitmap, File file) {
        // Failures are only printed; the caller gets no signal and the file may be partly written.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将bitmap保存为图片文件
     *
     * @param bitmap 图片
     * @param filePath
     */
    public static String saveBitmapFile(Bitmap bitmap, String filePath) {
        // The path is used as a prefix, so a directory must end with a separator; the built path
        // is returned even when writing fails.
        filePath = filePath+System.currentTimeMillis()+".png";
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(new File(filePath)))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filePath;
    }

    /**
     * 裁剪图片-选中区域框
     *
     * @param bitmap  原图
     * @param left    剪裁左边距
     * @param top     剪裁上边距
     * @param width   剪裁宽
     * @param height  剪裁高
     * @param degrees 被转的角度
     * @return 裁剪后的图片
     */
    public static Bitmap clipBitMap(Bitmap bitmap, float left, float top, float width, float height, float degrees) {
        float right = left + width;
        float bottom = top + height;
        if (bitmap == null) {
            Log.e("BitmapUtil", "输入的bitmap是空的！");
            // A null input yields a blank 1x1 bitmap instead of null, so callers always get a
            // bitmap.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //SRC_IN是两图相交的部分显示上方图像
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The rectangle is drawn first with a plain paint to act as the mask; the SRC_IN paint
        // then keeps source pixels only where that mask is.
        canvas.drawRect(new RectF(left, top, right, bottom), new Paint(Paint.ANTI_ALIAS_FLAG));
        //逆向转画布
        canvas.rotate(-degrees, (left + right) / 2, (bottom + top) / 2);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return crop(result);
    }

    /**
     * 描述：自动剪切图片上下左右的透明区域.
     * Bitmap result 原始bitmap为透明背景
     */
    public static Bitmap crop(Bitmap bmp) {
        int x, y, bottom, right, height, width;
        x = 0;
        y = 0;
        height = bmp.getHeight();
        width = bmp.getWidth();

        // 裁剪顶部
        int[] top_pixels = new int[width];
        int[] pixels = new int[width];
        Arrays.fill(top_pixels, 0);
        // If every row is empty, y stays 0 and the later scans also settle on 0, so the result is
        // the single pixel at (0, 0).
        for (int i = 0; i < height; i++) {
            bmp.getPixels(pixels, 0, width, 0, i, width, 1);
            if (!Arrays.equals(top_pixels, pixels)) {
                y = i; //发现映射区域，记录坐标
                break;
            }
        }

        //裁剪底部，未找到时只保留顶部那一行
        bottom = y;
        for (int i = height - 1; i > y; i--) {
            bmp.getPixels(pixels, 0, width, 0, i, width, 1);
            if (!Arrays.equals(top_pixels, pixels)) {
                bottom = i;
                break;
            }
        }

        int[] left_pixels = new int[height];
        int[] pixels_vertical = new int[height];
        Arrays.fill(left_pixels, 0);
        for (int i = 0; i < width; i++) {
            // A stride of 1 with width 1 and height rows reads one whole column into the array.
            bmp.getPixels(pixels_vertical, 0, 1, i, 0, 1, height);
            if (!Arrays.equals(left_pixels, pixels_vertical)) {
                x = i; //发现映射区域，记录坐标
                break;
            }
        }
        right = x;
        for (int i = width - 1; i > x; i--) {
            bmp.getPixels(pixels_vertical, 0, 1, i, 0, 1, height);
            if (!Arrays.equals(left_pixels, pixels_vertical)) {
                right = i;
                break;
            }
        }
        // Bounds are inclusive, hence the +1: x 10 and right 19 give a width of 10.
        return Bitmap.createBitmap(bmp, x, y, right - x + 1, bottom - y + 1);
    }

}
