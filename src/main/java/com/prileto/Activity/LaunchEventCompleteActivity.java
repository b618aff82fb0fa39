/*
 * Ends the event-publishing flow: the back icon and the create button both raise the isRefresh
 * flags on IsLoggedInFragment and OrganizationIsLiggdeInFragment, then open MainActivity in a new
 * task that replaces the back stack. initVariables does nothing here, and aadListener routes both
 * clicks to onClick.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.Base.BaseActivity;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.Fragment.OrganizationIsLiggdeInFragment;
import com.prileto.R;

/**
 * 发布活动完成
 */

public class LaunchEventCompleteActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_create)
    TextView tvCreate;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_launch_event_complete);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void aadListener() {
        ivBack.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_create:
                IsLoggedInFragment.isRefresh = true;
                OrganizationIsLiggdeInFragment.isRefresh = true;
                intent = new Intent(this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK empties the task MainActivity starts in, so the earlier
                // publishing screens are not left behind it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.iv_back:
                // The back icon runs the same steps as tv_create, so it does not return to the
                // previous publishing screen.
                IsLoggedInFragment.isRefresh = true;
                OrganizationIsLiggdeInFragment.isRefresh = true;
                intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

}
