/*
 * Runs the screen for creating an organization. It loads a classification list, a province list
 * and then a city list for the chosen province into spinners, lets the user pick and crop a logo,
 * and collects a name, tags, organizers and three text fields. Every network call goes through
 * CallServer with a numeric what code, and the single httpListener dispatches replies by that
 * code: 0 provinces, 1 cities, 3 classifications, 4 logo upload, 5 creation, 6 contact user list.
 * Creating is a chain: establish validates the form and uploads the cropped logo, and only a
 * successful upload reply calls submit to post the organization. Tags and organizers live in
 * public static lists that onResume reads to redraw the tag row and the organizer marker.
 */
package com.prileto.Activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Citys;
import com.prileto.Bean.ClassifyList;
import com.prileto.Bean.UserList;
import com.prileto.Dialog.DialogTool;
import com.prileto.Fragment.OrganizationIsLiggdeInFragment;
import com.prileto.Http.Constants;
import com.prileto.IM.DemoHelper;
import com.prileto.Listenter.OnIntEvent;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.RxBus;
import com.prileto.Utils.Utils;
import com.prileto.View.FlowLayout;
import com.prileto.View.PopupPhoto;
import com.prileto.model.TagItem;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.easeui.domain.EaseUser;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;

public class CreateAGroupActivity extends BaseActivity {

    /**
     * Request codes for startActivityForResult. onActivityResult switches on them to tell a
     * gallery pick, a camera shot and a crop result apart.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Static so the image location survives from camera() and startPhotoZoom into
     * onActivityResult. camera() points it at image.jpg in the external storage root, and
     * startPhotoZoom overwrites it with whatever uri it crops.
     */
    protected static Uri tempUri;

