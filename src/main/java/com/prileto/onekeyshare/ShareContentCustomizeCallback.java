/*
 * A hook that changes the share parameters for one platform just before the share is sent.
 */
package com.prileto.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * 分享前按平台改写分享内容
 */
public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
