/*
 * First-launch guide: the start button stores the StartActivity first-launch key and moves on to
 * the main screen.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.view.View;

import com.prileto.Base.BaseActivity;
import com.prileto.R;
import com.prileto.Utils.ShareReferenceUtils;

/**
 * 首次启动的引导页
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_guide);
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void aadListener() {
        findViewById(R.id.btn_start).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_start) {
            // The key is written before leaving; finish() keeps the guide off the back stack.
            ShareReferenceUtils.putValue(StartActivity.IS_FIRST_LOGIN, "1");
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
