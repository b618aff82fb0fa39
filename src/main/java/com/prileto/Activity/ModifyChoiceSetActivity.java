/*
 * Edits one single- or multiple-choice question held in ModifyActivityActivity.mData at the index
 * passed in the intent. initVariables fills the title, the question text and the static option
 * list, which the adapter shows in the list view. The add button appends blank options. complete
 * validates the input and writes the type, question and option texts back into that shared entry
 * before closing.
 */
package com.prileto.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.Adapter.ModifyChoiceSetAdapter;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ChoiceSet;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ModifyChoiceSetActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_complete)
    TextView tvComplete;
    @Bind(R.id.et_data)
    EditText etData;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.tv_add)
    TextView tvAdd;

    /**
     * Index into ModifyActivityActivity.mData of the question being edited; 0 when the extra is
     * absent.
     */
    private int type;
    /**
     * Question kind, "3" for single choice or "4" for multiple choice; written back as the entry's
     * type on completion.
     */
    private String id;
    private ModifyChoiceSetAdapter mAdapter;
    /**
     * Rows shown by the adapter; static, so the list outlives each activity instance and is
     * cleared before being refilled.
     */
    public static List<ChoiceSet> mData = new ArrayList<>();

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_choice_set);
    }

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("one");
        type = getIntent().getIntExtra("tow", 0);
        if (id.equals("3")) {
            tvTitle.setText("单选");
            // The existing name is shown only when it is non-empty and the index is not 0; index 0
            // always gets the hint.
            if (ModifyActivityActivity.mData.get(type).getName() == null || ModifyActivityActivity.mData.get(type).getName().equals("") || type == 0) {
                etData.setHint("单选问题");
            } else {
                etData.setText(ModifyActivityActivity.mData.get(type).getName());
            }
        } else if (id.equals("4")) {
            tvTitle.setText("多选");
            if (ModifyActivityActivity.mData.get(type).getName() == null || ModifyActivityActivity.mData.get(type).getName().equals("") || type == 0) {
                etData.setHint("多选问题");
            } else {
                etData.setText(ModifyActivityActivity.mData.get(type).getName());
            }
        }
        // Without clearing, rows left from an earlier edit would stay in the static list and be
        // shown again.
        mData.clear();
        // A question with no options starts with three empty rows; otherwise each stored option
        // text becomes one row, in order.
        if (ModifyActivityActivity.mData.get(type).getmData() == null || ModifyActivityActivity.mData.get(type).getmData().equals("")) {
            for (int i = 0; i < 3; i++) {
                ChoiceSet choiceSet = new ChoiceSet();
                mData.add(choiceSet);
            }
        } else {
            for (int i = 0; i < ModifyActivityActivity.mData.get(type).getmData().size(); i++) {
                ChoiceSet choiceSet = new ChoiceSet();
                choiceSet.setName(ModifyActivityActivity.mData.get(type).getmData().get(i));
                mData.add(choiceSet);
            }
        }
        mAdapter = new ModifyChoiceSetAdapter(this, mData);
        lvData.setAdapter(mAdapter);
    }

    @Override
    protected void aadListener() {
        tvComplete.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_complete:
                complete();
                break;
            case R.id.tv_add:
                ChoiceSet choiceSet = new ChoiceSet();
                // Appends an empty option row; notifying the adapter redraws the list to include
                // it.
                mData.add(choiceSet);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void complete() {
        // Checks run before any write, so a failed check leaves the shared entry unchanged.
        if (TextUtils.isEmpty(etData.getText())) {
            CommonUtils.showToast("请填写名称");
        } else {
            List<ChoiceSet> choiceSets = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                // Rows with null or empty text are dropped; for example rows "A", "", "B" keep two
                // options, which meets the minimum of two checked below.
                if (mData.get(i).getName() == null || mData.get(i).getName().equals("")) {
                } else {
                    ChoiceSet choiceSets1 = new ChoiceSet();
                    choiceSets1.setName(mData.get(i).getName());
                    choiceSets.add(choiceSets1);
                }
            }
            if (choiceSets.size() < 2) {
                CommonUtils.showToast("最少输入二个选项！！");
            } else {
                List<String> strings = new ArrayList<>();
                for (int j = 0; j < choiceSets.size(); j++) {
                    strings.add(choiceSets.get(j).getName());
                }
                ModifyActivityActivity.mData.get(type).setType(id);
                ModifyActivityActivity.mData.get(type).setName(etData.getText().toString());
                ModifyActivityActivity.mData.get(type).setmData(strings);
                finish();
            }
        }
    }
}