    @Bind(R.id.tv_create)
    TextView tvCreate;
    @Bind(R.id.my_image_view)
    SimpleDraweeView myImageView;
    @Bind(R.id.ll_add_logo)
    LinearLayout llAddLogo;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.spn_classification)
    Spinner spnClassification;
    @Bind(R.id.spn_classification1)
    Spinner spnClassification1;
    @Bind(R.id.spn_classification3)
    Spinner spnClassification3;
    @Bind(R.id.tag_layout)
    FlowLayout tagLayout;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;
    @Bind(R.id.ll_organizer)
    LinearLayout llOrganizer;
    @Bind(R.id.et_introduce)
    EditText etIntroduce;
    @Bind(R.id.et_declaration)
    EditText etDeclaration;
    @Bind(R.id.et_idea)
    EditText etIdea;
    @Bind(R.id.tv_organizer)
    TextView tvOrganizer;

    /**
     * Replaced wholesale by the what-3 reply. Spinner position p maps to classifyLists.get(p) with
     * no placeholder entry, unlike the address spinners.
     */
    private List<ClassifyList> classifyLists = new ArrayList<>();
    /**
     * Tags to send. Cleared on each initVariables, read by onResume to draw tagLayout, and read by
     * establish and submit.
     */
    public static List<TagItem> mTag = new ArrayList<>();
    /**
     * Names shown in the classification spinner. setSpinner appends to this list rather than
     * replacing it.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Filled from the what-6 reply with the users behind the sorted contact ids; cleared before
     * each refill.
     */
    public static List<UserList> userLists = new ArrayList<>();
    /**
     * Selected organizer ids. submit joins them with commas, and onResume shows tvOrganizer only
     * when there are at least two.
     */
    public static List<String> organizers = new ArrayList<>();

    private ArrayAdapter<String> arr_adapter;
    private ArrayAdapter<String> arr_adapter1;
    private ArrayAdapter<String> arr_adapter3;

    /**
     * Absolute path of the saved cropped bitmap, set together with logo in onActivityResult and
     * uploaded by establish.
     */
    private String imgUri;
    /**
     * Logo URL built from the upload reply's imgDomain and imgPath; submit sends it as the logo
     * parameter.
     */
    private String img;
    private boolean logo = false;
    /**
     * Value of the type query parameter for GET_CITY. It starts at "1" for the province list,
     * becomes "2" once a province is chosen so getCity asks for that province's cities, and
     * becomes "3" after a city is chosen.
     */
    private String province = "1";
    private List<Citys> mProvince = new ArrayList<>();
    /**
     * Ids of the chosen province and city. An empty string means nothing is chosen, which
     * establish rejects.
     */
    private String thisProvince = "";
    private List<Citys> mCity = new ArrayList<>();
    private String thisCity = "";
    /**
     * Selected classification id. setSpinner presets it to the first entry so it holds a valid id
     * before any selection event.
     */
    private String classify = "";

    private PopupPhoto popupPhoto;

    /**
     * Created in aadListener and unsubscribed in onDestroy, so aadListener must have run before
     * onDestroy or the unsubscribe call meets null.
     */
    Subscription rxSubscription;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_create_a_group);
    }

    @Override
    protected void initVariables() {

        mTag.clear();
        organizers.clear();
        if (MyApplication.isLogin) {
            Map<String, EaseUser> m = DemoHelper.getInstance().getContactList();
            Map.Entry[] set = getSortedHashtable(m);
            getFriend(set);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getClassifyList();
        getProvince();
    }

    /**
     * Returns the map's entries sorted by key in natural order. Keys are cast to Comparable, so
     * they must be comparable with each other; for string contact ids, keys "b", "a", "c" come
     * back as a, b, c.
     */
    public static Map.Entry[] getSortedHashtable(Map<String, EaseUser> map) {
        Set<Map.Entry<String, EaseUser>> set = map.entrySet();
        Map.Entry[] entries = set.toArray(new Map.Entry[set.size()]);
        Arrays.sort(entries, new Comparator() {
            public int compare(Object arg0, Object arg1) {
                Object key1 = ((Map.Entry) arg0).getKey();
                Object key2 = ((Map.Entry) arg1).getKey();
                return ((Comparable) key1).compareTo(key2);
            }
        });
        return entries;
    }

    public String friend = "";

    /**
     * Joins the sorted contact ids with commas into the friend field, so ids a, b, c give "a,b,c".
     * It sends them as userids in a what-6 GET whose reply fills userLists.
     */
    public void getFriend(Map.Entry[] friends) {

        for (int i = 0; i < friends.length; i++) {
            if (i == 0) {
                friend = friends[i].getKey().toString();
            } else {
                friend = friend + "," + friends[i].getKey().toString();
            }
        }
        CommonUtils.tag(friend);
        // Overwrites the inherited request field. Every loader here does the same, so the field
        // only ever holds the latest request.
        request = NoHttp.createStringRequest(Constants.User.GET_USER_LIST
                + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token()
                + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id()
                + "&userids=" + friend, RequestMethod.GET);

        if (request != null)
            CallServer.getRequestInstance().add(this, 6, request, httpListener, true, false);
    }

    /**
     * Shows a two-button prompt: confirm opens FriendActivity, and cancel finishes this screen.
     */
    protected void escDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("目前好友不足2个,请先加好友!");
        builder.setTitle("温馨提示！");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(CreateAGroupActivity.this, FriendActivity.class));
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.create().show();

    }

    /**
     * Requests the classification list with what 3; setSpinner runs when the reply arrives.
     */
    private void getClassifyList() {

        request = NoHttp.createStringRequest(Constants.Organization.GET_CLASSIFY_LIST, RequestMethod.GET);
        if (request != null)
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
    }

    /**
     * Builds the classification spinner from classifyLists by index, so position p selects
     * classifyLists.get(p).
     */
    private void setSpinner() {
        for (int i = 0; i < classifyLists.size(); i++) {
            mData.add(classifyLists.get(i).getName());
        }
        // Requires at least one classification in the reply.
        classify = classifyLists.get(0).getId();
        arr_adapter3 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, mData);
        arr_adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnClassification3.setAdapter(arr_adapter3);
        spnClassification3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                classify = classifyLists.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Routes the four clickable views to onClick and subscribes to OnIntEvent on the RxBus. Id 1
     * asks for camera and write-storage permission and then opens the camera; id 2 asks for read
     * and write storage and then opens the gallery. Other ids are ignored.
     */
    @Override
    protected void aadListener() {
        tvCreate.setOnClickListener(this);
        llAddLogo.setOnClickListener(this);
        llLabel.setOnClickListener(this);
        llOrganizer.setOnClickListener(this);

        rxSubscription = RxBus.getDefault().toObservable(OnIntEvent.class)
                .subscribe(new Action1<OnIntEvent>() {
                    @Override
                    public void call(OnIntEvent userEvent) {
                        int id = userEvent.getId();
                        switch (id) {
                            case 1:
                                // The Boolean is true only when every requested permission is
                                // granted; otherwise a toast is shown and nothing opens.
                                RxPermissions.getInstance(CreateAGroupActivity.this).request(Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean aBoolean) {
                                        if (aBoolean) {
                                            camera();
                                        } else {
                                            CommonUtils.showToast("没有打开权限！");
                                        }
                                    }
                                });


                                break;
                            case 2:
                                RxPermissions.getInstance(CreateAGroupActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean aBoolean) {
                                        if (aBoolean) {
                                            gallery();
                                        } else {
                                            CommonUtils.showToast("没有打开权限！");
                                        }
                                    }
                                });


                                break;
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Calls the base handler first. Then the create button runs establish, the label row opens
     * SetTagActivity with extra one="1", the logo row shows PopupPhoto anchored to itself, and the
     * organizer row opens BuddyListActivity. onResume redraws from the static lists when this
     * screen returns.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_create:
                establish();
                break;
            case R.id.ll_label:
                Intent intent = new Intent(this, SetTagActivity.class);
                intent.putExtra("one", "1");
                startActivity(intent);
                break;
            case R.id.ll_add_logo:
                popupPhoto = new PopupPhoto(this);
                popupPhoto.showPopupWindow(this, llAddLogo);
                break;
            case R.id.ll_organizer:
                startActivity(new Intent(this, BuddyListActivity.class));

                break;
        }
    }

    /**
     * Runs on every return to the screen. It re-requests the contact user list and redraws
     * tagLayout from mTag, removing old views first so tags are not duplicated. It shows
     * tvOrganizer only when at least two organizers are chosen, so a single organizer keeps it
     * invisible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MyApplication.isLogin) {

            Map<String, EaseUser> m = DemoHelper.getInstance().getContactList();
            Map.Entry[] set = getSortedHashtable(m);
            getFriend(set);
        }
        tagLayout.removeAllViews();
        if (mTag.size() > 0) {
            String[] mText = new String[mTag.size()];
            for (int i = 0; i < mTag.size(); i++) {
                mText[i] = mTag.get(i).getTagText();
            }
            for (int i = 0; i < mText.length; i++) {
                // Inflating with tagLayout as parent but without attaching lets the tag_text2
                // layout params apply before addView.
                TextView text = (TextView) LayoutInflater.from(this).inflate(R.layout.tag_text2, tagLayout, false);
                text.setText(mText[i]);
                tagLayout.addView(text);
            }
        }

        if (organizers != null && organizers.size() >= 2) {
            tvOrganizer.setText("已选");
            tvOrganizer.setVisibility(View.VISIBLE);
        } else {
            tvOrganizer.setVisibility(View.INVISIBLE);
        }


    }


    /**
     * Asks for the list of the current type, "1" at start, with what 0; setProvince fills the
     * province spinner from the reply.
     */
    private void getProvince() {
        request = NoHttp.createStringRequest(Constants.Tool.GET_CITY
                + "?type=" + province, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * Asks for the cities of thisProvince with what 1. It is called only after a province
     * selection has set province to "2".
     */
    private void getCity() {
        request = NoHttp.createStringRequest(Constants.Tool.GET_CITY
                + "?type=" + province
                + "&id=" + thisProvince, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * Posts the organization with what 5 once the logo upload has succeeded. The progress dialog
     * shown here is closed by httpListener on success, on a non-zero code, or on network failure.
     */
    private void submit() {
        DialogTool.progressDialog(this);
        request = NoHttp.createStringRequest(Constants.Organization.ADD_, RequestMethod.POST);
        if (request != null) {
            request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.add("name", etName.getText().toString().trim());
            request.add("logo", img);
            // Tags become an array of single-key objects, so tags A and B give
            // [{"label":"A"},{"label":"B"}].
            JSONArray json = new JSONArray();

            for (int i = 0; i < mTag.size(); i++) {
                JSONObject jo = new JSONObject();
                jo.put("label", mTag.get(i).getTagText());
                json.add(jo);
            }


            request.add("label", json.toJSONString());
            request.add("introduce", etIdea.getText().toString());
            request.add("idea", etDeclaration.getText().toString());
            request.add("provinceId", thisProvince);
            request.add("cityId", thisCity);
            request.add("classifyId", classify);
            request.add("checkin", 1);
            // Organizer ids are joined with commas, so 7 and 9 give "7,9"; an empty list sends an
            // empty string.
            String organizerIds = "";
            for (int l = 0; l < organizers.size(); l++) {
                if (l == 0) {
                    organizerIds = organizers.get(l);
                } else {
                    organizerIds = organizerIds + "," + organizers.get(l);
                }
            }
            request.add("organizer", organizerIds);
            CommonUtils.tag(organizerIds);
            request.add("rule", etIntroduce.getText().toString());

            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }
    }

    /**
     * Shared by every request on this screen. Only HTTP 200 replies are handled, and the what code
     * picks the branch. The upload reply (4) reports its status in state, while all others use
     * code, where 0 means success.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A successful upload builds img from domain and path and immediately chains to
                // submit, so the two requests run one after the other.
                if (what == 4) {
                    if (jsonObject.getIntValue("state") == 0) {
                        img = jsonObject.getString("imgDomain")
                                + jsonObject.getString("imgPath");
                        submit();
                    } else {
                        CommonUtils.showToast("Logo上传失败，请重试");
                    }
                } else {
                    if (jsonObject.getIntValue("code") == 0) {
                        switch (what) {
                            case 0:
                                List<Citys> citys = JSON.parseArray(jsonObject.getString("data"), Citys.class);
                                mProvince.clear();
                                mProvince.addAll(citys);

                                // The isFinishing checks stop late replies from rebuilding
                                // spinners or touching the dialog once the screen is closing.
                                if (!isFinishing()) {
                                    setProvince();
                                }
                                break;
                            case 1:
                                List<Citys> cityses = JSON.parseArray(jsonObject.getString("data"), Citys.class);
                                mCity.clear();
                                mCity.addAll(cityses);
                                if (!isFinishing()) {
                                    setCity();
                                }
                                break;
                            case 3:
                                // The reply replaces classifyLists outright instead of clearing
                                // and refilling it.
                                classifyLists = JSON.parseArray(jsonObject.getString("data"), ClassifyList.class);
                                if (!isFinishing()) {
                                    setSpinner();
                                }
                                break;
                            case 5:
                                // On success it closes the dialog, raises isRefresh on
                                // OrganizationIsLiggdeInFragment, shows a success toast and
                                // finishes the screen.
                                if(!isFinishing()){
                                    DialogTool.closeProgressDialog();
                                    OrganizationIsLiggdeInFragment.isRefresh = true;
                                    CommonUtils.showToast("创建成功!!!");
                                    finish();
                                }

                                break;
                            case 6:
                                userLists.clear();
                                List<UserList> user = JSON.parseArray(jsonObject.getString("data"), UserList.class);
                                userLists.addAll(user);
                                break;
                        }
                    } else {
                        // A non-zero code is acted on only for the creation request, where the
                        // progress dialog is closed; no toast is shown. Non-zero replies to the
                        // list loads are ignored.
                        if (what == 5) {
                            if(!isFinishing()){
                                DialogTool.closeProgressDialog();
                            }
                        }
                    }
                }
            }
        }

        // Only upload and creation failures are reported to the user; failed list loads are
        // silent. The dialog is closed only for what 5 because submit is the only place that opens
        // it.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (what == 4 || what == 5) {
                if (what == 5 && !isFinishing()) {
                    DialogTool.closeProgressDialog();
                }
                CommonUtils.showToast("网络错误，请重试");
            }
        }
    };

    /**
     * Checks the form in a fixed order and stops at the first problem with a toast. The order is:
     * logo, trimmed name, province and city, at least one tag, then the rule, declaration and
     * introduction fields. Only when all checks pass does it upload the logo file; the creation
     * post follows from the upload reply.
     */
    private void establish() {
        if (!logo) {
            CommonUtils.showToast("请先设置Logo");
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            CommonUtils.showToast("请输入组织名称");
            return;
        }
        // Both ids must be non-empty. Choosing a new province empties thisCity, so the user has to
        // pick a city again.
        if (thisProvince.equals("") || thisCity.equals("")) {
            CommonUtils.showToast("请选择地址");
            return;
        }
        if (mTag.size() <= 0) {
            CommonUtils.showToast("请设置标签");
            return;
        }
        if (TextUtils.isEmpty(etIntroduce.getText())) {
            CommonUtils.showToast("请填写规则");
            return;
        }
        if (TextUtils.isEmpty(etDeclaration.getText())) {
            CommonUtils.showToast("请填写理念宣言");
            return;
        }
        if (TextUtils.isEmpty(etIdea.getText())) {
            CommonUtils.showToast("请填写组织介绍");
            return;
        }
        uploadHeadImage(imgUri);
    }

    /**
     * Builds a local name list with a placeholder at position 0, so position p maps to
     * mProvince.get(p - 1). With 3 provinces the spinner has 4 entries, and position 2 selects
     * mProvince.get(1). Selecting the placeholder changes nothing.
     */
    private void setProvince() {
        List<String> mData = new ArrayList();
        for (int i = 0; i < mProvince.size() + 1; i++) {
            if (i == 0) {
                mData.add("选择省");
            } else {
                mData.add(mProvince.get(i - 1).getName());
            }
        }
        arr_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, mData);
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnClassification.setAdapter(arr_adapter);
        spnClassification.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A real selection records the province id, switches type to "2", clears any
                // chosen city and hides the city spinner, then requests that province's cities.
                // setCity shows the spinner again when they arrive.
                if (position != 0) {
                    thisProvince = mProvince.get(position - 1).getId();
                    province = "2";
                    // The city spinner stays hidden until the new city list arrives. thisCity is
                    // reset here.
                    thisCity = "";
                    spnClassification1.setVisibility(View.GONE);
                    getCity();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Uses the same placeholder-at-0 layout as setProvince, over mCity, and makes the city spinner
     * visible once its adapter is in place.
     */
    private void setCity() {
        List<String> mData = new ArrayList();
        for (int i = 0; i < mCity.size() + 1; i++) {
            if (i == 0) {
                mData.add("选择城市");
            } else {
                mData.add(mCity.get(i - 1).getName());
            }
        }

        arr_adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, mData);
        arr_adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnClassification1.setAdapter(arr_adapter1);
        spnClassification1.setVisibility(View.VISIBLE);
        spnClassification1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    thisCity = mCity.get(position - 1).getId();
                    // thisCity is the value that establish and submit read; the type switch to "3"
                    // marks the city level as chosen.
                    province = "3";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Points the capture at image.jpg in the external storage root through a file uri held in
     * tempUri, so the TAKE_PICTURE result can find the photo there.
     */
    public void camera() {
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        tempUri = Uri.fromFile(new File(Environment
                .getExternalStorageDirectory(), "image.jpg"));
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    /**
     * Opens a picker for any image type; the chosen uri arrives in the CHOOSE_PICTURE result's
     * data.
     */
    public void gallery() {
        Intent openAlbumIntent = new Intent(
                Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {

        if (resultCode == -1) {
            switch (requestCode) {
                case CHOOSE_PICTURE:
                    // For a gallery pick the image uri is in data. A capture written to
                    // EXTRA_OUTPUT does not carry it there, so the camera branch uses tempUri
                    // instead.
                    startPhotoZoom(data.getData());
                    break;
                case TAKE_PICTURE:
                    startPhotoZoom(tempUri);
                    break;
                case CROP_SMALL_PICTURE:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            Bitmap photo = extras.getParcelable("data");
                            String DirAndFileName = Utils.savePhoto(photo, Environment
                                    .getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis()));
                            logo = true;
                            imgUri = DirAndFileName;
                            myImageView.setImageURI("file://" + DirAndFileName);
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Launches the crop activity for a square 1:1 selection scaled to 150 by 150 pixels.
     * return-data true asks for the bitmap in the result extras, which the CROP_SMALL_PICTURE
     * branch reads. A null uri is only logged before the launch.
     */
    protected void startPhotoZoom(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        tempUri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    /**
     * Posts the file at headimgpath as uploadImgFile with what 4. establish passes imgUri, which
     * was set in the same step that set logo to true.
     */
    private void uploadHeadImage(String headimgpath) {
        File file = new File(headimgpath);
        request = NoHttp.createStringRequest(Constants.Tool.IMG, RequestMethod.POST);
        if (request != null) {
            request.add("uploadImgFile", new FileBinary(file));
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }

    /**
     * Ends the RxBus subscription so later OnIntEvent posts no longer reach this destroyed
     * activity or start permission requests.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        rxSubscription.unsubscribe();
    }


}
