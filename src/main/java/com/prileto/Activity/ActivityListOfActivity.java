package com.prileto.Activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ActivityListOfAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ActionActivity;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:活动报名列表
 */

public class ActivityListOfActivity extends BaseActivity {


    @Bind(R.id.tv_create)
    TextView tvCreate;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.tv_whole)
    TextView tvWhole;
    @Bind(R.id.tv_success)
    TextView tvSuccess;
    @Bind(R.id.tv_fail)
    TextView tvFail;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    private ActionActivity actionActivity;
    private List<ActionActivity.OrderDataBean> mData = new ArrayList<>();
    private ActivityListOfAdapter mAdapter;
    private String activityId;
    private String tribeId;
    private int TYPE = 0;
    private int page = 1;
    private boolean isLoad = false;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_list_of_activity);
    }

    @Override
    protected void initVariables() {
        activityId = getIntent().getStringExtra("one");
        tribeId = getIntent().getStringExtra("tow");
        mAdapter = new ActivityListOfAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(linearLayoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        getData();
        DialogTool.progressDialog(this);
    }

    private void getData() {
        request = NoHttp.createStringRequest(Constants.User.GET_ACTION_LIST + "activityId=" + activityId + "&type=" + TYPE + "&page=" + page, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    @Override
    protected void aadListener() {
        tvWhole.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        tvFail.setOnClickListener(this);
        tvSuccess.setOnClickListener(this);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        isLoad = false;
                        getData();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoad = true;
                        page += 1;
                        getData();
                    }
                }, 500);

            }
        });
        mAdapter.setListener(new ActivityListOfAdapter.Listener() {
            @Override
            public void seleted(String type, String id) {
                if(type.equals("1")||type.equals("4")){
                    agree(id);
                }
                if (type.equals("2")) {
                    refuse(id);
                }
                if(type.equals("3")){
                    suiren(id);
                }

            }
        });
    }

    private void suiren(String id) {
        request = NoHttp.createStringRequest(Constants.User.SHUI_REN, RequestMethod.POST);
        if (request != null) {
            request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.add("id", id);
            request.add("activityId", activityId);
            request.add("tribeId", tribeId);
            CallServer.getRequestInstance().add(this, 4,  request, httpListener, true, false);
        }
    }

    private void refuse(String id) {
        request = NoHttp.createStringRequest(Constants.User.REFUSE_USER, RequestMethod.POST);
        if (request != null) {
            request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.add("id", id);
            request.add("activityId", activityId);
            request.add("tribeId", tribeId);
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }

    private void agree(String id) {
        request = NoHttp.createStringRequest(Constants.User.PASS_USER, RequestMethod.POST);
        if (request != null) {
            request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.add("id", id);
            request.add("activityId", activityId);
            request.add("tribeId", tribeId);
            CallServer.getRequestInstance().add(this, 2,  request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            if (isLoad) {
                if (what == 0) {
                    xRecyclerview.loadMoreComplete();
                } else {
                    xRecyclerview.refreshComplete();
                }
            } else {
                xRecyclerview.refreshComplete();
            }
            DialogTool.closeProgressDialog();
            if (responseCode == 200) {
                JSONObject object = JSONObject.parseObject(response.get());
                if (object.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            actionActivity = JSON.parseObject(object.getString("data"), ActionActivity.class);
                            tvWhole.setText("全部(" + actionActivity.getStatistics().getAllNumber() + ")");
                            tvSuccess.setText("通过(" + actionActivity.getStatistics().getPassNumber() + ")");
                            tvFail.setText("未通过(" + actionActivity.getStatistics().getRefuseNumber() + ")");
                            if (page == 1) {
                                mData.clear();
                            }
                            mData.addAll(actionActivity.getOrder_data());
                            mAdapter.notifyDataSetChanged();
                            tvTitle.setText(actionActivity.getActivity_name()+"---报名");
                            break;
                        case 2:
                            CommonUtils.showToast("已同意！");
                            page = 1;
                            getData();
                            break;
                        case 3:
                            CommonUtils.showToast("已拒绝！");
                            page = 1;
                            getData();
                            break;
                        case 5:
                            CommonUtils.showToast("导出成功,请注意查看邮箱！！！");
                            break;
                        case 4:
                            CommonUtils.showToast("标记水人成功！");
                            page = 1;
                            getData();
                            break;
                    }
                } else {
                    CommonUtils.showToast(object.getString("msg"));
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            DialogTool.closeProgressDialog();
            if (isLoad) {
                if (what == 0) {
                    xRecyclerview.loadMoreComplete();
                    if (page > 1) {
                        page -= 1;
                    }
                } else {
                    xRecyclerview.refreshComplete();
                }
            } else {
                xRecyclerview.refreshComplete();
            }
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_create:
                create();
                break;
            case R.id.tv_whole:
                tvSuccess.setTextColor(getResources().getColor(R.color.text_color2));
                tvFail.setTextColor(getResources().getColor(R.color.text_color2));
                tvWhole.setTextColor(getResources().getColor(R.color.theme_color));
                TYPE = 0;
                page = 1;
                getData();
                DialogTool.progressDialog(this);
                break;
            case R.id.tv_success:
                tvSuccess.setTextColor(getResources().getColor(R.color.theme_color));
                tvFail.setTextColor(getResources().getColor(R.color.text_color2));
                tvWhole.setTextColor(getResources().getColor(R.color.text_color2));
                TYPE = 1;
                page = 1;
                getData();
                DialogTool.progressDialog(this);
                break;
            case R.id.tv_fail:
                tvSuccess.setTextColor(getResources().getColor(R.color.text_color2));
                tvFail.setTextColor(getResources().getColor(R.color.theme_color));
                tvWhole.setTextColor(getResources().getColor(R.color.text_color2));
                TYPE = 2;
                page = 1;
                getData();
                DialogTool.progressDialog(this);
                break;
        }
    }

    private void create() {
        final EditText et = new EditText(this);
        et.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        new AlertDialog.Builder(this).setTitle("搜索").setView(
                et).setTitle("请填写邮箱").setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String content = et.getText().toString();
                        if (content.equals("")) {
                            Toast.makeText(getApplicationContext(), "邮箱不能为空！"
                                    + content, Toast.LENGTH_LONG).show();
                        } else {
                            request = NoHttp.createStringRequest(Constants.User.EXPORT_LIST + "activityId=" + activityId + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() + "&mail=" + Uri.encode(et.getText().toString()), RequestMethod.GET);
                            if (request != null) {
                                CallServer.getRequestInstance().add(ActivityListOfActivity.this, 5, request, httpListener, true, false);
                            }
                        }
                    }
                }).setNegativeButton("取消", null).show();
    }
}
