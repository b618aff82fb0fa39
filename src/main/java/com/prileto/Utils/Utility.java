/*
 * Input checks (blank strings and mobile numbers), a toast helper, and a Fresco loader that
 * resizes the view to the loaded image's aspect ratio at a fixed width.
 */
package com.prileto.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.regex.Pattern;

/**
 * 输入校验、提示与按宽显示图片
 */
public class Utility {

    /**
     * Matches exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean StringIsNull(String s) {
        // True for null, empty, or whitespace-only input.
        return s == null || s.trim().isEmpty();
    }

    /**
     * 11 位手机号
     */
    public static boolean isPhoneNum(String s) {
        return s != null && PHONE.matcher(s).matches();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 图片加载后按原图比例把控件高度设为 width 对应的高度
     */
    public static void setControllerListener(final SimpleDraweeView view, String url, final int width, Activity activity) {
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
                        // A null info or zero width returns early, which avoids dividing by zero
                        // below.
                        if (info == null || info.getWidth() == 0) return;
                        ViewGroup.LayoutParams lp = view.getLayoutParams();
                        lp.width = width;
                        // Integer arithmetic: a width of 720 with a 1000x1500 image gives a height
                        // of 720*1500/1000 = 1080.
                        lp.height = width * info.getHeight() / info.getWidth();
                        view.setLayoutParams(lp);
                    }
                })
                .build());
    }
}
