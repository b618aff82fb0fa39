/*
 * Shows a title, a prompt and a text input with a save button. aadListener wires only the save
 * button, and its tap is routed through onClick to save().
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.Base.BaseActivity;
import com.prileto.R;

public class ImportantInformationActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_prompt)
    TextView tvPrompt;
    @Bind(R.id.et_data)
    EditText etData;
    private String id;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_important_information);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void aadListener() {
        // Only the save button is wired, so other views on this screen produce no click handling
        // here.
        tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then taps on tv_save go to save().
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_save://完成保存
                save();
                break;
        }
    }

    //完成保存
    private void save() {
    }


}
