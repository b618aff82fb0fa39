/*
 * Shows an image URL in a Fresco view, decoded at a requested size so a small thumbnail does not
 * hold a full-size bitmap in memory.
 */
package com.prileto.Utils;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Fresco 缩略图
 */
public class FrescoUtils {

    /**
     * 按给定宽高解码后显示，省内存
     */
    public static void showThumb(SimpleDraweeView draweeView, String url, int width, int height) {
        // A null URL returns early and leaves the view's current image unchanged.
        if (url == null) return;
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        draweeView.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(draweeView.getController())
                .build());
    }
}
