/*
 * Edits one text field of a tribe. The caller passes the field as 1 introduction, 2 idea, 3 rule
 * or 4 name in "one", the tribe id in "tow" and the current text in "Three". initVariables titles
 * the screen and prefills the input for that field. save posts the new text with the user's access
 * token under the matching type. On a success reply the listener copies the text into the static
 * OrganizeInformationActivity.tribeInfo and closes the screen. The field number travels as the
 * request code, so the listener knows which setter to call.
 */
package com.prileto.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Dialog.DialogTool;
import com.prileto.Fragment.OrganizationIsLiggdeInFragment;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

public class DetailsOrganizationActivity extends BaseActivity {


    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.et_data)
    EditText etData;

    /**
     * Field number from the first extra, also used as the request code; set once in initVariables.
     */
    private int id;
    private String tribeId;
    private String data;

    @Override
    protected void initLayout() {
        setContentView(R.layout.actvity_details_organization);
    }

    @Override
    protected void initVariables() {

        // Integer.valueOf throws NumberFormatException if the extra is missing or is not a number.
        id = Integer.valueOf(getIntent().getStringExtra("one"));
        tribeId = getIntent().getStringExtra("tow");
        data = getIntent().getStringExtra("Three");
        // The line limit differs per field, for example 10 lines for a name and 200 for rules.
        switch (id) {
            case 1:
                tvName.setText("修改简介");
                etData.setMaxLines(100);
                break;
            case 2:
                tvName.setText("修改理念");
                etData.setMaxLines(16);
                break;
            case 3:
                tvName.setText("修改规则");
                etData.setMaxLines(200);
                break;
            case 4:
                tvName.setText("修改名称");
                etData.setMaxLines(10);
                break;
            // An unknown number leaves the title unchanged and skips prefilling the input with the
            // existing text.
            default:
                return;
        }

        etData.setText(data);

    }

    @Override
    protected void aadListener() {
        tvSave.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        // Only an input with no characters is rejected; spaces alone still count as content.
        if (!TextUtils.isEmpty(etData.getText())) {
            request = NoHttp.createStringRequest(Constants.Organization.TRIBE_EDIT, RequestMethod.POST);
            if (request != null) {
                DialogTool.progressDialog(this);
                // The token and user id come from the login info held by the application, which
                // must already be present.
                request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.add("tribeId", tribeId);
                // type names the field, and the same word is the parameter carrying the text; id
                // 2, for example, sends type=idea plus idea with the text.
                switch (id) {
                    case 1:
                        request.add("type", "introduce");
                        request.add("introduce", etData.getText().toString());
                        break;
                    case 2:
                        request.add("type", "idea");
                        request.add("idea", etData.getText().toString());
                        break;
                    case 3:
                        request.add("type", "rule");
                        request.add("rule", etData.getText().toString());
                        break;
                    case 4:
                        request.add("type", "name");
                        request.add("name", etData.getText().toString());
                        // The flag is set when the request is built, before the server has
                        // answered and whether or not it succeeds.
                        OrganizationIsLiggdeInFragment.isRefresh = true;
                        break;
                    default:
                        return;
                }

                // Passing id as the request code lets onSucceed pick the matching setter.
                CallServer.getRequestInstance().add(this, id, request, httpListener, true, false);

            }
        } else CommonUtils.showToast("内容不能为空!!!");

    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The progress dialog opened in save is closed first, whatever the status.
            DialogTool.closeProgressDialog();
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 1:
                            // Stores the text as it is in the input now, not a copy taken when the
                            // request was sent.
                            OrganizeInformationActivity.tribeInfo.setIntroduce(etData.getText().toString());
                            break;
                        case 2:
                            OrganizeInformationActivity.tribeInfo.setIdea(etData.getText().toString());
                            break;
                        case 3:
                            OrganizeInformationActivity.tribeInfo.setRule(etData.getText().toString());
                            break;
                        case 4:
                            OrganizeInformationActivity.tribeInfo.setName(etData.getText().toString());
                            break;
                        default:
                            return;
                    }
                    // Reached only for ids 1 to 4; the screen then closes.
                    CommonUtils.showToast("修改成功！！！");
                    finish();
                } else CommonUtils.showToast(jsonObject.getString("msg"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request only closes the dialog; the user gets no message and the screen
            // stays open for another try.
            DialogTool.closeProgressDialog();
        }
    };

}
