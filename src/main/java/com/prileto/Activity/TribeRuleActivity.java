/*
 * Shows rule or introduction text passed in the intent, under a header with a back button.
 * initVariables puts the "one" extra into tvRule and picks the heading from "tow". onClick
 * finishes the activity when back is tapped.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.R;

/**
 * 部落规则
 */
public class TribeRuleActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_titletwo)
    TextView tvTitletwo;
    @Bind(R.id.tv_titleright)
    TextView tvTitleright;
    @Bind(R.id.tv_rule)
    TextView tvRule;

    private String rule;


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_triberule);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        rule = getIntent().getStringExtra("one");
        // A missing "one" extra leaves tvRule with the text from its layout.
        if (rule != null) {
            tvRule.setText(rule);
        }
        MyApplication.getInstance().addActivity(this);
        tvTitletwo.setVisibility(View.VISIBLE);
        // Expects "tow" to be present. The value "2" shows the rule heading, and any other value
        // shows the introduction heading.
        if (getIntent().getStringExtra("tow").equals("2")) {
            tvTitletwo.setText("规则");
        } else {
            tvTitletwo.setText("简介");
        }

    }


    @Override
    public void onClick(View v) {
        // The base class sees the click first, then back is handled here by view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
