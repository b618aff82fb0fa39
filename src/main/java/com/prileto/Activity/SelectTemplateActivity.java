/*
 * Lists activity templates of two kinds in a paged, pull-to-refresh list. When one is picked, it
 * fetches that template's details, copies them into the static fields of
 * LaunchEventInformationActivity and closes. The segmented buttons set TYPE, and each tab switch,
 * refresh or load-more adjusts page and isdown and calls getData, which is request code 0. Picking
 * a template in the adapter calls setModel, which is request code 1. The shared httpListener
 * branches on what: code 0 appends templates to mData, which the adapter draws from, and code 1
 * parses a Model and hands it to setModels.
 */
package com.prileto.Activity;

import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.SelectTemplateAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ActivityCoustom;
import com.prileto.Bean.Citys;
import com.prileto.Bean.CoustomItems;
import com.prileto.Bean.CoustomItems2;
import com.prileto.Bean.Model;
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

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择模板
 */
public class SelectTemplateActivity extends BaseActivity {
    @Bind(R.id.button1)
    RadioButton button1;
    @Bind(R.id.button2)
    RadioButton button2;
    @Bind(R.id.segmented)
    SegmentedGroup segmented;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;

    private SelectTemplateAdapter mAdapter;
    /**
     * Template category sent as type: 1 for button1, 2 for button2.
     */
    private int TYPE=1;
    private int page=1;
    /**
     * True while the pending list fetch is a load-more, so callbacks stop the load-more spinner
     * instead of the refresh one.
     */
    private boolean isdown =false;
    /**
     * Shared with mAdapter; callers clear it before a fresh page 1 because replies only append.
     */
    private List<Citys> mData =new ArrayList<>();
    /**
     * Details of the most recently picked template, filled by the code 1 reply.
     */
    private Model model;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_select_template);
    }

    @Override
    protected void aadListener() {
        // Switching tabs resets to page 1 and empties the list before fetching, since the reply
        // only appends to mData.
        segmented.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.button1:
                        TYPE=1;
                        page=1;
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        getData();
                        break;
                    case R.id.button2:
                        TYPE=2;
                        page=1;
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        getData();
                        break;
                }
            }
        });
        // mAdapter must already exist here; it is created in initVariables.
        mAdapter.setListener(new SelectTemplateAdapter.Listener() {
            @Override
            public void seleted(String id) {
                setModel(id);
            }
        });
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a half-second delay, a refresh clears the list and reloads page 1 of the
                // current TYPE.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isdown=false;
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        page=1;
                        getData();
                    }
                },500);

            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load more keeps the list and asks for the next page, which the reply
                        // appends.
                        isdown=true;
                        page++;
                        getData();
                    }
                },500);
            }
        });
    }

    /**
     * 获取模板信息
     * @param id
     */
    private void setModel(String id){
        // The picked template id is appended directly to the URL; code 1 routes the reply to the
        // Model branch.
        request=NoHttp.createStringRequest(Constants.ReleaseActivity.GET_MODEL_DATA+id, RequestMethod.GET);
        if(request!=null){
            CallServer.getRequestInstance().add(this,1,request,httpListener,true,false);
        }
    }
    @Override
    protected void initVariables() {
        segmented.setTintColor(Color.parseColor("#06C1AE"),Color.parseColor("#ffffff"));
        // Checks button1 so the visible tab matches the initial TYPE of 1.
        button1.setChecked(true);
        mData.clear();
        mAdapter =new SelectTemplateAdapter(this,mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        // Loads the first page directly, without waiting for a tab change.
        getData();

    }
    /**
     * 获取数据
     */
    private void getData(){
        // The query string is built by hand from the logged-in user's access token and id plus
        // TYPE, an empty name and page; e.g. TYPE 2 on page 3 ends with &type=2&name=&page=3.
        // getLoInfo and its data must be non-null when this runs.
        request=NoHttp.createStringRequest(Constants.ReleaseActivity.GET_MODEL+"accessToken="+ MyApplication.getInstance().getLoInfo().getData().getAccess_token()+"&"+"userId="+MyApplication.getInstance().getLoInfo().getData().getUser_id()+"&type="+TYPE+"&name=&page="+page, RequestMethod.GET);
        if(request!=null){
            CallServer.getRequestInstance().add(this,0,request,httpListener,true,false);
        }
    }
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // For list fetches the spinner is stopped before the status is checked, so it stops
            // whatever the reply holds; the progress dialog is closed only on the refresh path.
            if(what==0){
                if(isdown){
                    xRecyclerview.loadMoreComplete();
                }else{
                    xRecyclerview.refreshComplete();
                    DialogTool.closeProgressDialog();
                }
            }
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if(jsonObject.getIntValue("code")==0){
                    switch (what){
                        case 0:
                            List<Citys> templates = JSON.parseArray(jsonObject.getString("data"), Citys.class);
                            // Appends without clearing, relying on callers to have cleared mData
                            // for page 1.
                            mData.addAll(templates);
                            mAdapter.notifyDataSetChanged();
                            break;
                        case 1:
                            model=JSON.parseObject(jsonObject.getString("data"),Model.class);
                            setModels();
                            break;
                    }
                }else{
                    // Only list fetches show a toast: beyond page 1 it means no more data, and on
                    // page 1 it means there are no templates. A code 1 fetch with a nonzero code
                    // is silent.
                    if(what==0){
                        if(page>1){
                            CommonUtils.showToast("没有更多数据了!!!");
                        }else{
                            CommonUtils.showToast("目前没有活动模板!!!");
                        }

                    }
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if(what==0){
                if(isdown){
                    xRecyclerview.loadMoreComplete();
                    // A failed load-more steps page back so the next attempt asks for the same
                    // page; a failed code 1 fetch does nothing here.
                    if(page>1) page--;
                }else{
                    xRecyclerview.refreshComplete();
                    DialogTool.closeProgressDialog();
                }
            }
        }
    };

    /**
     * 给下个界面赋值
     */
    private void setModels(){
        // Writes into static fields of LaunchEventInformationActivity rather than passing the
        // template back through an Intent.
        LaunchEventInformationActivity.releaseActivity.setName(model.getName());
        LaunchEventInformationActivity.releaseActivity.setClassifyId(model.getClassify_id());
        LaunchEventInformationActivity.activityType.setName(model.getClassify_name());
        LaunchEventInformationActivity.activityType.setId(model.getClassify_id());
        LaunchEventInformationActivity.releaseActivity.setStartTime(model.getStart_time());
        LaunchEventInformationActivity.releaseActivity.setEndTime(model.getEnd_time());
        LaunchEventInformationActivity.releaseActivity.setApplyTime(model.getApply_time());
        LaunchEventInformationActivity.releaseActivity.setDestination(model.getAddr());
        LaunchEventInformationActivity.releaseActivity.setAddress(model.getGather_addr());
        LaunchEventInformationActivity.releaseActivity.setImgUrl(model.getImg_url());
        LaunchEventInformationActivity.releaseActivity.setMoney(model.getMoney());
        LaunchEventInformationActivity.releaseActivity.setDescription(model.getMoney_explain());
        LaunchEventInformationActivity.releaseActivity.setApplyNum(model.getApply_num());
        LaunchEventInformationActivity.releaseActivity.setMaxNum(model.getMax_num());
        // Cleared first so items from an earlier template do not remain beside the new ones.
        LaunchEventInformationActivity.mData.clear();
        // Custom items arrive as a JSON string and are rebuilt as CoustomItems whose values are
        // turned into strings with toString; e.g. an item with two values yields a two-element
        // string list.
        List<CoustomItems2> coustomItems2s= JSON.parseArray(model.getCustom_items(),CoustomItems2.class);
        List<CoustomItems> coustomItemses=new ArrayList<>();
        for(int i=0;i<coustomItems2s.size();i++){
            CoustomItems coustomItems =new CoustomItems();
            coustomItems.setName(coustomItems2s.get(i).getName());
            coustomItems.setType(coustomItems2s.get(i).getType());
            List<String> valueDataList=new ArrayList<>();
            for(int j=0;j<coustomItems2s.get(i).getValue().size();j++){
                valueDataList.add(coustomItems2s.get(i).getValue().get(j).toString());
            }
            coustomItems.setmData(valueDataList);
            coustomItemses.add(coustomItems);
        }
        LaunchEventInformationActivity.mData.addAll(coustomItemses);
        LaunchEventInformationActivity.releaseActivity.setLabel(model.getLabel());
        // Cleared before refilling, so entries from an earlier template are not kept.
        LaunchEventInformationActivity.activityCoustoms.clear();
        List<ActivityCoustom> activityCoustoms= JSONArray.parseArray(model.getCustom_news(),ActivityCoustom.class);
        LaunchEventInformationActivity.activityCoustoms.addAll(activityCoustoms);
        LaunchEventInformationActivity.releaseActivity.setDeclare(model.getDeclare());
        LaunchEventInformationActivity.releaseActivity.setArrange(model.getArrange());
        LaunchEventInformationActivity.releaseActivity.setNotice(model.getNotice());
        // Closes this screen once the template has been copied.
        finish();
    }

}
