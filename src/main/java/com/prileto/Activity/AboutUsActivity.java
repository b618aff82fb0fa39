/*
 * Shows a static about screen: it only inflates its layout and has no variables or listeners to
 * set up.
 */
package com.prileto.Activity;

import com.prileto.Base.BaseActivity;
import com.prileto.R;

/**
 * 功能/用途：关于我们
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_about_us);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void aadListener() {

    }
}
