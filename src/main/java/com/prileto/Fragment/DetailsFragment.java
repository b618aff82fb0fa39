/*
 * Loads one activity's details once and splits them across three tabs. The activity id comes from
 * the "one" argument. When the fragment first becomes visible with that id known and no tabs
 * built, it requests the details. On code 0, the whole JSON response is passed as the "one"
 * argument to each of three child fragments, and the tabs and pager are then wired together
 * through DetailsAdapter on the child fragment manager.
 */
package com.prileto.Fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.prileto.Adapter.DetailsAdapter;
import com.prileto.Base.BaseFragment;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.LogHelper;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;

public class DetailsFragment extends BaseFragment {
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private DetailsAdapter adapter;
    private DetailsOneFragment oneFragment;
    private DetailsTwoFragment twoFragment;
    private DetailsThreeFragment threeFragment;
    private String[] mTitles;
    private boolean isVisible;
    private String id="";
    /**
     * The whole response object as a JSON string, filled before initFragments runs and handed
     * unchanged to each child.
     */
    private String data="";

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            this.isVisible=true;
            // fragments stays empty until the first successful response. A failed load is retried
            // the next time the tab is shown, and a loaded one is not fetched again.
            if (!id.equals("")&& fragments.size()==0){
                request= NoHttp.createStringRequest(Constants.DetailsActivity,RequestMethod.GET);
                if (request!=null){
                    request.add("activityId",id);
                    // what 0 is the only case the listener handles.
                    CallServer.getRequestInstance().add(getActivity(),0, request,httpListener,true,true);
                    DialogTool.progressDialog(getActivity());
                }
            }
        }else{
            this.isVisible=false;
        }
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //接收传过来的值
        Bundle bundle = getArguments();
        if (bundle!=null){
            id = bundle.getString("one");
        }
        return inflater.inflate(R.layout.fragment_details, null);
    }

    @Override
    protected void initVariables() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void addListener() {

    }

    private void initFragments(){
        // One Bundle is shared by all three children, so each reads the same data under the key
        // "one".
        Bundle bundle = new Bundle();
        bundle.putString("one",data);
        oneFragment = new DetailsOneFragment();
        oneFragment.setArguments(bundle);
        twoFragment = new DetailsTwoFragment();
        twoFragment.setArguments(bundle);
        threeFragment = new DetailsThreeFragment();
        threeFragment.setArguments(bundle);

        fragments.add(oneFragment);
        fragments.add(twoFragment);
        fragments.add(threeFragment);
        mTitles = new String[]{"活动详情", "活动安排", "注意事项"};

        // setupWithViewPager below rebuilds the tabs from the adapter, replacing the ones added in
        // this loop.
        for (int i = 0; i < mTitles.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(mTitles[i]));
        }

        // getChildFragmentManager makes this fragment, not the activity, the owner of the pages.
        adapter = new DetailsAdapter(getChildFragmentManager(),mTitles,fragments);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
    }

    private HttpListener<String> httpListener=new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            DialogTool.closeProgressDialog();
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode==200){
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code")==0){
                    switch (what){
                        case 0:
                            // The full response is kept, including code and msg, not just its data
                            // field.
                            data  = jsonObject.toJSONString();
                            initFragments();
                            break;
                    }
                }else{
                    // On a non-zero code the server's msg is shown and no tabs are built.
                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            }else{
                CommonUtils.tag("服务器响应码:"+responseCode);
            }
        }

        @Override
        public void onFailed(int what,String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            LogHelper.d("错误："+exception.getMessage());
            CommonUtils.tag("错误："+exception.getMessage());
            DialogTool.closeProgressDialog();
        }
    };
}
