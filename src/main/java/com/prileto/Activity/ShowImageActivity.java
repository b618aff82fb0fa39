/*
 * Full-screen zoomable viewer for the image named by the "imagePath" extra; a tap on the photo or
 * on the area around it closes the screen.
 */
package com.prileto.Activity;

import android.view.View;

import com.prileto.Base.BaseActivity;
import com.prileto.Photodraweeview.OnPhotoTapListener;
import com.prileto.Photodraweeview.OnViewTapListener;
import com.prileto.Photodraweeview.PhotoDraweeView;
import com.prileto.R;

/**
 * 全屏看一张图（extra "imagePath"），可缩放；点一下关闭
 */
public class ShowImageActivity extends BaseActivity {

    private PhotoDraweeView image;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_show_image);
    }

    @Override
    protected void initVariables() {
        image = (PhotoDraweeView) findViewById(R.id.iv_image);
        // The extra is passed straight to setImageURI as a string.
        image.setImageURI(getIntent().getStringExtra("imagePath"));
    }

    @Override
    protected void aadListener() {
        // Both tap listeners finish, so a tap closes the viewer whether it lands on the photo or
        // outside it.
        image.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
        image.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
            }
        });
    }
}
