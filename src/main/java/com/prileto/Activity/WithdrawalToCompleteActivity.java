/*
 * Shows only the withdrawal completion layout; it registers no listeners and reads no Intent data.
 */
package com.prileto.Activity;

import com.prileto.Base.BaseActivity;
import com.prileto.R;

/**
 * 提现成功
 */
public class WithdrawalToCompleteActivity extends BaseActivity {

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_withdrawal_to_complete);
    }

    @Override
    protected void aadListener() {
    }

    @Override
    protected void initVariables() {
    }

}
