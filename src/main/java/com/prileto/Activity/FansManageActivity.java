/*
 * Screen listing the fans of one tribe, sorted by the pinyin of their nick names, with a side
 * letter bar for jumping through the list. initVariables reads the tribe id from the extra "one",
 * shows the title, prepares the side bar, parser and comparator in init, and then calls getData to
 * send a GET request. On a successful reply, httpListener parses the data array into Fans and
 * passes it to updata. updata turns each fan into a SortModel with a sort letter, sorts the list
 * and installs a new SortAdapter. Tapping a fan opens PersonalHomepageActivity2 with that fan's
 * id.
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
import com.prileto.Bean.Fans;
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

public class FansManageActivity extends BaseActivity {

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

    private View v;
    private String tribeId;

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
        tribeId = getIntent().getStringExtra("one");
        tvTitletwo.setVisibility(View.VISIBLE);
        tvTitletwo.setText("粉丝管理");
        // init must come before getData, because it creates characterParser and pinyinComparator,
        // which updata uses when the reply arrives.
        init();
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The tribe id is appended directly to GET_FANS_LIST as a query parameter. A null tribeId
        // becomes the text "null" in the URL.
        request = NoHttp.createStringRequest(Constants.User.GET_FANS_LIST + "tribeId=" + tribeId, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back://返回
                finish();
                break;
        }
    }


    //以下是网络请求结果的回调，分成功和失败
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int code = response.getHeaders().getResponseCode();//服务器响应码
            if (code == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                int code1 = jsonObject.getIntValue("code");
                // Any nonzero JSON code shows the "no fans yet" toast, whatever message the server
                // sent.
                if (code1 == 0) {
                    switch (what) {
                        case 0:
                            // The "data" field is parsed as a JSON array of Fans, and it replaces
                            // the whole list through updata.
                            List<Fans> fanses = JSON.parseArray(jsonObject
                                    .getString("data"), Fans.class);
                            updata(fanses);
                            break;
                        default:
                            break;
                    }
                } else {
                    CommonUtils.showToast("目前没有粉丝!!!");
                }
            } else {
                CommonUtils.tag("服务器响应码:" + code);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };


    /**
     * adapter stays null until the first successful load, which is why the side bar listener
     * checks it before use.
     */
    private SortAdapter adapter;
    private CharacterParser characterParser;
    /**
     * SourceDateList holds the sorted models. The item click handler indexes it by list position,
     * so it must stay in the same order as the adapter's data.
     */
    private List<SortModel> SourceDateList;
    private PinyinComparator pinyinComparator;

    private void init() {
        sidrbar.setTextView(tvDialog);
        //设置右侧触摸监听
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (adapter != null) {
                    // Only the first character of the touched letter is used.
                    // getPositionForSection returns -1 when no fan falls under that letter, and
                    // the list then stays where it is.
                    int position = adapter.getPositionForSection(s.charAt(0));

                    if (position != -1) {
                        listview.setSelection(position);
                    }
                }

            }
        });

        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(List<Fans> date) {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getNick_name()); //设置名字
            sortModel.setId(date.get(i).getId());
            sortModel.setImg(date.get(i).getHead_img());

            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getNick_name());
            // Takes the first pinyin character in upper case. For example, pinyin "zhang" gives
            // "Z". An empty pinyin is sorted under "#".
            String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";

            //正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                // Example: pinyin "zhang" gives "Z", which matches [A-Z] and is kept. A first
                // character outside A to Z, such as "1", is stored as "#".
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * Runs on every successful load. It rebuilds SourceDateList from the new fans, sorts it, and
     * installs a fresh adapter and click listener.
     */
    private void updata(List<Fans> date) {
        SourceDateList = filledData(date);

        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);
        // The adapter is created only after sorting, so its section positions follow the sorted
        // order that the side bar jumps into.
        adapter = new SortAdapter(this, SourceDateList);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(FansManageActivity.this, PersonalHomepageActivity2.class);
                // The fan id goes in the extra "one", and the extra "tow" is passed as an empty
                // string.
                intent.putExtra("one", SourceDateList.get(position).getId());
                intent.putExtra("tow", "");
                startActivity(intent);
            }
        });
    }


}
