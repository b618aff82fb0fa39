/*
 * Edits the sign-up form settings kept in static state on LaunchEventInformationActivity: the list
 * of form fields in mData and the sign-up limit in releaseActivity. The adapter shows mData
 * directly. Add opens a PopupWindowAdd, delete toggles the adapter's static isDel flag, and save
 * writes the typed limit back before finishing. onResume refreshes the list, so changes to mData
 * made while this screen was in the background appear when it returns.
 */
package com.prileto.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.Adapter.ApplicationSettingsAdapter;
import com.prileto.Base.BaseActivity;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.NoScrollListView;
import com.prileto.View.PopupWindowAdd;

public class ApplicationSettingsActivity extends BaseActivity implements ApplicationSettingsAdapter.DelListener {

    @Bind(R.id.no_listview)
    NoScrollListView noListview;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_del)
    TextView tvDel;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.et_data)
    EditText etData;
    private ApplicationSettingsAdapter mAdapter;
    private PopupWindowAdd popupWindowAdd;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_application_settings);
    }

    @Override
    protected void initVariables() {
        mAdapter = new ApplicationSettingsAdapter(this, LaunchEventInformationActivity.mData);
        noListview.setAdapter(mAdapter);
        if (LaunchEventInformationActivity.releaseActivity.getMaxNum() != null) {
            etData.setText(LaunchEventInformationActivity.releaseActivity.getMaxNum());
        }
        mAdapter.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void aadListener() {
        tvAdd.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvDel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_save:
                save();
                break;
            case R.id.tv_add:
                saveEditTextAndCloseIMM();
                popupWindowAdd = new PopupWindowAdd(this);
                popupWindowAdd.showPopupWindow(this, tvAdd);
                break;
            case R.id.tv_del:
                // With three fields or fewer the toggle is refused, so delete mode can only start
                // when there is a fourth field.
                if (LaunchEventInformationActivity.mData.size() <= 3) {
                    CommonUtils.showToast("没有可删除项！");
                    return;
                }
                // The local isDel is the reverse of the adapter's flag: true means the next tap
                // turns delete mode on.
                if (isDel) {
                    tvDel.setText("取消删除");
                    ApplicationSettingsAdapter.isDel = true;
                    mAdapter.notifyDataSetChanged();
                    noListview.setAdapter(mAdapter);
                    isDel = false;
                } else {
                    ApplicationSettingsAdapter.isDel = false;
                    tvDel.setText("删除自定义填写项");
                    mAdapter.notifyDataSetChanged();
                    noListview.setAdapter(mAdapter);
                    isDel = true;
                }

                break;
        }
    }

    boolean isDel = true;

    private void save() {
        // Only an empty limit is rejected; any other text is stored as a string without a numeric
        // check.
        if (TextUtils.isEmpty(etData.getText())) {
            CommonUtils.showToast("限制报名数不能为空！");
        } else {
            LaunchEventInformationActivity.releaseActivity.setMaxNum(etData.getText().toString());
            saveEditTextAndCloseIMM();
            finish();
        }


    }

    @Override
    public void del(int num) {
        // With four fields, this removal leaves three, so delete mode is switched off first: the
        // button label and both flags are reset to their starting state.
        if (LaunchEventInformationActivity.mData.size() == 4) {
            tvDel.setText("删除自定义填写项");
            ApplicationSettingsAdapter.isDel = false;
            isDel = true;
        }
        // num indexes the shared mData list directly.
        LaunchEventInformationActivity.mData.remove(num);
        mAdapter.notifyDataSetChanged();
        noListview.setAdapter(mAdapter);
    }
}
