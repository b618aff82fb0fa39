/*
 * Shows a pull-to-refresh list of tribes built locally instead of fetched. initRecyclerView
 * creates the list, fills it once through GetData and then attaches the adapter. Refresh and load
 * more only adjust page and isdown and end their indicators after one second, so the rows do not
 * change after setup. A row tap opens the organization page with no extras.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.prileto.Adapter.TribeAdaper;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.TribeList;
import com.prileto.R;
import com.prileto.View.ClearEditText;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * 部落二级搜索
 */
public class TribeSearchSecondActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.et_search)
    ClearEditText etSearch;
    @Bind(R.id.xRecyclerview)
    XRecyclerView xRecyclerview;


    private TribeAdaper adapter;
    /**
     * Shared with the adapter. It is created in initRecyclerView before GetData fills it.
     */
    private ArrayList<TribeList> list;
    /**
     * Set to 1 by onRefresh and raised by onLoadMore.
     */
    private int page = 1;
    private boolean isdown = false;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_tribesearchtwo);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(TribeSearchSecondActivity.this);
    }

    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        initRecyclerView();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                saveEditTextAndCloseIMM();
                break;
            default:
                break;
        }
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            // page resets at once, while isdown changes and the indicator ends only after the 1000
            // ms delay.
            page = 1;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    isdown = false;
                    xRecyclerview.refreshComplete();
                }
            }, 1000);

        }

        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    isdown = true;
                    // Ends both indicators and leaves the list as it was.
                    xRecyclerview.loadMoreComplete();
                    xRecyclerview.refreshComplete();
                }
            }, 1000);
            // Runs right away, before the delayed task, so page rises on every load-more gesture.
            // For example, two pulls take it from 1 to 3.
            page++;
        }
    };

    private void initRecyclerView() {
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);


        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);//设置下拉刷新样式
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);//设置加载更多样式
        xRecyclerview.setLoadingListener(loadingListener);
        // Fills list before the adapter below is created over it, so the rows are present when the
        // list first appears.
        GetData();

        adapter = new TribeAdaper(this, list);
        xRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object o) {
                // Passes no extras, unlike TribeListActivity, which sends the tribe id as "one".
                startActivity(new Intent(TribeSearchSecondActivity.this, OrganizationHomePageActivity.class));
            }

            @Override
            public void onItemLongClick(View itemView, int position, Object o) {

            }
        });
    }

    private void GetData() {
        // Appends five TribeList entries that share one name prefix with the suffixes 0 to 4, each
        // with an empty user data list. Each call adds five more.
        for (int i = 0; i < 5; i++) {
            TribeList bean = new TribeList();
            bean.setName("蜻蜓部落" + i);
            bean.setUser_data(new ArrayList<TribeList.UserDataBean>());
            list.add(bean);
        }
    }


}
