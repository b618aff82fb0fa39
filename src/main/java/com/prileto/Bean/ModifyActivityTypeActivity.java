/*
 * Screen that loads activity categories from the server, shows them as a single-choice list and,
 * on save, writes the chosen category into static fields of ModifyActivityActivity before closing.
 * initVariables starts a GET request and shows a progress dialog. The listener parses the
 * response's data array into mData and builds the list, checking the entry whose id matches the
 * type chosen earlier. The type field holds the selected list position, with -1 meaning nothing is
 * chosen; item clicks and that pre-selection both update it.
 */
package com.prileto.Bean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Activity.ModifyActivityActivity;
import com.prileto.Base.BaseActivity;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.ChoiceView;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择活动类型
 */
public class ModifyActivityTypeActivity extends BaseActivity {

    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.rg_data)
    ListView rgData;
    /**
     * Only a successful response with what 0 fills this list. List positions index into it, so
     * type is only meaningful while mData keeps this order.
     */
    private List<ActivityType> mData = new ArrayList<>();
    /**
     * Position in mData of the selected category, or -1 when none is selected. Save is refused
     * while it is -1.
     */
    private int type = -1;
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {

            DialogTool.closeProgressDialog();
            // Only HTTP 200 is parsed. Any other status is logged with its code, and the dialog
            // has already been closed above.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // Server code 0 means success. Code 4 shows a fixed notice, and any other code
                // shows the server's msg text.
                if (jsonObject.getIntValue("code") == 0) {

                    // what is the id passed to CallServer.add, and 0 is the category list request
                    // from getClassifyList.
                    switch (what) {
                        case 0:
                            CommonUtils.tag(jsonObject.toJSONString());
                            List<ActivityType> activityTypes = JSON.parseArray(jsonObject.getString("data"), ActivityType.class);
                            // mData is filled before the list is built, so setRadioButton sees
                            // every parsed category.
                            mData.addAll(activityTypes);
                            setRadioButton();
                            break;
                    }

                } else if (jsonObject.getIntValue("code") == 4) {
                    CommonUtils.showToast("还没有组织!");
                } else {
                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            // A failure only closes the dialog. The list stays empty, and pressing save then
            // reports that no type is selected.
            DialogTool.closeProgressDialog();

        }
    };

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_the_activity_type);
    }

    /**
     * The type chosen so far in the form this screen serves.
     */
    protected ActivityType chosenType() {
        // Reads the shared static on ModifyActivityActivity. Because the method is protected, a
        // subclass can override it and choose to serve a different form.
        return ModifyActivityActivity.activityType;
    }

    /**
     * Stores the whole type for later pre-selection on this screen, and stores its id on
     * releaseActivity through setClassifyId. releaseActivity must be non-null when this runs.
     */
    protected void choose(ActivityType activityType) {
        ModifyActivityActivity.activityType = activityType;
        ModifyActivityActivity.releaseActivity.setClassifyId(activityType.getId());
    }

    @Override
    protected void initVariables() {
        getClassifyList();
    }

    private void getClassifyList() {
        DialogTool.progressDialog(ModifyActivityTypeActivity.this);
        request = NoHttp.createStringRequest(Constants.ReleaseActivity.CLASSIFY_LIST,
                RequestMethod.GET);
        if (request != null) {
            // Request id 0 sends the response to the case 0 branch in httpListener.
            CallServer.getRequestInstance().add(ModifyActivityTypeActivity.this, 0, request,
                    httpListener, true, false);
        }
    }

    private void setRadioButton() {

        // Names are copied in mData order, so list position i shows mData.get(i) and type can
        // index mData directly.
        List<String> mList = new ArrayList<>();
        rgData.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        for (int i = 0; i < mData.size(); i++) {
            mList.add(mData.get(i).getName());
        }
        ListAdapter adapter = new ArrayAdapter<String>(ModifyActivityTypeActivity.this, R.layout.item_radio, mList) {
            @Override
            public View getView(int positio, View convertView, ViewGroup parent) {
                // Each row is a new ChoiceView showing the item's name. Because getView is
                // overridden, the item_radio resource passed to the adapter does not shape the
                // rows.
                ChoiceView choiceView = new ChoiceView(ModifyActivityTypeActivity.this);
                choiceView.setText(getItem(positio));
                return choiceView;
            }
        };
        rgData.setAdapter(adapter);

        // Pre-selection example: if the earlier choice has id "7" and mData ids are "3", "7", "9",
        // position 1 is checked and type becomes 1. An entry with a null id never matches. If
        // several entries share the id, the last one ends up checked and in type.
        if (chosenType() != null &&
                chosenType().getId() != null) {
            for (int i = 0; i < mData.size(); i++) {
                if (chosenType().getId()
                        .equals(mData.get(i).getId())) {
                    rgData.setItemChecked(i, true);
                    type = i;
                }
            }
        }

    }

    @Override
    protected void aadListener() {
        rgData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int checkedId, long l) {

                // checkedId is the clicked row's position, not a view id, and it indexes mData
                // directly.
                type = checkedId;

            }
        });
        tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.tv_save:

                // Example: tapping the third row sets type to 2, so save passes mData.get(2) to
                // choose and closes the screen.
                if (type == -1) {
                    CommonUtils.showToast("请选择活动类型!!!");
                } else {
                    choose(mData.get(type));
                    finish();
                }

                break;

        }
    }
}
