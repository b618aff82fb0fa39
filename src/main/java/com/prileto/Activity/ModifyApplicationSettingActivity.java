/*
 * Edits the sign-up settings of the activity being changed, working directly on state held
 * statically by ModifyActivityActivity. Its mData list backs the list view, and its
 * releaseActivity supplies and receives the maximum sign-up number. tv_add opens a
 * PopupModifyWindowAdd anchored at tvAdd, and tv_save stores the number and closes the screen.
 * onResume refreshes the list so changes to the shared list appear on return.
 */
package com.prileto.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.Adapter.ModifyApplicationSettingsAdapter;
import com.prileto.Base.BaseActivity;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.NoScrollListView;
import com.prileto.View.PopupModifyWindowAdd;

public class ModifyApplicationSettingActivity extends BaseActivity {
    @Bind(R.id.no_listview)
    NoScrollListView noListview;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.et_data)
    EditText etData;
    private PopupModifyWindowAdd popupWindowAdd;
    private ModifyApplicationSettingsAdapter mAdapter;


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_application_settings);
    }

    @Override
    protected void initVariables() {
        if (mAdapter == null) {
            mAdapter = new ModifyApplicationSettingsAdapter(this, ModifyActivityActivity.mData);
            noListview.setAdapter(mAdapter);
        }
        if (ModifyActivityActivity.releaseActivity.getMaxNum()!=null){
            etData.setText(ModifyActivityActivity.releaseActivity.getMaxNum());
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Relies on mAdapter having been set in initVariables; it is null before that.
        mAdapter.notifyDataSetChanged();
    }
    @Override
    protected void aadListener() {
        tvAdd.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_save:
                save();
                break;
            // 弹出添加报名项
            case R.id.tv_add:
                saveEditTextAndCloseIMM();
                // A new popup is built on every tap.
                popupWindowAdd = new PopupModifyWindowAdd(this);
                popupWindowAdd.showPopupWindow(this, tvAdd);
                break;

        }
    }

    private void save() {
        // Only emptiness is checked. Any other text, such as "0", is stored as entered, and the
        // screen stays open while the field is empty.
        if (TextUtils.isEmpty(etData.getText())){
            CommonUtils.showToast("限制报名数不能为空！");
        }else {
            ModifyActivityActivity.releaseActivity.setMaxNum(etData.getText().toString());
            saveEditTextAndCloseIMM();
            ModifyApplicationSettingActivity.this.finish();
        }
    }
}
