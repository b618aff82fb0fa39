/*
 * Shows the logged-in user's brand list, or a prompt with a certification link when there is
 * nothing to list. onResume fetches the list only while the static brand flag is true and the user
 * is logged in. The response refills mData, which the BrandAdapter shares, and setBrand then picks
 * between the list and the prompt. A bad HTTP status, a non-zero code or a network error each fall
 * back to the prompt. The header certification text and the footer link both open the
 * authentication screen for a logged-in user.
 */
package com.prileto.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.prileto.Activity.BrandAuthenticationActivity;
import com.prileto.Activity.LoginActivity;
import com.prileto.Adapter.BrandAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseFragment;
import com.prileto.Bean.BrandList;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class BrandFragment extends BaseFragment {
    @Bind(R.id.tv_prompt)
    TextView tvPrompt;
    @Bind(R.id.tv_certification)
    TextView tvCertification;
    @Bind(R.id.lv_data)
    ListView lvData;
    /**
     * Public and static, so other classes can switch off the fetch in onResume; while it is false
     * the prompt is shown instead.
     */
    public static boolean brand=true;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<BrandList> mData=new ArrayList<>();
    private BrandAdapter mAdapter;
    /**
     * Set only when initVariables attaches the footer; addListener relies on it being set by then.
     */
    private TextView TvCertifications;


    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brand, container, false);
    }

    @Override
    protected void initVariables() {
        mAdapter=new BrandAdapter(getActivity(),mData);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.add_text_view,null);
        // The footer is attached only while the list has none, so a repeated call cannot stack a
        // second copy under the list.
        if (lvData.getFooterViewsCount() == 0) {
            TvCertifications = (TextView) inflate.findViewById(R.id.tv_certification1);

            lvData.addFooterView(inflate);
        }
        // The footer is added before setAdapter, which older ListView versions require.
        lvData.setAdapter(mAdapter);
    }

    @Override
    protected void addListener() {
        tvCertification.setOnClickListener(this);
        // Unlike the header link, a logged-out tap here only shows a toast and does not open the
        // login screen.
        TvCertifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.isLogin) {
                    CommonUtils.showToast("请先登录!");
                } else {
                    startActivity(new Intent(getActivity(), BrandAuthenticationActivity.class));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click first; only the header certification id is handled here.
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_certification:
                if (!MyApplication.isLogin) {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), BrandAuthenticationActivity.class));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing and notifying before the request empties the list at once, so old brands are
        // not shown while the new ones load.
        if (brand==true &&MyApplication.isLogin){
            mData.clear();
            mAdapter.notifyDataSetChanged();
            getBrand();
        }else{
            // Logged out or brand switched off: show the prompt and certification link and hide
            // the list.
            tvCertification.setVisibility(View.VISIBLE);
            tvPrompt.setVisibility(View.VISIBLE);
            lvData.setVisibility(View.GONE);
        }
    }

    private void getBrand() {
        // The constant is joined straight onto accessToken=, so it must already end in a query
        // separator. getLoInfo().getData() is only reached here while isLogin is true.
        request= NoHttp.createStringRequest(Constants.Brand.GET_BRAND_CLASSIFY_LIST+"accessToken="+MyApplication.getInstance().getLoInfo().getData().getAccess_token()+"&userId="+MyApplication.getInstance().getLoInfo().getData().getUser_id()+"&page=0",RequestMethod.GET);
        if (request!=null){
            DialogTool.progressDialog(getActivity());
            // Tagged with what 0, which the listener's switch matches. The progress dialog opened
            // above is closed in both onSucceed and onFailed.
            CallServer.getRequestInstance().add(getActivity(),0, request,httpListener,true,false);
        }
    }
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            DialogTool.closeProgressDialog();
            // The HTTP status is checked first, then the body's code field; only code 0 together
            // with what 0 replaces mData.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode==200){
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code")==0){
                    switch (what){
                        case 0:
                            // fastjson maps the data array to BrandList beans; an empty array
                            // leaves mData empty, and setBrand then shows the prompt.
                            List<BrandList> brandLists = JSON.parseArray(jsonObject.getString("data"), BrandList.class);
                            mData.clear();
                            mData.addAll(brandLists);
                            setBrand();
                            break;
                    }
                }else{
                    tvCertification.setVisibility(View.VISIBLE);
                    tvPrompt.setVisibility(View.VISIBLE);
                    lvData.setVisibility(View.GONE);
                }
            }else{
                CommonUtils.tag("服务器响应码:"+responseCode);
                tvCertification.setVisibility(View.VISIBLE);
                tvPrompt.setVisibility(View.VISIBLE);
                lvData.setVisibility(View.GONE);
            }
        }
        @Override
        public void onFailed(int what,String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            DialogTool.closeProgressDialog();
            tvCertification.setVisibility(View.VISIBLE);
            tvPrompt.setVisibility(View.VISIBLE);
            lvData.setVisibility(View.GONE);
        }
    };

    /**
     * For example, 3 brands shows the list and hides both prompt views, while 0 brands does the
     * reverse. Notifying only in the non-empty branch is enough because onResume already cleared
     * and notified the adapter.
     */
    private void setBrand() {
      if (mData.size()>0){
          lvData.setVisibility(View.VISIBLE);
          tvCertification.setVisibility(View.GONE);
          tvPrompt.setVisibility(View.GONE);
          mAdapter.notifyDataSetChanged();
      }else{
          tvCertification.setVisibility(View.VISIBLE);
          tvPrompt.setVisibility(View.VISIBLE);
          lvData.setVisibility(View.GONE);
      }
    }
}
