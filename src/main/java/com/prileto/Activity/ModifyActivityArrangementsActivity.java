/*
 * Edits the description, arrangement or notice of the activity being modified by pointing the
 * inherited editor at ModifyActivityActivity's static draft.
 */
package com.prileto.Activity;

import com.prileto.Bean.ReleaseActivity;

/**
 * 修改活动时编辑活动说明、活动安排或注意事项
 */
public class ModifyActivityArrangementsActivity extends ActivityArrangementsActivity {

    @Override
    protected ReleaseActivity draft() {
        return ModifyActivityActivity.releaseActivity;
    }
}
