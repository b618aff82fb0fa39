/*
 * Builds an image reply to a post from a list of AddNews rows, picked through a multi-image
 * selector. The list starts with one blank row. The add button and each row's popup open an action
 * sheet, which launches the selector capped so the list stays at 50 rows or fewer. Submit goes
 * through the handler to submitNews, which drops rows without an image. upImage then uploads rows
 * one at a time from index img_id. Each successful upload swaps the row's local path for the
 * returned URL and moves to the next row, and after the last row submit posts the whole list as
 * JSON.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ReplyToPostsAdapter2;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.AddNews;
import com.prileto.Dialog.ActionSheetDialog;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.Listenter.OnPopupListenter;
import com.prileto.Listenter.OnPopupSexListener;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.SwipeListView;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class ReplyToPostsActivity extends BaseActivity implements OnPopupListenter, OnPopupSexListener {
    @Bind(R.id.listview)
    SwipeListView listview;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    private String articleId;
    private ReplyToPostsAdapter2 mAdapter;
    /**
     * Static, and replaced with a new list on every initVariables, so the most recently created
     * instance decides what the static field holds.
     */
    public static List<AddNews> mData;
    /**
     * Row index whose popup opened the selector, or -1 when the add button did. onActivityResult
     * reads it to decide where the picked paths go.
     */
    private int click = 0;
    /**
     * Index of the next row to upload. It is reset only in initVariables and advanced after each
     * successful upload, so a retried submit continues from the row that failed.
     */
    private int img_id = 0;//参数上传下标

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_reply_to_posts);
    }

    @Override
    protected void initVariables() {
        img_id = 0;
        articleId = getIntent().getStringExtra("one");

        // The starting row has an empty content and image URL. The selector logic tests for that
        // empty URL on row 0, so the first pick fills this row instead of adding a new one.
        mData = new ArrayList<AddNews>();
        AddNews bean = new AddNews();
        bean.setContent("");
        bean.setImg_url("");
        mData.add(bean);

        mAdapter = new ReplyToPostsAdapter2(this, mData, listview.getRightViewWidth());
        listview.setAdapter(mAdapter);
        mAdapter.setOnPopListenter(this);
        mAdapter.setOnPopupSexListener(this);

    }

    @Override
    protected void aadListener() {
        tvAdd.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_add:
                // Checks the row count here, but the number of images the selector may return is
                // worked out separately in onPopupSex.
                if (mData.size() < 50) {
                    onPopupSex(-1);
                } else {
                    CommonUtils.showToast("最多添加50条！！！");
                }
                break;
            case R.id.tv_submit:
                // Submission is posted as a handler message, so submitNews runs on a later pass of
                // this thread's message loop rather than inside the click.
                handler.sendEmptyMessage(Compressed);
                break;
        }
    }

    private static final int Compressed = 9;
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case Compressed:
                    submitNews();
                    break;
            }
        }
    };

    /**
     * Sends articleImg as the JSON string of the whole mData list. By this point every row's image
     * URL is a server URL returned by the uploads. Request id 0 marks it as the final submit.
     */
    private void submit(JSONArray jsonArray) {
        request = NoHttp.createStringRequest(Constants.Share.REPLY_, RequestMethod.POST);
        if (request!=null){
            request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.add("userId",MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.add("articleId",articleId);
            request.add("articleImg",jsonArray.toJSONString());
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                final JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what){
                        case 0:
                            // Sets TravelDetailsActivity's static refresh flag before this screen
                            // closes.
                            TravelDetailsActivity.refresh = true;
                            CommonUtils.showToast("回复成功！！！");
                            finish();
                            break;
                        case 1:
                            // Upload replies carry a state field besides code, and only state 0
                            // advances the chain.
                            if (jsonObject.getIntValue("state") == 0) {
                                DialogTool.closeProgressDialog();
                                // The stored URL is imgDomain followed by imgPath, and it replaces
                                // the local file path the row held.
                                mData.get(img_id).setImg_url(jsonObject.getString("imgDomain") + jsonObject.getString("imgPath"));
                                img_id++;
                                // With 3 rows, the third success leaves img_id at 3. Since 3 is
                                // not greater than 3, the list is submitted.
                                if (mData.size() > img_id) {
                                    upImage();
                                } else {
                                    JSONArray jsonArray = (JSONArray) JSONArray.toJSON(mData);
                                    submit(jsonArray);
                                }
                            } else {
                                // Any failure stops the chain and keeps img_id at the failed row.
                                // Rows already uploaded keep their non-empty URLs and so survive
                                // the next submitNews filter.
                                DialogTool.closeProgressDialog();
                                CommonUtils.showToast(jsonObject.getString("msg"));
                            }
                            break;
                    }
                } else {
                    DialogTool.closeProgressDialog();
                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            } else {
                DialogTool.closeProgressDialog();
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            DialogTool.closeProgressDialog();
            CommonUtils.showToast("网络请求失败！！！");
        }
    };

    private void submitNews() {
        DialogTool.progressDialog(this);


        // Stepping i back after a removal re-checks the row that shifted into slot i. For rows [a,
        // blank, b]: i=1 removes the blank, i goes back to 0 and then to 1, which is now b.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getImg_url() == null || mData.get(i).getImg_url().equals("")) {
                mData.remove(i);
                i--;
            }
        }
        mAdapter.notifyDataSetChanged();
        // An empty list after filtering means no image was chosen, so the dialog is closed and no
        // upload starts.
        if (mData.size() < 1) {
            DialogTool.closeProgressDialog();
            CommonUtils.showToast("请选择回复图片！！！");
        } else {
            if (mData.size() > 0) {
                upImage();
            }
        }
    }

    private void upImage() {
        // Before upload, img_url holds the local file path returned by the selector.
        File imagefile = new File(mData.get(img_id).getImg_url());
        request = NoHttp.createStringRequest(Constants.Tool.IMG, RequestMethod.POST);
        if (request!=null){
            // The file is sent as the uploadImgFile part. Request id 1 routes the reply to the
            // upload branch of httpListener.
            request.add("uploadImgFile", new FileBinary(imagefile));
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    @Override
    public void popupListener(int tag) {
        mData.remove(tag);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPopupSex(int tag) {
        // Saved for onActivityResult, which runs after the selector returns.
        click = tag;
        new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("选择图片", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                int size;
                                // A blank row 0 will be filled by the first pick, so it leaves one
                                // extra slot. One blank row gives 51-1=50, three filled rows give
                                // 50-3=47, and an empty list gives 50.
                                if (mData.size() > 0) {
                                    if (mData.get(0).getImg_url().equals("")) {
                                        size = 51 - mData.size();
                                    } else {
                                        size = 50 - mData.size();
                                    }
                                } else {
                                    size = 50;
                                }
                                if (size > 0) {
                                    // count(size) caps how many images the selector returns. The
                                    // request code 200 matches REQUEST_IMAGE.
                                    MultiImageSelector.create(ReplyToPostsActivity.this)
                                            .showCamera(true)
                                            .count(size)
                                            .origin(null)
                                            .start(ReplyToPostsActivity.this, 200);
                                } else {
                                    CommonUtils.showToast("最多添加50条！！！");
                                }
                            }
                        }).show();
    }

    /**
     * Must equal the request code passed to start in onPopupSex, or results are ignored.
     */
    private static final int REQUEST_IMAGE = 200;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_IMAGE:
                if (resultCode == RESULT_OK) {
                    // select_result holds the chosen image paths in selection order.
                    List<String> path = data.getStringArrayListExtra("select_result");
                    // When opened from a row, the first path replaces that row's image and the
                    // rest are appended. Tapping row 2 and picking 3 images updates row 2 and adds
                    // two rows at the end.
                    if (click != -1) {
                        for (int i = 0; i < path.size(); i++) {
                            if (i == 0) {
                                mData.get(click).setImg_url(path.get(0));
                            } else {
                                AddNews bean = new AddNews();
                                bean.setContent("");
                                bean.setImg_url(path.get(i));
                                mData.add(bean);
                            }
                        }
                    } else {
                        for (int i = 0; i < path.size(); i++) {
                            if (i == 0) {
                                // When opened from the add button, the first path fills the blank
                                // placeholder row 0 if it still exists. Otherwise it is appended
                                // like the others.
                                if (mData.size() > 0 && mData.get(0).getImg_url().equals("")) {
                                    mData.get(0).setImg_url(path.get(0));
                                } else {
                                    AddNews bean = new AddNews();
                                    bean.setContent("");
                                    bean.setImg_url(path.get(i));
                                    mData.add(bean);
                                }
                            } else {
                                AddNews bean = new AddNews();
                                bean.setContent("");
                                bean.setImg_url(path.get(i));
                                mData.add(bean);
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
