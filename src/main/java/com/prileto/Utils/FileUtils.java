/*
 * Gives a path for a new JPEG in the public pictures folder. The folder is created if missing, and
 * the file name is built from the current time in milliseconds.
 */
package com.prileto.Utils;

import android.os.Environment;

import java.io.File;

/**
 * 拍照文件
 */
public class FileUtils {

    /**
     * 外部存储图片目录下一个以当前时间命名的新文件
     */
    public static File getImageFile() {
        // Only the folder is created here. The returned file does not exist until a caller writes
        // to it.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
