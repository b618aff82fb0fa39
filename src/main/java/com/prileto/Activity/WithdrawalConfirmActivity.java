/*
 * Shows the withdrawal confirmation screen. aadListener routes taps on tvWithdrawal to onClick,
 * which opens WithdrawalToCompleteActivity.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.Base.BaseActivity;
import com.prileto.R;

/**
 * 提现
 */
public class WithdrawalConfirmActivity extends BaseActivity {
    @Bind(R.id.tv_withdrawal)
    TextView tvWithdrawal;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_withdrawal_confirm);
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void aadListener() {
        tvWithdrawal.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_withdrawal:
                // The completion screen is started before finish(), which takes this screen off
                // the back stack, so pressing back does not return to the confirmation.
                startActivity(new Intent(this,WithdrawalToCompleteActivity.class));
                finish();
                break;
        }
    }
}
