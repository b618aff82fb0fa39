/*
 * Financial management screen with a vertical XRecyclerView list and a withdrawal button that
 * opens WithdrawalActivity. initVariables fills mData with ten identical "ss" entries, gives them
 * to FinancialManagementAdapter and sets up a vertical linear layout. The pull-to-refresh and
 * load-more callbacks end their indicators at once without changing the list.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.Adapter.FinancialManagementAdapter;
import com.prileto.Base.BaseActivity;
import com.prileto.R;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FinancialManagementActivity extends BaseActivity {

    @Bind(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;

    private FinancialManagementAdapter mAdapter;
    private List<String> mData =new ArrayList<>();

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_financial_management);
    }

    @Override
    protected void initVariables() {
        mData.add("ss");
        mData.add("ss");
        mData.add("ss");
        mData.add("ss");
        mData.add("ss");
        mData.add("ss");
        mData.add("ss");
        mData.add("ss");
        mData.add("ss");
        mData.add("ss");
        // The adapter receives mData as it stands after the ten entries are added.
        mAdapter=new FinancialManagementAdapter(this,mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//vertical  垂直
        xRecyclerview.setLayoutManager(layoutManager);
        // The refresh indicator at the top and the load-more indicator at the bottom use the same
        // spinner style.
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
    }

    @Override
    protected void aadListener() {
        tvWithdrawal.setOnClickListener(this);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Calling refreshComplete right away stops the pull-to-refresh indicator. Without
                // this call the header would keep showing its spinner.
                xRecyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // loadMoreComplete resets the footer, so scrolling to the end can trigger
                // load-more again.
                xRecyclerview.loadMoreComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_withdrawal:
                // The withdrawal button opens WithdrawalActivity and passes no extras.
                startActivity(new Intent(this,WithdrawalActivity.class));
                break;
        }
    }
}
