/*
 * Shows the members of one tribe as a list sorted by the first pinyin letter of each nickname,
 * with a letter side bar to jump through it. The tribe id comes from the "one" intent extra.
 * onResume requests the list while the static isRefresh flag is set. On success the listener
 * clears the flag, turns each member into a SortModel, sorts the models with PinyinComparator and
 * installs a fresh SortAdapter. Tapping a row opens the member's personal homepage with the
 * member's id and type and the tribe id.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.SortAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.MemberManage;
import com.prileto.Bean.SortModel;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CharacterParser;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.PinyinComparator;
import com.prileto.View.SideBar;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会员管理
 */
public class MemberManageActivity extends BaseActivity {


    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_dialog)
    TextView tvDialog;
    @Bind(R.id.sidrbar)
    SideBar sidrbar;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_titletwo)
    TextView tvTitletwo;

    /**
     * Recreated on every successful load; stays null until the first reply, which the side bar
     * listener checks before using it.
     */
    private SortAdapter adapter;
    private View v;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private List<SortModel> SourceDateList;
    private String tribeId;
    /**
     * Static, so one value is shared by every instance of this screen. initVariables sets it true
     * and only a successful load sets it false, so later onResume calls skip the request until it
     * is set true again.
     */
    public static boolean isRefresh = false;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_fansmanage);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        isRefresh = true;
        tribeId = getIntent().getStringExtra("one");
        tvTitletwo.setVisibility(View.VISIBLE);
        tvTitletwo.setText("会员管理");
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches only while the flag is set, so returning to this screen after a successful load
        // does not reload the list.
        if (isRefresh) {
            getData();
        }
    }

    //获取会员列表
    private void getData() {

        // The URL is the GET_MEMBER_LIST constant followed directly by "tribeId=" and the id.
        request = NoHttp.createStringRequest(Constants.User.GET_MEMBER_LIST + "tribeId=" + tribeId, RequestMethod.GET);
        if (request != null) {
            // The what value 0 is what the listener's switch uses to route the reply to the member
            // list handling.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 bodies are parsed as JSON; any other status is just logged.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A body code of 0 means success. For this request, any other code shows the
                // no-members toast and leaves the current list as it is.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            // Cleared only after a successful reply, so an error code or a failed
                            // request leaves it set and the next onResume retries.
                            isRefresh = false;
                            List<MemberManage> fanses = JSON.parseArray(jsonObject.getString("data"), MemberManage.class);
                            updata(fanses);
                            break;
                    }
                } else {
                    if (what == 0) {
                        CommonUtils.showToast("目前没有会员!!!");
                    }
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    private void init() {

        // The side bar displays the letter being touched in tvDialog.
        sidrbar.setTextView(tvDialog);
        //设置右侧触摸监听
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (adapter != null) {
                    // The touched letter's char is passed to the adapter; a result of -1 is
                    // treated as having no row for that letter, and the list is not scrolled.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        listview.setSelection(position);
                    }
                }

            }
        });

        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

    }


    /**
     * Builds one SortModel per member, copying nickname, id, avatar, type and the is-news flag. It
     * picks a sort letter from the first pinyin character of the nickname. For example, pinyin
     * "zhang" gives "Z", while pinyin starting with "8" fails the A–Z test and gives "#". An empty
     * list yields an empty result.
     */
    private List<SortModel> filledData(List<MemberManage> list) {
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list.get(i).getNick_name());
            sortModel.setId(list.get(i).getId());
            sortModel.setImg(list.get(i).getHead_img());
            sortModel.setType(list.get(i).getType());
            sortModel.setIs_new(list.get(i).getIs_news());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(list.get(i).getNick_name());
            // An empty pinyin string falls under "#".
            String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * Rebuilds and sorts SourceDateList before the adapter is created from it. The click listener
     * indexes into that same sorted list, so list view positions line up with its entries.
     */
    private void updata(List<MemberManage> fansList) {
        // 根据a-z进行排序源数据
        SourceDateList = filledData(fansList);
        Collections.sort(SourceDateList, pinyinComparator);
        adapter = new SortAdapter(this, SourceDateList);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MemberManageActivity.this, PersonalHomepageActivity2.class);
                // The receiving screen reads these extras under the keys exactly as spelled:
                // "one", "tow" and "Three".
                intent.putExtra("one", SourceDateList.get(position).getId());
                intent.putExtra("tow", SourceDateList.get(position).getType());
                intent.putExtra("Three", tribeId);
                startActivity(intent);

            }
        });
    }

}
