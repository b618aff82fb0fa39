/*
 * Loads a trip's arrange section into a WebView. initLayout copies the JSON string from the "one"
 * argument into data. initVariables needs that step done and wbData bound. It parses data into a
 * DetailsActivityBean, reads the arrange value as a nested JSON object and shows its content field
 * as HTML.
 */
package com.prileto.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Base.BaseFragment;
import com.prileto.Bean.DetailsActivityBean;
import com.prileto.R;

public class DetailsTwoFragment extends BaseFragment {
    @Bind(R.id.wb_data)
    WebView wbData;
    private DetailsActivityBean bean;
    static final String mimeType = "text/html";
    static final String encoding = "utf-8";
    /**
     * Empty by default, so nothing loads when no arguments were given.
     */
    private String data = "";

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获取传过来的参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString("one");
        }
        return inflater.inflate(R.layout.fragment_detailstwo, null);
    }

    @Override
    protected void initVariables() {
        if (data != null && !data.equals("")) {
            JSONObject jsonObject = JSON.parseObject(data);
            bean = JSON.parseObject(jsonObject.toJSONString(), DetailsActivityBean.class);
            JSONObject jsonObject1 = (JSONObject) JSON.parse(bean.getData().getArrange());
            // The style prefix shrinks images to the view's width and keeps their proportions.
            String temp = "<style>img{max-width: 100%;height: auto;}</style>" + jsonObject1.getString("content").toString();
            wbData.loadDataWithBaseURL(null, temp, mimeType, encoding, null);
        }
    }

    @Override
    protected void addListener() {

    }
}
