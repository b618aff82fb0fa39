/*
 * Screen that lists, adds, renames and deletes the activity groups of one tribe over HTTP.
 * initVariables reads the tribe id, attaches the adapter to mData and loads the list. A grid tap
 * either sends a delete at once or loads the group into the edit field. tvAdd sends an edit or an
 * add, and every reply reaches the one httpListener, which branches on the what code (0 list, 1
 * delete, 2 edit, 3 add). The current mode is held only in the button texts: tvCreate switches
 * between "管理" and "完成", and tvAdd between "新建" and "修改".
 */
package com.prileto.Activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ActivityGroupAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ActivityGroup;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动分组管理
 */
public class ActivityGroupsActivity extends BaseActivity {

    /**
     * These four fields are set by ActivityGroupsActivity$$ViewBinder.bind from the ids of the
     * same names and set back to null by its unbind.
     */
    @Bind(R.id.tv_create)
    TextView tvCreate;
    @Bind(R.id.gv_dta)
    GridView gvDta;
    @Bind(R.id.et_data)
    EditText etData;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    /**
     * Backs the grid adapter; it is changed in place, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<ActivityGroup> mData = new ArrayList<>();

    private ActivityGroupAdapter mAdapter;
    /**
     * Index of the last tapped group. The delete and edit requests carry their item as the request
     * tag, so the replies do not read this index.
     */
    private int TYPE;
    /**
     * Read from the "one" intent extra, which gives null if the extra is absent; it is sent with
     * every request.
     */
    private String tribeId;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_activity_groups);
    }

    @Override
    protected void aadListener() {
        // Both text views report to this activity's onClick, which tells them apart by view id.
        tvAdd.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        gvDta.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // isDelete is switched by create(); in that mode a tap sends the delete with no
                // confirmation, and tvAdd is reset to "新建" so a later tap adds a group rather than
                // editing the removed one.
                if (mAdapter.isDelete) {
                    TYPE = position;
                    etData.setText("");
                    tvAdd.setText("新建");
                    delete(position);
                } else {
                    // Outside delete mode, the tap loads the name and changes the label, so the
                    // next tvAdd tap takes the edit branch of add() with TYPE as the index.
                    etData.setText(mData.get(position).getName());
                    TYPE = position;
                    tvAdd.setText("修改");
                }
            }
        });
        etData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 删除活动分组
     */
    private void delete(final int type) {
        // Overwrites the inherited request field; what code 1 routes the reply to the delete case.
        request = NoHttp.createStringRequest(Constants.User.DEL_GROUP, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("tribeId", tribeId);
            request.set("groupId", mData.get(type).getGroup_id());
            // The group object itself is the tag, so the reply removes it with List.remove(Object)
            // instead of relying on a position.
            request.setTag(mData.get(type));
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, for any handling in BaseActivity.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_create:
                create();
                break;
            case R.id.tv_add:
                add();
                break;
        }
    }

    /**
     * 添加 || 修改 一组活动
     */
    private void add() {
        // TextUtils.isEmpty is true only for null or zero length, so a name made of spaces still
        // passes.
        if (TextUtils.isEmpty(etData.getText())) {
            CommonUtils.showToast("内容不能为空");
        } else {
            // The mode is read from the button text, so this string must match the label set in
            // the item click listener exactly.
            if (tvAdd.getText().toString().equals("修改")) { //修改
                request = NoHttp.createStringRequest(Constants.User.EDIT_GROUP, RequestMethod.POST);
                if (request != null) {
                    request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                    request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                    request.set("name", etData.getText().toString());
                    request.set("tribeId", tribeId);
                    request.set("groupId", mData.get(TYPE).getGroup_id());
                    request.setTag(new Object[]{mData.get(TYPE), etData.getText().toString()});
                    CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
                }
            } else {
                //为防止用户添加相同的分组，先遍历比较一下信息
                for(int i = 0;i<mData.size();i++){
                    if(mData.get(i).getName().equals(etData.getText().toString())){
                        CommonUtils.showToast("已存在该名称!!!");
                        return;
                    }
                }
                request = NoHttp.createStringRequest(Constants.User.ADD_GROUP, RequestMethod.POST);
                if (request != null) {
                    request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                    request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                    request.set("name", etData.getText().toString());
                    request.set("tribeId", tribeId);
                    // The add request carries no tag, so its success case reloads the whole list.
                    CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
                }
            }

        }
    }

    /**
     * Clears the edit field and resets tvAdd on every toggle, so an edit started in one mode is
     * not carried into the other.
     */
    private void create() {
        etData.setText("");
        tvAdd.setText("新建");
        // For example, text "管理" turns isDelete on and the label becomes "完成"; the next tap
        // reverses both.
        if (tvCreate.getText().toString().equals("管理")) {  //可删除
            mAdapter.isDelete = true;
            mAdapter.notifyDataSetChanged();
            tvCreate.setText("完成");
        } else { //不可删除
            mAdapter.isDelete = false;
            mAdapter.notifyDataSetChanged();
            tvCreate.setText("管理");
        }
    }


    @Override
    protected void initVariables() {
        tribeId = getIntent().getStringExtra("one");
        // The adapter must exist before getData runs, because the reply handler and the grid
        // listener both use mAdapter.
        mAdapter = new ActivityGroupAdapter(this, mData);
        gvDta.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        //获取已有活动分组
        request = NoHttp.createStringRequest(Constants.User.GET_GROUP_LIST + "tribeId=" + tribeId + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Any HTTP status other than 200 is only logged through CommonUtils.tag.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A body code of 0 means success; for other codes, only list (0) and add (3) show
                // a toast, while failed deletes and edits show nothing.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0: //获取分组列表
                            List<ActivityGroup> activityGroups = JSON.parseArray(jsonObject.getString("data"), ActivityGroup.class);
                            // addAll appends to mData, so a reload needs mData cleared first, as
                            // case 3 does.
                            mData.addAll(activityGroups);
                            mAdapter.notifyDataSetChanged();
                            break;
                        case 1:  //删除分组
                            ActivityGroup deleted = (ActivityGroup) response.getTag();
                            CommonUtils.showToast("删除" + deleted.getName() + "成功");
                            mData.remove(deleted);
                            mAdapter.notifyDataSetChanged();
                            break;
                        case 2:  //修改分组
                            CommonUtils.showToast("修改成功");
                            // The group and new name are taken from the request tag, as they were
                            // when the request was sent.
                            Object[] edited = (Object[]) response.getTag();
                            ((ActivityGroup) edited[0]).setName((String) edited[1]);
                            // tvAdd keeps its "修改" label and TYPE is unchanged, so another tvAdd
                            // tap edits the same group again.
                            etData.setText("");
                            mAdapter.notifyDataSetChanged();
                            break;
                        case 3:  //添加分组
                            CommonUtils.showToast("添加成功");
                            etData.setText("");
                            // Clearing before getData keeps addAll in case 0 from listing each
                            // group twice.
                            mData.clear();
                            getData();
                            break;
                    }
                } else {
                    if (what == 0) {
                        CommonUtils.showToast("目前没有分组!!!");
                    }
                    if (what == 3) {
                        CommonUtils.showToast("已存在该分组！！！");
                    }
                }
            } else {
                // Here responseCode can be any status except 200.
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
}
