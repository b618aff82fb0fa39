/*
 * Lets a user compose a report for the tribe id passed under "one": a title typed into the list
 * header plus up to 12 rows, each holding a chosen image. Images come from a multi-image picker
 * and fill the shared static list. Submitting drops rows that have no image path, then uploads the
 * images one per request. Each successful response swaps that row's local path for the server URL
 * and starts the next upload. After the last row, the title and all rows are posted as a JSON
 * array. Two counters drive the chain: img_id is the row waiting for its URL, and num is the next
 * file to send.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.PRAdapter;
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

public class PeopleReportActivity extends BaseActivity implements OnPopupListenter, OnPopupSexListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_titletwo)
    TextView tvTitletwo;

    @Bind(R.id.tv_titleright)
    TextView tvTitleright;
    private EditText etTitle;

    @Bind(R.id.lv_data)
    ListView lvData;

    private String id;
    /**
     * Static and public; initRecyclerView replaces it with a new list on each setup, and the
     * adapter is built on that new instance.
     */
    public static ArrayList<AddNews> list = new ArrayList<AddNews>();
    private PRAdapter adapter;
    private int index = 1;
    /**
     * True while the footer button offers delete mode; flipped on each press.
     */
    private boolean isdelete = true;
    private Button btnAdd, btnDetele;
    /**
     * Row index the picker result applies to, or -1 when the footer add button asked for new rows.
     */
    private int click = 0;
    /**
     * Message code posted to handler to start submission.
     */
    private static final int Compressed = 9;
    private boolean ishave = true;
    private List<String> img_uil = new ArrayList<>();
    /**
     * Index of the next file to upload; static, and reset to 0 in onPause.
     */
    public static int num = 0;
    /**
     * Index of the row whose uploaded URL is expected next; advanced only by a successful upload.
     */
    public int img_id = 0;
    private View headView;
    private View footView;


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_newpeople);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
        tvTitleright.setOnClickListener(this);
        // The footer buttons are assigned in initRecyclerView, so they are null until
        // initVariables has run.
        btnAdd.setOnClickListener(this);
        btnDetele.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {

        id = getIntent().getStringExtra("one");

        MyApplication.getInstance().addActivity(this);
        initRecyclerView();

    }

    private void initRecyclerView() {
        list = new ArrayList<>();
        headView = LayoutInflater.from(this).inflate(R.layout.head_newpeople, null);
        // Header and footer are attached before setAdapter below.
        lvData.addHeaderView(headView);
        etTitle = (EditText) headView.findViewById(R.id.et_title);
        footView = LayoutInflater.from(this).inflate(R.layout.foot_newpeople, null);
        lvData.addFooterView(footView);
        btnAdd = (Button) footView.findViewById(R.id.btn_add);
        btnDetele = (Button) footView.findViewById(R.id.btn_detele);
        // Seeds the list with one blank row, so the form starts with an empty entry when the
        // adapter is created.
        UpDate();
        adapter = new PRAdapter(this, list);
        adapter.setOnPopListenter(this);
        adapter.setOnPopupSexListener(this);
        lvData.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_add://添加
                addList();
                break;
            case R.id.btn_detele://删除
                // Toggles the adapter between delete mode and normal mode and flips the button
                // text to match.
                if (isdelete) {
                    adapter.show();
                    btnDetele.setText("完成");
                    isdelete = false;
                } else {
                    adapter.dismissshow();
                    btnDetele.setText("删除");
                    isdelete = true;
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.back:
                finish();
                saveEditTextAndCloseIMM();
                break;
            case R.id.tv_titleright:
                // Submission runs when the main-thread handler processes this message, not inside
                // the click itself.
                handler.sendEmptyMessage(Compressed);
                break;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case Compressed:
                    submitNews();
                    break;
                default:
                    break;
            }
        }
    };

    private void submitNews() { //上传服务器
        //获得标题
        if (!TextUtils.isEmpty(etTitle.getText())) {
            DialogTool.progressDialog(this);
            //判断是否含有未选择图片的部分
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getImg_url() == null || list.get(i).getImg_url().equals("")) {
                    list.remove(i);
                }
                if (list.size() < 1) {
                    CommonUtils.showToast("请选择图片！！！");
                    DialogTool.closeProgressDialog();
                    return;
                }
            }
            if (list.size() > 0) {
                // Uploads start at img_id, the first row that has not yet received a server URL
                // since the last pause.
                num = img_id;
                upImage();
            }

        } else {
            CommonUtils.showToast("请输入标题!!!");
            DialogTool.closeProgressDialog();
        }
    }

    private void upImage() {
        // Each call sends at most one file; the success handler calls back here for the next one.
        if (num < list.size()) {
            DialogTool.progressDialog(this);
            Log.e("Upload", num + "路径----》" + list.get(num).getImg_url());
            File imagefile = new File(list.get(num).getImg_url());
            // num moves past this row before the response arrives, while img_id moves only on
            // success. For example, a failure on row 1 leaves num at 2 and img_id at 1.
            num++;
            request = NoHttp.createStringRequest(Constants.Tool.IMG, RequestMethod.POST);
            if (request != null) {
                request.add("uploadImgFile", new FileBinary(imagefile));
                // what 0 marks an image-upload response for the listener.
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            }

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Resets both counters on every pause, including when the image picker opens over this
        // screen.
        num = 0;
        img_id=0;
    }

    private void upNews(JSONArray jsonArray) {
        // Final post: token and user id from the logged-in info, the title, the tribe id, and the
        // rows (now holding server URLs) as a JSON string. what 1 marks it.
        request = NoHttp.createStringRequest(Constants.Organization.NEWS, RequestMethod.POST);
        if (request != null) {
            request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.add("name", etTitle.getText().toString());
            request.add("tribeId", id);


            request.add("articleImg", jsonArray.toJSONString());
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            // For uploads, state 0 means success; anything else shows the server's
                            // msg.
                            if (jsonObject.getIntValue("state") == 0) {
                                DialogTool.closeProgressDialog();
                                // Keeps img_id inside the list.
                                if (img_id != list.size()) {
                                    // The row's new URL is imgDomain and imgPath joined with
                                    // nothing between them.
                                    list.get(img_id).setImg_url(jsonObject.getString("imgDomain") + jsonObject.getString("imgPath"));
                                    img_id++;
                                    // If rows remain, the next upload starts.
                                    if (list.size() > img_id) {
                                        upImage();
                                    } else {
                                        // Otherwise the row beans are turned into a JSON array
                                        // through their getters and posted as the report.
                                        JSONArray jsonArray = (JSONArray) JSONArray.toJSON(list);
                                        upNews(jsonArray);
                                    }
                                }
                            } else {
                                DialogTool.closeProgressDialog();
                                CommonUtils.showToast(jsonObject.getString("msg"));
                            }
                            break;
                        case 1:
                            // what 1 is the report post; success closes the screen.
                            CommonUtils.showToast("报道成功！！！");
                            finish();
                            break;
                    }
                } else {
                    DialogTool.closeProgressDialog();
                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure of either request only closes the dialog; both counters keep their values.
            DialogTool.closeProgressDialog();
        }
    };

    private void addList() {
        // The add button opens the same picker sheet as a row tap, with -1 meaning append rather
        // than replace.
        if (list.size() < 12) {
            onPopupSex(-1);
        } else {
            CommonUtils.showToast("最多添加12条！！！");
        }
    }

    private void UpDate() {
        list.clear();
        // The loop runs exactly once, leaving a single row with empty text and an empty image
        // path.
        for (int i = 0; i < 1; i++) {
            AddNews bean = new AddNews();
            bean.setContent("");
            bean.setImg_url("");
            list.add(bean);
        }
    }


    @Override
    public void popupListener(int tag) { //点击删除
        // tag is the row position from the adapter; that row is removed outright.
        list.remove(tag);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onPopupSex(final int tag) { //点击照相
        // Remembers which row opened the picker, so onActivityResult knows where the first path
        // goes.
        click = tag;
        new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("选择图片", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                int size;
                                // An imageless row 0 will be filled rather than appended, so it
                                // adds one slot. With one blank row the limit is 13 − 1 = 12; with
                                // three filled rows it is 12 − 3 = 9.
                                if (list.get(0).getImg_url().equals("")) {
                                    size = 13 - list.size();
                                } else {
                                    size = 12 - list.size();
                                }
                                if (size > 0) {
                                    MultiImageSelector.create(PeopleReportActivity.this)
                                            .showCamera(true)
                                            .count(size)
                                            .origin(null)
                                            .start(PeopleReportActivity.this, 200);
                                } else {
                                    CommonUtils.showToast("最多添加12条！！！");
                                }
                            }
                        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                // Get the result list of select image paths
                List<String> path = data.getStringArrayListExtra("select_result");
                // After a row tap, the first path replaces that row's image and any further paths
                // are appended as new rows.
                if (click != -1) {
                    for (int i = 0; i < path.size(); i++) {
                        if (i == 0) {
                            list.get(click).setImg_url(path.get(0));
                        } else {
                            AddNews bean = new AddNews();
                            bean.setContent("");
                            bean.setImg_url(path.get(i));
                            list.add(bean);
                        }
                    }
                } else {
                    // After the add button, the first path fills row 0 only if row 0 is still
                    // blank; otherwise it is appended like the rest. For example, three picks with
                    // a blank row 0 give three rows.
                    for (int i = 0; i < path.size(); i++) {
                        if (i == 0) {
                            if (list.get(0).getImg_url().equals("")) {
                                list.get(0).setImg_url(path.get(0));
                            } else {
                                AddNews bean = new AddNews();
                                bean.setContent("");
                                bean.setImg_url(path.get(i));
                                list.add(bean);
                            }
                        } else {
                            AddNews bean = new AddNews();
                            bean.setContent("");
                            bean.setImg_url(path.get(i));
                            list.add(bean);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }


    }
}
