/*
 * Lets the inherited type picker read and write the activity type held in the launch screen's
 * static fields.
 */
package com.prileto.Activity;

import com.prileto.Bean.ActivityType;
import com.prileto.Bean.ModifyActivityTypeActivity;

/**
 * 发起活动时选择活动类型
 */
public class TheActivityTypeActivity extends ModifyActivityTypeActivity {

    @Override
    protected ActivityType chosenType() {
        return LaunchEventInformationActivity.activityType;
    }

    @Override
    protected void choose(ActivityType activityType) {
        LaunchEventInformationActivity.activityType = activityType;
        // The type's id is also copied into the pending release object, so that object and the
        // static selection stay in step.
        LaunchEventInformationActivity.releaseActivity.setClassifyId(activityType.getId());
    }
}
