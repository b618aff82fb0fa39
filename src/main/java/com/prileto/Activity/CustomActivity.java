/*
 * Lists the custom items held in a static activityCoustoms list and opens AddCustomActivity to add
 * or edit one. The "one" extra chooses LaunchEventInformationActivity's list when it is "1" and
 * ModifyActivityActivity's otherwise. The same value is forwarded as "Three", so the next screen
 * gets the same choice. onResume refreshes the adapter from that shared list.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.Adapter.ActivityCustomAdapter;
import com.prileto.Base.BaseActivity;
import com.prileto.R;

public class CustomActivity extends BaseActivity {
    @Bind(R.id.tv_release)
    TextView tvRelease;
    @Bind(R.id.lv_data)
    ListView lvData;
    private ActivityCustomAdapter mAdapter;
    private String type;      //判断是新建还是编辑

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_custom);
    }

    @Override
    protected void aadListener() {
        tvRelease.setOnClickListener(this);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes "2" under "one" and the tapped row's int position under "tow". The
                // release button below passes "1" and no position.
                Intent intent = new Intent(CustomActivity.this, AddCustomActivity.class);
                intent.putExtra("one", "2");
                intent.putExtra("tow", position);
                intent.putExtra("Three", type);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_release:
                Intent intent = new Intent(CustomActivity.this, AddCustomActivity.class);
                intent.putExtra("one", "1");
                intent.putExtra("Three", type);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initVariables() {
        type = getIntent().getStringExtra("one");
        if (type.equals("1")) {
            mAdapter = new ActivityCustomAdapter(this, LaunchEventInformationActivity.activityCoustoms);
        } else {
            mAdapter = new ActivityCustomAdapter(this, ModifyActivityActivity.activityCoustoms);
        }
        lvData.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from the shared static list each time the screen returns, so changes made to
        // that list while another screen was on top show up here.
        mAdapter.notifyDataSetChanged();
    }
}
