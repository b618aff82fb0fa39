/*
 * Shows a report-details screen: a title, a head image loaded from a fixed address, and a list
 * that does not scroll, filled with three local entries. The views come from the bound fields, and
 * the list is filled before the adapter is created. The back button, like-row and comment-row all
 * send clicks to one onClick, which either closes the screen or shows a toast.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.Adapter.PrdaAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.PublicBean;
import com.prileto.R;
import com.prileto.Utils.Utility;
import com.prileto.View.NoScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class PeopleReportDetailsActivity extends BaseActivity{

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.img_head)
    SimpleDraweeView imgHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_floor)
    TextView tvFloor;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_zan)
    TextView tvZan;
    @Bind(R.id.tv_titletwo)
    TextView tvTitletwo;
    @Bind(R.id.listview)
    NoScrollListView listview;
    @Bind(R.id.ll_zan)
    LinearLayout llZan;
    @Bind(R.id.ll_ping)
    LinearLayout llPing;
    private PrdaAdapter adapter;
    /**
     * Starts empty and is only filled by UpDate, so it holds entries only after initVariables has
     * run.
     */
    private ArrayList<PublicBean> list=new ArrayList<>();

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_peoplereportdetails);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
        llZan.setOnClickListener(this);
        llPing.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        tvTitletwo.setVisibility(View.VISIBLE);
        tvTitletwo.setText("新人报道");
        imgHead.setImageURI("http://e.hiphotos.baidu.com/image/pic/item/4a36acaf2edda3cc489acf2103e93901213f92b0.jpg");
        // Fills the list before the adapter is built, so the list already holds three entries when
        // the adapter receives it and no refresh call is needed.
        UpDate();
        adapter=new PrdaAdapter(this,list);
        listview.setAdapter(adapter);
        // Stops the list view itself from taking focus.
        listview.setFocusable(false);
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first, and then the id picks the local action. Ids not
        // listed here do nothing more.
        super.onClick(v);
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.ll_zan:
                Utility.showToast(this,"点击了赞");
                break;
            case R.id.ll_ping:
                Utility.showToast(this,"点击了评论");
                break;
        }
    }

    private void UpDate() {
        // Adds three new beans with the same name on each call and never clears the list, so a
        // second call gives six entries.
        for (int i=0;i<3;i++){
            PublicBean bean=new PublicBean();
            bean.setName("李四");
            list.add(bean);
        }
    }
}
