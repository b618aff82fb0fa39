/*
 * Lists a tribe's activities by group, with paging and pull-to-refresh. initVariables reads the
 * tribe id from the "one" extra and requests the groups (what 0). A successful group response,
 * even one with a non-zero body code, fills groupList behind a leading "全部" entry. initLayouts
 * turns groupList into tags and requests activities (what 1) for groupId "0". Activity responses
 * fill the shared list, and the recycler view is set up only on the first of them. Tag clicks
 * reset page and groupId, and refresh and load-more change page, before each calls GetData.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ActivityAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.ActivirtyBean;
import com.prileto.Bean.GroupList;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.FlowLayout;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class TrideSearchDetailsActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_titletwo)
    TextView tvTitletwo;
    @Bind(R.id.tag_layout)
    FlowLayout tagLayout;
    @Bind(R.id.xRecyclerview)
    XRecyclerView xRecyclerview;

    private ActivityAdapter adapter;
    /**
     * Scratch references reassigned for each tag inside initLayouts; the per-tag views are kept in
     * the lists below.
     */
    private TextView tvName;
    private TextView tvNumber;
    /**
     * Set true by load-more, set false by refresh and left unchanged by tag clicks; the callbacks
     * use it to pick which spinner to stop and whether to roll page back.
     */
    private boolean isdown = false;
    private ArrayList<ActivirtyBean> list = new ArrayList<>();
    /**
     * namelist, numberlist and viewlist hold one entry per tag, at the same index as groupList.
     * The click handler indexes them up to groupList.size(), so all four lists must stay the same
     * length.
     */
    private ArrayList<TextView> namelist = new ArrayList<>();
    private ArrayList<TextView> numberlist = new ArrayList<>();
    private ArrayList<View> viewlist = new ArrayList<>();
    private List<GroupList> groupList = new ArrayList<>();
    private int page = 1;

    private String id;
    /**
     * Group filter for activity requests: "0" for the first tag, otherwise the group_id of the
     * selected entry.
     */
    private String groupId="";

    @Override
    protected void initLayout() {
        this.setContentView(R.layout.activity_tridesearch_activity);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        tvTitletwo.setVisibility(View.VISIBLE);
        tvTitletwo.setText("组织活动");
        id = getIntent().getStringExtra("one");
        // Only the groups are fetched here; activities are requested once the group response has
        // built the tags.
        getGroupList();
    }

    private void getGroupList(){
        String string = Constants.Organization.GET_GROUP_LIST+"&tribeId="+id;
        request = NoHttp.createStringRequest(string, RequestMethod.GET);
        if(request !=null){
            CallServer.getRequestInstance().add(this,0,request,httpListener,true,false);
            DialogTool.progressDialog(this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The group response also passes through here with isdown false, so refreshComplete is
            // called for it too.
            if(isdown){
                xRecyclerview.loadMoreComplete();
            }else {
                xRecyclerview.refreshComplete();
            }
            int code = response.getHeaders().getResponseCode();
            if(code == 200){
                String jsonstring = response.get();
                JSONObject jsonObject = JSONObject.parseObject(jsonstring);
                int codes = jsonObject.getIntValue("code");
                if(codes == 0){
                    switch (what){
                        case 0:{
                            // An entry named "全部" is put first, so tag 0 is the unfiltered view
                            // and groupList.get(i) lines up with tag i.
                            GroupList lists = new GroupList();
                            lists.setName("全部");
                            List<GroupList> groupLists = JSON.parseArray(jsonObject.getString("data"), GroupList.class);
                            groupList.add(lists);
                            groupList.addAll(groupLists);
                            // initLayouts also starts the first activity request, so the tags
                            // exist before any activity data arrives.
                            initLayouts();
                        }break;
                        case 1:{
                            DialogTool.closeProgressDialog();
                            List<ActivirtyBean> groupLists = JSON.parseArray(jsonObject.getString("data"), ActivirtyBean.class);
                            list.remove(groupLists);
                            // Rows are appended to the shared list, which tag clicks and refresh
                            // empty first, so a new filter starts from an empty list.
                            list.addAll(groupLists);
                            // The adapter is created only here, on the first activity response, so
                            // it stays null until then. The tag click handler checks for null
                            // before notifying. Later pages only notify, keeping the scroll place.
                            if (adapter == null) initRecyclerView(); else adapter.notifyDataSetChanged();
                        }break;
                    }
                }else {
                    // Even when the group request returns a non-zero code, the "全部" tag is built
                    // on its own and activities for groupId "0" are still requested.
                    if(what == 0){
                        GroupList lists = new GroupList();
                        lists.setName("全部");
                        groupList.add(lists);
                        initLayouts();
                    }
                    if(what ==1){
                        // A non-zero code on an activity request is treated as no data: after page
                        // 1 the toast says there is no more, and on page 1 it says there is none.
                        if(page>1){
                            CommonUtils.showToast("没有数据了！！！");
                        }
                        else {
                            CommonUtils.showToast("没有数据！！！");
                        }
                    }
                    DialogTool.closeProgressDialog();
                }
            }else {
                DialogTool.closeProgressDialog();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            DialogTool.closeProgressDialog();
            if(isdown){
                // Undoes the page++ from onLoadMore so the same page can be retried; a failed page
                // 3 leaves page at 2. The group request (what 0) never changes page.
                if(what == 1 && page > 1){
                    page--;
                }
                xRecyclerview.loadMoreComplete();
            }else {
                xRecyclerview.refreshComplete();
            }
        }
    };

    private void initLayouts() {
        for (int i = 0; i < groupList.size(); i++) {
            // pos is captured in each iteration so each click listener knows which tag it belongs
            // to.
            final int pos = i;
            final View view = LayoutInflater.from(this).inflate(R.layout.tag_tride, tagLayout, false);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            // The first tag hides its count; the others show activity_num from their group.
            if (i == 0) {
                tvNumber.setVisibility(View.GONE);
                tvName.setText(groupList.get(i).getName());
                tvNumber.setText(groupList.get(i).getActivity_num());
            } else {
                tvName.setText(groupList.get(i).getName());
                tvNumber.setVisibility(View.VISIBLE);
                tvNumber.setText(groupList.get(i).getActivity_num());
            }
            namelist.add(tvName);
            numberlist.add(tvNumber);
            viewlist.add(view);
            // The first tag starts selected and triggers the first activity request, with groupId
            // "0" and page 1.
            if (i == 0) {
                tvName.setTextColor(ContextCompat.getColor(this, R.color.white));
                view.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_tag_tride_on));
                if (groupList.size() > 0) {
                    groupId = "0";
                    GetData(page,groupId);
                }
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every tag is first reset to the unselected style, and then the clicked one
                    // is restyled below.
                    for (int i = 0; i < groupList.size(); i++) {
                        namelist.get(i).setTextColor(ContextCompat.getColor(TrideSearchDetailsActivity.this, R.color.text_color3));
                        viewlist.get(i).setBackgroundDrawable(ContextCompat.getDrawable(TrideSearchDetailsActivity.this, R.drawable.bg_tag_tride));
                        numberlist.get(i).setTextColor(ContextCompat.getColor(TrideSearchDetailsActivity.this, R.color.white));
                        numberlist.get(i).setBackgroundDrawable(ContextCompat.getDrawable(TrideSearchDetailsActivity.this, R.drawable.gary_tv_bg));
                    }
                    // activated flips on each click of the same tag. In either state the clicked
                    // tag ends highlighted, page goes back to 1, the list is emptied and GetData
                    // runs for that tag's group.
                    view.setActivated(!view.isActivated());
                    if (view.isActivated()) {
                        for (int i = 0; i < groupList.size(); i++) {
                            if (i == pos) {
                                view.setBackgroundDrawable(ContextCompat.getDrawable(TrideSearchDetailsActivity.this, R.drawable.bg_tag_tride_on));
                                page = 1;
                                list.clear();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                if(pos == 0){
                                    groupId = "0";
                                }else {
                                    // pos indexes groupList directly because entry 0 is the added
                                    // "全部" item.
                                    groupId = groupList.get(pos).getGroup_id();
                                }
                                GetData(page,groupId);
                            } else {
                                namelist.get(i).setTextColor(ContextCompat.getColor(TrideSearchDetailsActivity.this, R.color.text_color3));
                                viewlist.get(i).setBackgroundDrawable(ContextCompat.getDrawable(TrideSearchDetailsActivity.this, R.drawable.bg_tag_tride));
                                numberlist.get(i).setTextColor(ContextCompat.getColor(TrideSearchDetailsActivity.this, R.color.white));
                                numberlist.get(i).setBackgroundDrawable(ContextCompat.getDrawable(TrideSearchDetailsActivity.this, R.drawable.gary_tv_bg));
                            }
                        }
                    } else {
                        view.setBackgroundDrawable(ContextCompat.getDrawable(TrideSearchDetailsActivity.this, R.drawable.bg_tag_tride_on));
                        page = 1;
                        list.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if(pos == 0){
                            groupId = "0";
                        }else {
                            groupId = groupList.get(pos).getGroup_id();
                        }
                        GetData(page,groupId);
                    }
                }
            });
            // Tags are added in groupList order, so the row shows "全部" first.
            tagLayout.addView(view);
        }
    }

    /**
     * Called once, from onSucceed. The loading listener is attached only here, so refresh and
     * load-more cannot fire before the adapter exists.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingListener(loadingListener);
        adapter = new ActivityAdapter(this, list);
        xRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                ActivirtyBean activirtyBean = (ActivirtyBean) model;
                Intent intent = new Intent(TrideSearchDetailsActivity.this, ContentdetailActivity.class);
                // Opens the detail screen for the tapped activity, passing its id as the "one"
                // extra.
                intent.putExtra("one",activirtyBean.getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position, Object model) {

            }
        });
    }

    /**
     * Both callbacks wait 500 ms before changing state and fetching; groupId keeps the current
     * tag's filter.
     */
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isdown = false;
                    page = 1;
                    list.clear();
                    // adapter is non-null here because this listener is set in initRecyclerView
                    // after the adapter is created.
                    adapter.notifyDataSetChanged();
                    GetData(page,groupId);
                }
            }, 500);
        }

        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isdown = true;
                    // Unlike in the other paths, page is raised inside the delayed runnable: page
                    // 1 becomes 2 just before the request for page=2.
                    page++;
                    GetData(page,groupId);
                }
            }, 500);

        }
    };

    /**
     * The page parameter shadows the field, so the query uses the value passed in; for example, id
     * "5", groupIds "0" and page 1 give ...&tribeId=5&groupId=0&page=1.
     */
    private void GetData(int page,String groupIds){
        String string = Constants.Organization.GET_ACTIVITY_LIST+"&tribeId="+id +"&groupId="+groupIds+"&page="+page;
        request = NoHttp.createStringRequest(string, RequestMethod.GET);
        if(request !=null){
            // what 1 routes the response to the activity branch of onSucceed.
            CallServer.getRequestInstance().add(this,1,request,httpListener,true,false);
            DialogTool.progressDialog(this);
        }
    }

}
