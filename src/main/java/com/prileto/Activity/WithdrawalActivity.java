/*
 * Collects a withdrawal amount and a receiving account, then moves to the confirmation screen. The
 * next button is the only listener, and it checks the two fields in order before navigating.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.prileto.Base.BaseActivity;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;

/**
 * 提现：填金额与收款账户，下一步确认
 */
public class WithdrawalActivity extends BaseActivity {

    private EditText etMoney, etAccount;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_withdrawal);
    }

    @Override
    protected void initVariables() {
        etMoney = (EditText) findViewById(R.id.et_money);
        etAccount = (EditText) findViewById(R.id.et_account);
    }

    @Override
    protected void aadListener() {
        findViewById(R.id.tv_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() != R.id.tv_next) return;
        // The amount is checked first, so if both fields are empty only the amount prompt appears.
        // Only emptiness is checked, so any non-empty text passes.
        if (TextUtils.isEmpty(etMoney.getText())) {
            CommonUtils.showToast("请输入提现金额");
        } else if (TextUtils.isEmpty(etAccount.getText())) {
            CommonUtils.showToast("请输入收款账户");
        } else {
            startActivity(new Intent(this, WithdrawalConfirmActivity.class));
            // finish() takes this screen off the back stack, so pressing back on the confirmation
            // screen does not return here.
            finish();
        }
    }
}
