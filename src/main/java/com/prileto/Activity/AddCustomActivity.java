/*
 * Adds, edits or deletes one name/content entry in a static ActivityCoustom list owned by
 * LaunchEventInformationActivity or ModifyActivityActivity. The "Three" extra picks the list ("1"
 * picks the launch one). "tow" gives the entry's index, with -1 meaning a new entry, and "one"
 * equal to "1" means add mode. Both release and delete change the list in place and then finish,
 * leaving the owning screen to read the list.
 */
package com.prileto.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ActivityCoustom;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;

public class AddCustomActivity extends BaseActivity {
	
	@Bind(R.id.tv_release)
	TextView tvRelease;
	@Bind(R.id.et_name)
	EditText etName;
	@Bind(R.id.et_content)
	EditText etContent;
	@Bind(R.id.tv_delete)
	TextView tvDelete;
	/**
	 * This is the index into the chosen list. It defaults to -1 when the "tow" extra is absent,
	 * which makes release append a new entry.
	 */
	private int type;
	/**
	 * "1" selects LaunchEventInformationActivity's list, and any other value selects
	 * ModifyActivityActivity's.
	 */
	private String mType;
	
	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_add_custom);
	}
	
	@Override
	protected void aadListener() {
		tvRelease.setOnClickListener(this);
		tvDelete.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.tv_release:
				add();
				break;
			case R.id.tv_delete:
				if (mType.equals("1")){
					// Because type is an int, remove(int) deletes by position, and later entries
					// shift down by one.
					LaunchEventInformationActivity.activityCoustoms.remove(type);
				}else {
					ModifyActivityActivity.activityCoustoms.remove(type);
				}
				finish();
				break;
			default:
				break;
		}
	}
	private void add() {
		// A blank title stops here, before the content is checked, and nothing is stored.
		if (TextUtils.isEmpty(etName.getText())) {
			CommonUtils.showToast("\u8bf7\u8f93\u5165\u6807\u9898");
		} else if (TextUtils.isEmpty(etContent.getText())) {
			CommonUtils.showToast("\u8bf7\u8f93\u5165\u5185\u5bb9");
		} else {
			ActivityCoustom activityCoustom = new ActivityCoustom();
			activityCoustom.setName(etName.getText().toString());
			activityCoustom.setContent(etContent.getText().toString());
			if (mType.equals("1")){
				// -1 appends a new entry. Any other value replaces the entry at that index; for
				// example, type 2 overwrites the third entry.
				if (type == -1){
					LaunchEventInformationActivity.activityCoustoms.add(activityCoustom);
				}else {
					LaunchEventInformationActivity.activityCoustoms.set(type,activityCoustom);
				}
			}else {
				if (type == -1){
					ModifyActivityActivity.activityCoustoms.add(activityCoustom);
				}else {
					ModifyActivityActivity.activityCoustoms.set(type,activityCoustom);
				}
			}
			finish();
		}
	}
	@Override
	protected void initVariables() {
		type = getIntent().getIntExtra("tow",-1);
		mType = getIntent().getStringExtra("Three");
		// In add mode the fields start empty and delete is hidden. Otherwise both fields are
		// filled from the entry at type, with the cursor placed at the end of the text.
		if (getIntent().getStringExtra("one").equals("1")) {
			tvDelete.setVisibility(View.GONE);
		} else {
			if (mType.equals("1")){
				etName.setText(LaunchEventInformationActivity.activityCoustoms.get(type).getName());
				etName.setSelection(LaunchEventInformationActivity.activityCoustoms.get(type).getName().length());
				etContent.setText(LaunchEventInformationActivity.activityCoustoms.get(type).getContent());
				etContent.setSelection(LaunchEventInformationActivity.activityCoustoms.get(type).getContent().length());
				tvDelete.setVisibility(View.VISIBLE);
			}else {
				etName.setText(ModifyActivityActivity.activityCoustoms.get(type).getName());
				etName.setSelection(ModifyActivityActivity.activityCoustoms.get(type).getName().length());
				etContent.setText(ModifyActivityActivity.activityCoustoms.get(type).getContent());
				etContent.setSelection(ModifyActivityActivity.activityCoustoms.get(type).getContent().length());
				tvDelete.setVisibility(View.VISIBLE);
			}
		}
	}
}
