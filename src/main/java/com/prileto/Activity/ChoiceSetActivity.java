/*
 * Edits one single- or multiple-choice question stored at index type of
 * LaunchEventInformationActivity.mData. The intent picks the mode and the index, and the
 * question's name and options are copied into an editable list. complete writes them back before
 * finishing. The static mData list is shared by this screen and its adapter and is rebuilt on each
 * initVariables. isAdd records whether the question was empty on entry, so the back button can
 * drop that entry when nothing was saved.
 */
package com.prileto.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.Adapter.ChoiceSetAdapter;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ChoiceSet;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

//单选，多选设置
public class ChoiceSetActivity extends BaseActivity {

    /**
     * These are the rows currently shown. complete reads option names only from these objects, and
     * the delete listener removes from this list by adapter position.
     */
    public static List<ChoiceSet> mData;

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
    private ChoiceSetAdapter mAdapter;
    private String id;
    /**
     * False only when the target question had no name on entry, and onBack then removes that
     * question. It stays true for any id other than "3" or "4".
     */
    private boolean isAdd = true;
    private int type;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_choice_set);
    }

    @Override
    protected void initVariables() {
        mData = new ArrayList<>();

        // id must be present, since equals is called on it: "3" selects the single-choice branch
        // and "4" the multiple-choice branch. type is used as a list index and defaults to 0.
        id = getIntent().getStringExtra("one");
        type = getIntent().getIntExtra("tow", 0);

        //单选
        if (id.equals("3")) {
            tvTitle.setText("单选");

            if (LaunchEventInformationActivity.mData.get(type).getName() == null || LaunchEventInformationActivity.mData.get(type).getName().equals("")) {
                etData.setHint("单选问题");
                isAdd = false;
            } else {
                etData.setText(LaunchEventInformationActivity.mData.get(type).getName());
                isAdd = true;
            }
        }
        //多选
        else if (id.equals("4")) {
            tvTitle.setText("多选");
            if (LaunchEventInformationActivity.mData.get(type).getName() == null || LaunchEventInformationActivity.mData.get(type).getName().equals("")) {
                etData.setHint("多选问题");
                isAdd = false;
            } else {
                isAdd = true;
                etData.setText(LaunchEventInformationActivity.mData.get(type).getName());
            }
        }

        // An empty stored option list is seeded with two blank rows, which matches the two-option
        // minimum in complete. Otherwise there is one filled row per stored name, so stored
        // ["A","B","C"] gives three rows.
        if (LaunchEventInformationActivity.mData.get(type).getmData().size() < 1) {
            for (int i = 0; i < 2; i++) {
                ChoiceSet choiceSet = new ChoiceSet();
                mData.add(choiceSet);
            }
        } else {
            for (int i = 0; i < LaunchEventInformationActivity.mData.get(type).getmData().size(); i++) {
                ChoiceSet choiceSet = new ChoiceSet();
                choiceSet.setName(LaunchEventInformationActivity.mData.get(type).getmData().get(i));
                mData.add(choiceSet);
            }
        }

        mAdapter = new ChoiceSetAdapter(this, mData);
        lvData.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void aadListener() {
        tvComplete.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        mAdapter.setDeleteListener(new ChoiceSetAdapter.DeleteListener() {
            @Override
            public void delete(int position) {
                mData.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });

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
                mData.add(choiceSet);
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    private void complete() {
        if (TextUtils.isEmpty(etData.getText())) {
            CommonUtils.showToast("请填写名称");
        } else {
            List<ChoiceSet> mDatas = new ArrayList<>();
            // Null or empty rows are skipped, so rows "A", "", "B" yield two options and pass the
            // check below, while "A", "" yields one and shows the toast.
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getName() != null && !mData.get(i).getName().equals("")) {
                    ChoiceSet choiceSets = new ChoiceSet();
                    choiceSets.setName(mData.get(i).getName());
                    mDatas.add(choiceSets);
                }
            }
            if (mDatas.size() < 2) {
                CommonUtils.showToast("最少输入两个选项！！");
            } else {
                List<String> names = new ArrayList<>();
                for (int i = 0; i < mDatas.size(); i++) {
                    names.add(mDatas.get(i).getName());
                }
                // The question's type, name and option list are replaced together only after both
                // checks pass. isAdd is left as it was, because this path finishes without going
                // through onBack.
                LaunchEventInformationActivity.mData.get(type).setType(id);
                LaunchEventInformationActivity.mData.get(type).setName(etData.getText().toString());
                LaunchEventInformationActivity.mData.get(type).setmData(names);
                finish();
            }
        }
    }

    @Override
    public void onBack(View view) {
        super.onBack(view);
        switch (view.getId()) {
            case R.id.ivBack1:
                // Only the ivBack1 view discards anything: a question that was empty on entry is
                // removed by its index, so no nameless entry is left behind.
                if (!isAdd) {
                    LaunchEventInformationActivity.mData.remove(type);
                }
                break;
            default:
                break;
        }
    }
}
