/*
 * Lets the user pick a tribe category from a grid or type a name, then opens TribeListActivity in
 * the matching mode. The categories arrive as a JSON array string in the "one" extra and are
 * parsed once in initVariables into classifyLists, which backs the grid adapter. A grid tap passes
 * the category's id and name with "tow" set to true. The Enter handler passes the typed text with
 * "tow" set to false, so TribeListActivity searches by name.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.prileto.Adapter.TribeSearchAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ClassifyList;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 部落搜索
 */
public class TribeSearchActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.gridview)
    GridView gridview;

    private TribeSearchAdapter adapter;
    private List<ClassifyList> classifyLists = new ArrayList<>();

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_tribesearch);
    }

    @Override
    protected void aadListener() {
        // Back taps reach onClick below, which handles them by view id.
        back.setOnClickListener(TribeSearchActivity.this);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter opens TribeListActivity in name-search mode, with the typed text as "one".
                // Only the key-down half of Enter opens it. Returning false still lets the EditText
                // handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    saveEditTextAndCloseIMM();
                    if (TextUtils.isEmpty(etSearch.getText())) {
                        // Empty input only shows a toast and stays on this screen.
                        CommonUtils.showToast("搜索内容不能为空！！！");
                    } else {
                        Intent intent = new Intent(TribeSearchActivity.this, TribeListActivity.class);
                        intent.putExtra("one", etSearch.getText().toString());
                        intent.putExtra("tow", false);
                        startActivity(intent);
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        // The parsed list replaces the initial empty one, so the adapter and the click handler
        // below both read this parsed list.
        classifyLists = JSON.parseArray(getIntent().getStringExtra("one"), ClassifyList.class);
        adapter = new TribeSearchAdapter(this, classifyLists);
        gridview.setAdapter(adapter);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TribeSearchActivity.this, TribeListActivity.class);
                // The id becomes TribeListActivity's classifyId query, and the name becomes its
                // title through "Three".
                intent.putExtra("one", classifyLists.get(position).getId());
                intent.putExtra("Three", classifyLists.get(position).getName());
                intent.putExtra("tow", true);
                startActivity(intent);
            }
        });


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                // Also hides the soft keyboard after finishing the activity.
                saveEditTextAndCloseIMM();
                break;
            default:
                break;

        }
    }
}
