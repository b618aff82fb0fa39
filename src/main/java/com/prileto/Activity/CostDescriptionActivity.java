/*
 * Edits a cost description stored on a shared static releaseActivity object. The "one" extra picks
 * LaunchEventInformationActivity's object when it is "1" and ModifyActivityActivity's otherwise.
 * initVariables prefills the box from that object, and the create button writes the text back and
 * closes, so the calling screen sees the change through the static field rather than through a
 * result.
 */
package com.prileto.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.Base.BaseActivity;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;

public class CostDescriptionActivity extends BaseActivity {
    @Bind(R.id.tv_create)
    TextView tvCreate;
    @Bind(R.id.et_content)
    EditText etContent;
    /**
     * Holds the "one" extra; both initVariables and create compare it with "1", so reading and
     * writing use the same target object.
     */
    private String type;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_cost_description);
    }

    @Override
    protected void aadListener() {
        tvCreate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_create:
                create();
                break;
        }
    }

    private void create() {
        // Empty text only shows a toast and keeps the screen open; nothing is written back.
        if (TextUtils.isEmpty(etContent.getText())) {
            CommonUtils.showToast("费用说明不能为空");
        } else {
            if (type.equals("1")) {
                LaunchEventInformationActivity.releaseActivity.setDescription(etContent.getText().toString());
            } else {
                ModifyActivityActivity.releaseActivity.setDescription(etContent.getText().toString());
            }
            finish();
        }
    }

    @Override
    protected void initVariables() {
        type = getIntent().getStringExtra("one");
        if (type.equals("1")) {
            if (LaunchEventInformationActivity.releaseActivity.getDescription() != null && !LaunchEventInformationActivity.releaseActivity.getDescription().equals("")) {
                etContent.setText(LaunchEventInformationActivity.releaseActivity.getDescription());
                // Puts the cursor at the end of the prefilled text.
                etContent.setSelection(LaunchEventInformationActivity.releaseActivity.getDescription().length());
            }
        } else {
            if (ModifyActivityActivity.releaseActivity.getDescription() != null && !ModifyActivityActivity.releaseActivity.getDescription().equals("")) {
                etContent.setText(ModifyActivityActivity.releaseActivity.getDescription());
                etContent.setSelection(ModifyActivityActivity.releaseActivity.getDescription().length());
            }
        }
    }
}
