/*
 * Lists the users in CreateAGroupActivity's static userLists, and on save copies the ids of those
 * whose isCx() is true into its static organizers list before closing the screen.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.Adapter.BuddyListAdapter;
import com.prileto.Base.BaseActivity;
import com.prileto.R;

/**
 * 好友列表
 */

public class BuddyListActivity extends BaseActivity {

    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.lv_data)
    ListView lvData;

    private BuddyListAdapter mAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_buddy_list);
    }

    @Override
    protected void aadListener() {
        tvSave.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        mAdapter=new BuddyListAdapter(this, CreateAGroupActivity.userLists);
        lvData.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * organizers is emptied first so it ends up holding only the users marked now; with three
     * users where the second and third have isCx() true, it receives those two ids in list order.
     */
    private void save() {
        CreateAGroupActivity.organizers.clear();

        for (int i=0;i<CreateAGroupActivity.userLists.size();i++){
            if(CreateAGroupActivity.userLists.get(i).isCx()){
                CreateAGroupActivity.organizers.add(CreateAGroupActivity.userLists.get(i).getUser_id());
            }
        }
        finish();
    }

}
