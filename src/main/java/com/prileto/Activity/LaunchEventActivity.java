/*
 * Lets a logged-in user pick one of their organizations as the first step of publishing an event,
 * then passes the chosen organization's id on to LaunchEventInformationActivity. initVariables
 * either sends the user to login or calls getData, whose response arrives in httpListener. On
 * success the organizations fill mData, and initAdapter builds a single-choice list with the first
 * entry preselected. The field type holds the selected id and is what the next button sends, so it
 * must stay in step with the checked row. A non-zero response code or a failed request hides the
 * next button instead.
 */
package com.prileto.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.LaunchEventAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Organization;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.ChoiceView;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布活动
 */

public class LaunchEventActivity extends BaseActivity {

    @Bind(R.id.lv_data)
    ListView lvData;
    private List<Organization> mData = new ArrayList<>();
    private LaunchEventAdapter mAdapter;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    /**
     * Id of the selected organization; initAdapter sets it to the first one, and each row tap
     * updates it.
     */
    private String type;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_launch_event);
    }

    @Override
    protected void initVariables() {
        // Without a login the user is sent to LoginActivity and this screen closes, so no request
        // is made.
        if (MyApplication.isLogin) {
            getData();
        } else {
            CommonUtils.showToast("请先登录!!!");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }

    }

    private void getData() {
        if (EaseCommonUtils.isNetWorkConnected(this)) {
            // The progress dialog opened here is closed in both onSucceed and onFailed.
            DialogTool.progressDialog(this);
            request = NoHttp.createStringRequest(Constants.ReleaseActivity.GET_ACTIVITY + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
            if (request != null) {
                CallServer.getRequestInstance().add(LaunchEventActivity.this, 0, request, httpListener, true, false);
            }
        } else
            CommonUtils.showToast("当前网络不用请检测网络!");
    }

    /**
     * 提示
     */
    protected void escDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您没有组织，不能发布活动！！！");
        builder.setTitle("温馨提示！");
        builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Confirming leaves the screen, since there is no organization to choose.
                finish();
            }
        });
        builder.create().show();
    }

    private void initAdapter() {
        tvNext.setVisibility(View.VISIBLE);
        // This needs at least one organization: the first entry's id becomes the default, matching
        // the row checked below.
        type = mData.get(0).getId();
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            strings.add(mData.get(i).getName());
        }
        lvData.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        ListAdapter adapter = new ArrayAdapter<String>(this, R.layout.item_radio, strings) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ChoiceView view;
                // Rows are recycled, and each convertView comes from this getView, so it is a
                // ChoiceView and the cast holds.
                if (convertView == null) {
                    view = new ChoiceView(LaunchEventActivity.this);
                } else {
                    view = (ChoiceView) convertView;
                }
                view.setText(getItem(position));
                return view;
            }
        };
        lvData.setAdapter(adapter);
        lvData.setItemChecked(0, true);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position in a static field on LaunchEventAdapter, which is shared by
                // every instance of that class.
                LaunchEventAdapter.type = position;
                type = mData.get(position).getId();
            }
        });
    }

    @Override
    protected void aadListener() {
        tvNext.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_next:
                Intent intent = new Intent(this, LaunchEventInformationActivity.class);
                intent.putExtra("one", type);
                // Reorders an existing LaunchEventInformationActivity in this task to the front
                // instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                break;
            case R.id.iv_back:
                Intent back = new Intent(this, MainActivity.class);
                back.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(back);
                // MainActivity is brought forward and this screen is removed from the back stack.
                finish();
                break;
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            DialogTool.closeProgressDialog();
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            List<Organization> organizations = JSON.parseArray(jsonObject.getString("data"), Organization.class);
                            // initAdapter reads mData, so the list must be filled first.
                            mData.addAll(organizations);
                            initAdapter();
                            break;
                    }
                } else {
                    // Any non-zero code is treated as the user having no organization: next is
                    // hidden, and the dialog closes the screen on confirm.
                    tvNext.setVisibility(View.GONE);
                    escDialog();
                }


            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request is reported the same way as having no organizations, with next
            // hidden.
            tvNext.setVisibility(View.GONE);
            CommonUtils.showToast("目前没有组织！！！");
            DialogTool.closeProgressDialog();
        }
    };

}
