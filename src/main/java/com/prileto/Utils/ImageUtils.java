/*
 * Bitmap helpers for photos: reading the EXIF rotation, decoding at a reduced power-of-two sample
 * size, and rotating a bitmap into a new one while recycling the source.
 */
package com.prileto.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * 图片的旋转与缩放
 */
public class ImageUtils {

    /**
     * 照片 EXIF 记录的旋转角度
     */
    public static int getBitmapDegree(String path) {
        try {
            // Only the three rotate orientations map to an angle. Flip and transpose orientations,
            // a missing tag, or a read failure all give 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 按不超过给定宽高的比例解码
     */
    public static Bitmap getScaledBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample size doubles while the halved image still covers both targets. For a
        // 4000x3000 file and a 1000x750 target, sample goes 1, 2, 4 and stops, which decodes to
        // 1000x750. The first decode only reads bounds, so no pixels are loaded.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height)
            sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The source is recycled only when a new bitmap was made, and then the caller must stop
        // using it. If createBitmap returns the same object, it stays valid.
        if (rotated != bitmap) bitmap.recycle();
        return rotated;
    }
}
