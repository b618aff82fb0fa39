/*
 * Shows a paged, pull-to-refresh list of tribes fetched from the server, either for one category
 * or for a typed name. initVariables reads the mode and query from the intent. initRecyclerView
 * then attaches the adapter and loading listener and makes the first request. GetData builds the
 * GET URL from tribe and page, and httpListener appends each returned page to mData, the list the
 * adapter shows. Refresh, load more and the Enter key each change page, isdown and mData before
 * calling GetData, and a failed load-more steps page back.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.TribeAdaper;
import com.prileto.Base.BaseActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.TribeList;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 部落版块
 */
public class TribeListActivity extends BaseActivity {

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_data)
    EditText etData;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created in initRecyclerView over mData, so the Enter handler and the loading listener expect
     * initRecyclerView to have run already.
     */
    private TribeAdaper adapter;
    /**
     * The 1-based page sent with each request. It is reset to 1 for a new search or a refresh,
     * raised by load more, and lowered again when a load-more request fails.
     */
    private int page = 1;
    /**
     * Set to true by load more, and it tells the response handlers whether to end the load-more
     * indicator or the refresh indicator. Only onRefresh sets it back to false.
     */
    private boolean isdown = false;
    /**
     * The list shared with the adapter. It is cleared and appended to in place rather than
     * replaced, so the adapter keeps reading the same list.
     */
    private List<TribeList> mData = new ArrayList<>();
    /**
     * The query value: a category id in category mode, or the typed name in name mode.
     */
    private String tribe;
    /**
     * True sends tribe as the classifyId parameter, and false sends it as the name parameter.
     */
    private boolean isSearch;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_tribe_list);
    }

    @Override
    protected void aadListener() {
        etData.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter searches. Returning false below lets the EditText
                // still receive the Enter key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    saveEditTextAndCloseIMM();
                    if (TextUtils.isEmpty(etData.getText())) {
                        CommonUtils.showToast("搜索内容不能为空！！！");
                    } else {
                        // Clearing the list and resetting page before GetData makes a new search
                        // start at page 1 instead of appending to the old results.
                        mData.clear();
                        tribe = etData.getText().toString();
                        page = 1;
                        adapter.notifyDataSetChanged();
                        GetData();
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void initVariables() {
        mData.clear();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);   // 隐藏软键盘


        // tribe and isSearch have to be set here, before initRecyclerView, because its first
        // GetData reads them.
        tribe = getIntent().getStringExtra("one");
        // The "tow" extra defaults to true, so an intent without it opens in category mode, with
        // "Three" as the title.
        isSearch = getIntent().getBooleanExtra("tow", true);
        if (isSearch) {
            etData.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(getIntent().getStringExtra("Three"));
        } else {
            etData.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            etData.setText(tribe);
            Editable etext = etData.getText();
            // Places the cursor after the prefilled text, so further typing appends to it.
            Selection.setSelection(etext, etext.length());
        }
        initRecyclerView();

    }

    /**
     * Example: in name mode with tribe "red team" and page 2, the URL is TRIBE_LIST followed by
     * name=red%20team&page=2. In category mode tribe is sent unencoded as classifyId.
     */
    private void GetData() {
        if (isSearch) {
            request = NoHttp.createStringRequest(Constants.Organization.TRIBE_LIST + "classifyId=" + tribe + "&page=" + page, RequestMethod.GET);
        } else {
            request = NoHttp.createStringRequest(Constants.Organization.TRIBE_LIST + "name=" + Uri.encode(tribe) + "&page=" + page, RequestMethod.GET);
        }

        if (request != null) {
            DialogTool.progressDialog(TribeListActivity.this);
            // The what value 0 tags this request, and httpListener reads data only for what 0.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Ends whichever indicator is active before parsing, so the indicator also stops when
            // the body reports an error.
            if (isdown && what == 0) {
                xRecyclerview.loadMoreComplete();
            } else {
                xRecyclerview.refreshComplete();
            }
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // Any code other than 0 counts as no data. Above page 1 the toast says there is no
                // more data, and on page 1 it says no matching organization was found.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            DialogTool.closeProgressDialog();
                            List<TribeList> tribeLists = JSON.parseArray(jsonObject.getString("data"), TribeList.class);
                            mData.remove(tribeLists);
                            // Each successful page is appended, so after several load-mores mData
                            // holds pages 1 through page in order.
                            mData.addAll(tribeLists);
                            adapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    if (page > 1) {
                        CommonUtils.showToast("没有数据了！！！");
                    } else {
                        CommonUtils.showToast("没有相关组织！！！");
                    }
                    DialogTool.closeProgressDialog();
                }
            } else {
                DialogTool.closeProgressDialog();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (isdown && what == 0) {
                xRecyclerview.loadMoreComplete();
                // Stepping page back makes the next load more ask for the same page again. For
                // example, a failed page 3 leaves page at 2.
                if (page > 1) page--;
            } else {
                xRecyclerview.refreshComplete();
            }
            DialogTool.closeProgressDialog();
        }
    };

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Runs 500 ms later: the list is emptied and page reset to 1 before page 1 is fetched
            // again.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    isdown = false;
                    mData.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    GetData();
                }
            }, 500);
        }

        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Marks the next reply as a load-more reply and asks for the following page,
                    // so page 1 becomes 2.
                    isdown = true;
                    page++;
                    GetData();
                }
            }, 500);
        }
    };


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        adapter = new TribeAdaper(this, mData);
        xRecyclerview.setAdapter(adapter);

        xRecyclerview.setLoadingListener(loadingListener);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object o) {
                Intent intent = new Intent(TribeListActivity.this, OrganizationHomePageActivity.class);
                // Passes the clicked tribe's id to the organization page as "one".
                intent.putExtra("one", ((TribeList) o).getId());
                startActivity(intent);

            }

            @Override
            public void onItemLongClick(View itemView, int position, Object o) {

            }
        });
        // The first fetch, using the mode and query set in initVariables.
        GetData();
    }


}
