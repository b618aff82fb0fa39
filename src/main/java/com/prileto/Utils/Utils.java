/*
 * Helpers for network status (delegated to the chat UI library), saving a bitmap as a PNG file,
 * and limiting the decimal places typed into an EditText.
 */
package com.prileto.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 网络、图片保存与金额输入
 */
public class Utils {

    public static boolean isNetWorkConnected(Context context) {
        return EaseCommonUtils.isNetWorkConnected(context);
    }

    /**
     * 把图片存为 dir 下的 name.png，返回文件路径；存不了时返回 null
     */
    public static String savePhoto(Bitmap photo, String dir, String name) {
        File file = new File(dir, name + ".png");
        // Missing parent folders are created, so a new dir path works on the first save.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output. The
            // try-with-resources closes the stream on both success and failure.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 输入框只留小数点后 digits 位
     */
    public static void setEditTextAccuracys(Context context, final int digits, final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int dot = s.toString().indexOf('.');
                // With digits=2, "3.456" has 3 decimals, so everything after index 4 is cut and
                // "3.45" remains. Input starting with "." gets a leading "0", so ".5" becomes
                // "0.5". Editing s here fires the watcher again, and that second pass finds
                // nothing more to change.
                if (dot >= 0 && s.length() - dot - 1 > digits) s.delete(dot + digits + 1, s.length());
                else if (dot == 0) s.insert(0, "0");
            }
        });
    }
}
