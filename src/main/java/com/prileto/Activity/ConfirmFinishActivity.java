/*
 * Shown after a successful sign-up, with two ways out: the order list or a fresh home screen.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.view.View;

import com.prileto.Base.BaseActivity;
import com.prileto.R;

/**
 * 报名成功：看我的订单，或回首页
 */
public class ConfirmFinishActivity extends BaseActivity {

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_confirm_finish);
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void aadListener() {
        findViewById(R.id.tv_order).setOnClickListener(this);
        findViewById(R.id.tv_home).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_order:
                // Opens the order list with extra "one" set to "1" and finishes, so Back from the
                // orders does not return here.
                startActivity(new Intent(this, ForThePaymentActivity.class).putExtra("one", "1"));
                finish();
                break;
            case R.id.tv_home:
                // NEW_TASK with CLEAR_TASK starts MainActivity in a new task and removes every
                // activity of the old one, this one included, so no finish() is needed.
                startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
        }
    }
}
