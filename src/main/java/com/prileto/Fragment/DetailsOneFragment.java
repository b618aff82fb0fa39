/*
 * Shows a trip's destination and route overview from a JSON string passed in the fragment
 * arguments under the key "one". initLayout copies that string into data. initVariables needs data
 * already set and the @Bind views filled. It parses data into a DetailsActivityBean, puts the
 * address in tvDestination and loads the HTML content of the declare field into wbData. After each
 * page load, a script sends image taps to the inner JavascriptInterface, which opens
 * ShowImageActivity with the tapped image's src.
 */
package com.prileto.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Activity.ShowImageActivity;
import com.prileto.Base.BaseFragment;
import com.prileto.Bean.DetailsActivityBean;
import com.prileto.R;

public class DetailsOneFragment extends BaseFragment {
    /**
     * 目的地
     */
    @Bind(R.id.tv_destination)
    TextView tvDestination;
    private DetailsActivityBean bean;

    /**
     * 线路概述
     */
    @Bind(R.id.wb_data)
    WebView wbData;
    static final String mimeType = "text/html";
    static final String encoding = "utf-8";
    /**
     * Starts empty so that initVariables does nothing when no arguments arrive; getString puts
     * null here when the key is absent, and the null check in initVariables covers that too.
     */
    private String data = "";

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获取传过来的参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString("one");
        }
        return inflater.inflate(R.layout.fragment_detailsone, null);
    }

    @Override
    protected void initVariables() {
        if (data != null && !data.equals("")) {
            JSONObject jsonObject = JSON.parseObject(data);
            bean = JSON.parseObject(jsonObject.toJSONString(), DetailsActivityBean.class);
            //目的地
            tvDestination.setText(bean.getData().getAddr());
            //线路概述
            JSONObject jsonObject1 = (JSONObject) JSON.parse(bean.getData().getDeclare());
            // The declare value is itself a JSON string whose content field holds the HTML; the
            // style prefix caps image width at the view's width and keeps the height proportional.
            String temp = "<style>img{max-width: 100%;height: auto;}</style>" + jsonObject1.getString("content").toString();
            WebSettings webSettings = wbData.getSettings();
            //设置支持js
            webSettings.setJavaScriptEnabled(true);
            //设置支持开启js窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            wbData.getSettings().setDefaultTextEncodingName("UTF-8");
            // The base and history URLs are null, and mimeType and encoding tell the WebView that
            // the string is UTF-8 HTML.
            wbData.loadDataWithBaseURL(null, temp, mimeType, encoding, null);
            wbData.addJavascriptInterface(new JavascriptInterface(getActivity()), "imagelistner");
            //图片点击事件
            wbData.setWebViewClient(new WebViewClient() {
                // This runs after each load finishes, so the script sees every img already in the
                // page; each img gets an onclick that passes its src to openImage through the name
                // registered with addJavascriptInterface.
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    //js方法
                    wbData.loadUrl("javascript:(function(){" +
                            "var objs = document.getElementsByTagName(\"img\"); " +
                            "for(var i=0;i<objs.length;i++)  " +
                            "{    objs[i].onclick=function()  " +
                            "    {          window.imagelistner.openImage(this.src);  " +
                            "    }  }" +
                            "})()");
                }
            });
        }
    }

    @Override
    protected void addListener() {

    }

    // js通信接口
    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            Intent intent = new Intent(getActivity(), ShowImageActivity.class);
            intent.putExtra("imagePath", img);
            startActivity(intent);
        }

    }

}
