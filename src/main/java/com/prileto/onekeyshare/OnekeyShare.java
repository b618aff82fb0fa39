/*
 * Collects share content through setters. show() opens a dialog of three platforms, and the tapped
 * index picks the matching ShareSDK platform. share() fills ShareParams from the stored fields,
 * lets the optional callback change them, then shares. The fields are read at the moment of the
 * tap, so the setters must be called before the user chooses.
 */
package com.prileto.onekeyshare;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 一键分享：列出平台，选中后把标题、链接、图片交给该平台分享
 */
public class OnekeyShare {

    /**
     * PLATFORMS and LABELS are parallel arrays: the dialog's index picks from both, so their order
     * must match.
     */
    private static final String[] PLATFORMS = {QQ.NAME, SinaWeibo.NAME, Wechat.NAME};
    private static final String[] LABELS = {"QQ", "新浪微博", "微信"};
    private String title, titleUrl, imageUrl, url;
    private boolean disableSSO;
    private ShareContentCustomizeCallback customizeCallback;

    public void disableSSOWhenAuthorize() {
        disableSSO = true;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(LABELS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(ShareSDK.getPlatform(context, PLATFORMS[which]));
                    }
                })
                .show();
    }

    private void share(Platform platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setTitleUrl(titleUrl);
        // The title doubles as the body text.
        params.setText(title);
        params.setImageUrl(imageUrl);
        params.setUrl(url);
        // The callback runs after the defaults are set, so it can override any of them for one
        // platform.
        if (customizeCallback != null) customizeCallback.onShare(platform, params);
        // Passes the flag set by disableSSOWhenAuthorize, which is false unless that method was
        // called.
        platform.SSOSetting(disableSSO);
        platform.share(params);
    }
}
