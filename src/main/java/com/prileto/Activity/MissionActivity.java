/*
 * Hosts a two-tab task center. The radio buttons swap the content frame between MissionOneFragment
 * and MissionTwoFragment by hiding the current fragment and then showing or adding the next one.
 * tvSend's label follows the selected tab, and the publish button branches on that label. A
 * logged-in user goes to the sponsor or task publishing screen; anyone else sees a toast and is
 * sent to login. Leaving through the back icon or the back key clears ViewUtils.fragmentList
 * before finishing.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Fragment.MissionOneFragment;
import com.prileto.Fragment.MissionTwoFragment;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.ViewUtils;

/**
 * 任务中心
 */
public class MissionActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_titletwo)
    TextView tvTitletwo;
    @Bind(R.id.img_titleright)
    ImageView imgTitleright;
    @Bind(R.id.btn_one)
    RadioButton btnOne;
    @Bind(R.id.btn_two)
    RadioButton btnTwo;
    @Bind(R.id.ll_send)
    LinearLayout llSend;
    @Bind(R.id.tv_send)
    TextView tvSend;
    /**
     * The fragment now shown in frame_content; switchFragment hides it first, then points this
     * field at the new one.
     */
    private Fragment mCurrentFragment;
    private FragmentManager mFragmentManager;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_mission);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        llSend.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        tvTitletwo.setVisibility(View.VISIBLE);
        tvTitletwo.setText("任务中心");
        btnOne.setChecked(true);
        //初始化Fragment相关
        mFragmentManager = getSupportFragmentManager();
        mCurrentFragment = ViewUtils.createFragment(MissionOneFragment.class);
        mFragmentManager.beginTransaction().add(R.id.frame_content, mCurrentFragment).commit();
        // Matches the first tab being checked; the ll_send handler chooses its action from this
        // exact text.
        tvSend.setText("发布赞助");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                ViewUtils.fragmentList.clear();
                finish();
                break;
            case R.id.btn_one:
                tvSend.setText("发布赞助");
                switchFragment(MissionOneFragment.class);
                break;
            case R.id.btn_two:
                tvSend.setText("发布任务");
                switchFragment(MissionTwoFragment.class);
                break;
            case R.id.ll_send:
                // The action depends on the displayed label, so the strings set in the tab cases
                // must match these case labels exactly, or a tap does nothing.
                switch (tvSend.getText().toString()) {
                    case "发布赞助":

                        if (MyApplication.isLogin) {
                            Intent intent = new Intent(this, PublishingSponsorActivity.class);
                            startActivity(intent);
                        } else {
                            CommonUtils.showToast("请先登录!!!");
                            startActivity(new Intent(this, LoginActivity.class));
                        }
                        break;
                    case "发布任务":
                        if (MyApplication.isLogin) {
                            Intent intent = new Intent(this, ReleaseTheTaskActivity.class);
                            startActivity(intent);
                        } else {
                            CommonUtils.showToast("请先登录!!!");
                            Intent intent = new Intent(this, LoginActivity.class);
                            startActivity(intent);
                        }
                        break;
                }
                break;
            default:
                break;

        }


    }

    //切换Fragment
    private void switchFragment(Class<?> clz) {
        Fragment toFragment = ViewUtils.createFragment(clz);
        // An already attached fragment is only shown again; otherwise it is added, so an attached
        // fragment is never added to the container a second time.
        if (toFragment.isAdded()) {
            // commitAllowingStateLoss lets the switch go through even after the activity's state
            // has been saved, accepting that the change may be lost on restore.
            mFragmentManager.beginTransaction().hide(mCurrentFragment).show(toFragment).commitAllowingStateLoss();
        } else {
            mFragmentManager.beginTransaction().hide(mCurrentFragment).add(R.id.frame_content, toFragment).commitAllowingStateLoss();
        }
        mCurrentFragment = toFragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key mirrors the back icon. Returning false without calling super skips the
            // default back handling.
            ViewUtils.fragmentList.clear();
            finish();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }


}
