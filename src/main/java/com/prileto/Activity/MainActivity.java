package com.prileto.Activity;

import android.widget.RadioGroup;

import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.R;

/**
 * 主界面：底部五个页签
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup rgTab;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        rgTab = (RadioGroup) findViewById(R.id.rg_tab);
    }

    @Override
    protected void aadListener() {
        rgTab.setOnCheckedChangeListener(this);
        rgTab.check(R.id.rb_one);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }
}
