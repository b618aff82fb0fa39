/*
 * Shows a set of images that the user can swipe through, along with each image's text, like count
 * and comment count, and lets the user like the current image, comment on it, or reply to one of
 * its comments. initVariables reads three intent extras and requests the image list. The response
 * to that request fills urls and builds the pager, and page scrolls then keep imgId, type and the
 * labels pointing at the visible image. Every request goes through one shared listener, which uses
 * the request code to pick the handling: 0 for images, 1 for the comment list, 2 for a new
 * comment, 3 for a like, 4 for a reply. isOp_ toggles the comment panel, and positions decides
 * whether sending posts a comment or a reply.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.DraweePagerAdapter;
import com.prileto.Adapter.ImageCommentAdapter;
import com.prileto.Adapter.MultiTouchViewPager;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ImageComment;
import com.prileto.Bean.ImgList;
import com.prileto.Http.Constants;
import com.prileto.Listenter.ItemClickListener;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:查看大图。
 */
public class ImageMagnificationActivity extends BaseActivity {
    @Bind(R.id.view_pager)
    MultiTouchViewPager viewPager;
    private DraweePagerAdapter mAdapter;
    @Bind(R.id.tv_data)
    TextView tvData;
    @Bind(R.id.tv_like)
    Button tvLike;
    @Bind(R.id.tv_comment)
    Button tvComment;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.tv_send_out)
    TextView tvSendOut;
    @Bind(R.id.et_data)
    EditText etData;
    @Bind(R.id.ll_end_time)
    LinearLayout llEndTime;
    /**
     * Images from the response to request 0, in pager order. The index type selects the image
     * whose counts are shown.
     */
    private ArrayList<ImgList> urls = new ArrayList<>();
    /**
     * Comments of the current image. Each comment load clears and refills this one list, and
     * positions indexes into it.
     */
    private List<ImageComment> imageComment = new ArrayList<>();
    /**
     * Id of the current image, set in initImage and again on every page scroll. Likes, comments
     * and comment loads send this id.
     */
    private String imgId;
    /**
     * 1 means the comment panel is closed and the next tap on tvComment opens it. 2 means the
     * panel is open and the next tap closes it.
     */
    private int isOp_=1;
    private ImageCommentAdapter imageCommentAdapter;
    private String imgUserId;
    private String articleId;
    private String myImgId;
    private int positions = -1;//被回复评论的位置，-1 表示评论图片
    private CharSequence etHint;
    /**
     * Index into urls of the page being shown. After a like or comment succeeds, it picks which
     * image's count to increment.
     */
    private int type = 0;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_image_magnification);
    }

    @Override
    protected void initVariables() {
        // The extras are read by these exact keys ("one", "tow", "Three"), and all three values go
        // into the image query in getImg.
        imgUserId = getIntent().getStringExtra("one");
        articleId = getIntent().getStringExtra("tow");
        myImgId = getIntent().getStringExtra("Three");
        // The image list is requested once, at startup; everything else on this screen waits for
        // its response.
        getImg();
    }

    @Override
    protected void aadListener() {
        // Only these three views route taps into onClick below.
        tvComment.setOnClickListener(this);
        tvSendOut.setOnClickListener(this);
        tvLike.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_like://点击点赞
                like();
                break;
            case R.id.tv_comment://点击点评
                // The first tap shows the input row and fetches comments; the list itself only
                // becomes visible when initImageComment runs. A second tap hides both the input
                // row and the list.
                if (isOp_ == 1) {
                    llEndTime.setVisibility(View.VISIBLE);
                    getComment();
                    isOp_ = 2;
                } else {
                    llEndTime.setVisibility(View.GONE);
                    lvData.setVisibility(View.GONE);
                    isOp_ = 1;
                }
                break;
            case R.id.tv_send_out://点击回复
                sendOut();
                break;
        }
    }

    //点赞
    private void like() {
        // Without a login, the user gets a toast and the login screen, and no request is sent.
        if (!MyApplication.isLogin) {
            CommonUtils.showToast("请先登录!!!");
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // request is shared with the other methods, so each new request overwrites it. Code 3
            // sends the response to the like case, which raises the count locally.
            request = NoHttp.createStringRequest(Constants.Share.PRAISE_IMG, RequestMethod.POST);
            if (request != null) {
                request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.set("imgId", imgId);
                CallServer.getRequestInstance().add(ImageMagnificationActivity.this, 3, request, httpListener, true, false);
            }
        }

    }

    //发送出去
    private void sendOut() {
        if (!MyApplication.isLogin) {
            CommonUtils.showToast("请先登录!!!");
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // Only null or zero-length text is rejected, so input of spaces alone still gets sent.
            if (TextUtils.isEmpty(etData.getText())) {
                CommonUtils.showToast("请输入文字!!!");
            } else {
                // -1 posts a new comment on imgId (code 2). Any other value replies to the comment
                // at that index (code 4).
                if (positions==-1){//评论
                    request = NoHttp.createStringRequest(Constants.Share.COMMENT_IMAG, RequestMethod.POST);
                    if (request != null) {
                        request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                        request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                        request.set("imgId", imgId);
                        request.set("content", etData.getText().toString());
                        CallServer.getRequestInstance().add(ImageMagnificationActivity.this, 2, request, httpListener, true, false);
                    }
                }else {//回复
                    request = NoHttp.createStringRequest(Constants.Share.REPLY_COMMENT, RequestMethod.POST);
                    if (request != null) {
                        request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                        request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                        // The index comes from the last tapped row of the current image's comments;
                        // a reply or another image clears it.
                        request.set("comId", imageComment.get(positions).getId());
                        request.set("content", etData.getText().toString());
                        CallServer.getRequestInstance().add(ImageMagnificationActivity.this, 4, request, httpListener, true, false);
                    }
                }

            }
        }

    }

    //获取评论详情
    private void getComment() {
        // The page number is fixed at 0, so only the first page of comments is ever requested.
        request = NoHttp.createStringRequest(Constants.Share.IMAGE_COMMENT + "imgId=" + imgId + "&page=" + 0, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(ImageMagnificationActivity.this, 1, request, httpListener, true, false);
        }
    }


    //获取图片
    private void getImg() {
        // When logged in, the query also carries the user's id; otherwise it is the same query
        // without it.
        if (MyApplication.isLogin){
            request = NoHttp.createStringRequest(Constants.Share.IMAGE_ + "imgUserId=" + imgUserId + "&articleId=" + articleId + "&imgId=" + myImgId+"&userId="+MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        }else {
            request = NoHttp.createStringRequest(Constants.Share.IMAGE_ + "imgUserId=" + imgUserId + "&articleId=" + articleId + "&imgId=" + myImgId, RequestMethod.GET);
        }

        if (request != null) {
            CallServer.getRequestInstance().add(ImageMagnificationActivity.this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Any status other than 200 is only logged. A 200 body is dispatched by what only when
            // its JSON "code" is 0; any other code shows the server's "msg".
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                CommonUtils.tag(jsonObject.toJSONString());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            List<ImgList> imgLists = JSON.parseArray(jsonObject.getString("data"), ImgList.class);
                            // urls starts empty and getImg runs once, so this fills it. initImage
                            // then reads index 0, so it expects at least one image.
                            urls.addAll(imgLists);
                            initImage();
                            break;
                        case 1:
                            List<ImageComment> imageComments= JSON.parseArray(jsonObject.getString("data"), ImageComment.class);
                            // The list is cleared and refilled in place, so the adapter built in
                            // initImageComment and the positions index both see the new data.
                            imageComment.clear();
                            imageComment.addAll(imageComments);
                            initImageComment();
                            break;
                        case 2:
                            CommonUtils.showToast("评论成功！！！");
                            // The count is raised locally instead of being fetched again. For
                            // example, a com_num of 4 becomes 5, and the label shows "5".
                            urls.get(type).setCom_num(urls.get(type).getCom_num()+1);
                            tvComment.setText(urls.get(type).getCom_num()+"");
                            etData.setText("");
                            saveEditTextAndCloseIMM();
                            // Reloads the comment list so the new comment appears in it.
                            getComment();//重新请求评论
                            break;
                        case 3:
                            CommonUtils.showToast("点赞成功！！！");
                            urls.get(type).setPraise(urls.get(type).getPraise()+1);
                            tvLike.setText(urls.get(type).getPraise()+"");
                            break;
                        case 4:
                            CommonUtils.showToast("回复成功！！！");
                            // Clearing positions makes the next send a new comment, and the saved
                            // hint replaces the "@name" hint.
                            positions = -1;
                            etData.setHint(etHint);
                            etData.setText("");
                            getComment();//重新请求评论
                            break;
                    }
                } else {
                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            // Failures are only logged, and the screen shows nothing to the user.
            CommonUtils.tag("服务器响应码:" + responseCode);
        }
    };


    //初始化评论详情
    private void initImageComment() {
        // A new adapter is built on every load, over the shared imageComment list, and its click
        // listener is set again each time.
        imageCommentAdapter=new ImageCommentAdapter(this, imageComment);
        lvData.setAdapter(imageCommentAdapter);
        lvData.setVisibility(View.VISIBLE);
        imageCommentAdapter.setListener(new ItemClickListener() {
            @Override
            public void click(int position) {
                // Tapping a row marks that comment as the reply target. The row's commenter name
                // becomes the input hint, for example "@" followed by the name.
                positions=position;
                etData.setText("");
                etData.setHint("@"+imageComment.get(position).getCom_name());
            }
        });
    }


    //viewpager初始化数据
    private void initImage() {
        mAdapter = new DraweePagerAdapter(this, urls);
        viewPager.setAdapter(mAdapter);
        // The labels and imgId start on the first image, to match the pager's initial page.
        tvData.setText(urls.get(0).getContent());
        tvComment.setText(urls.get(0).getCom_num() + "");
        tvLike.setText(urls.get(0).getPraise() + "");
        imgId = urls.get(0).getId();
        // Saved here, before any "@" hint can replace it, so case 4 can restore it.
        etHint = etData.getHint();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // ViewPager calls this repeatedly while scrolling, passing the index of the
                    // first page on screen. Every call therefore moves the labels, imgId and type
                    // to that page.
                    type = position;
                    tvData.setText(urls.get(position).getContent());
                    tvComment.setText(urls.get(position).getCom_num() + "");
                    tvLike.setText(urls.get(position).getPraise() + "");
                    imgId = urls.get(position).getId();
                    positions = -1;
                    lvData.setVisibility(View.GONE);
                    llEndTime.setVisibility(View.GONE);
                    // Reset to the closed state, so the next comment tap reopens the panel and
                    // loads comments for the new image.
                    isOp_ = 1;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
