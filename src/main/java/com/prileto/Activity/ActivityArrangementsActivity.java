/*
 * Hosts a WebView rich-text editor, built with Icarus, for one text section of the activity draft
 * held in LaunchEventInformationActivity.releaseActivity. The "one" intent extra selects the
 * section: "1" is the description, "2" the schedule and "3" the notes. initVariables builds the
 * toolbar and editor and loads any stored text, and save writes the editor content back to the
 * draft and finishes. To insert an image, the popover reports a JavaScript callback name and a
 * choice, then the camera or gallery is opened for a result. The result is resolved to a file
 * path, uploaded, and the returned URL is passed to the editor through that callback. aadListener
 * needs imagePopover, which is only created by prepareToolbar inside initVariables.
 */
package com.prileto.Activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Base.BaseActivity;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.Bean.ReleaseActivity;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.FileUtils;
import com.prileto.Utils.ImageUtils;
import com.prileto.Utils.UIUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.github.mr5.icarus.Callback;
import com.github.mr5.icarus.Icarus;
import com.github.mr5.icarus.TextViewToolbar;
import com.github.mr5.icarus.Toolbar;
import com.github.mr5.icarus.button.FontScaleButton;
import com.github.mr5.icarus.button.TextViewButton;
import com.github.mr5.icarus.entity.Image;
import com.github.mr5.icarus.entity.Options;
import com.github.mr5.icarus.popover.FontScalePopoverImpl;
import com.github.mr5.icarus.popover.ImagePopoverImpl;
import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

// 活动安排
public class ActivityArrangementsActivity extends BaseActivity {
    /**
     * These fields are filled by the generated ViewBinder and are usable only after binding.
     */
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.editor)
    WebView editor;
    @Bind(R.id.button_bold)
    TextView buttonLink;
    @Bind(R.id.button_image)
    TextView buttonImage;
    @Bind(R.id.button_list_ol)
    TextView buttonListOl;
    @Bind(R.id.button_list_ul)
    TextView buttonHr;
    @Bind(R.id.button_align_left)
    TextView buttonAlignLeft;
    @Bind(R.id.button_align_center)
    TextView buttonAlignCenter;
    @Bind(R.id.button_align_right)
    TextView buttonAlignRight;
    @Bind(R.id.button_italic)
    TextView buttonMath;
    @Bind(R.id.button_underline)
    TextView buttonUnderline;
    @Bind(R.id.button_strike_through)
    TextView buttonStrikeThrough;
    @Bind(R.id.button_font_scale)
    TextView buttonFontScale;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_prompt)
    TextView tvPrompt;
    /**
     * Created in initVariables; save treats null as nothing having been entered.
     */
    protected Icarus icarus;

    /**
     * The section selector, replaced by the intent extra. A value other than "1", "2" or "3"
     * leaves the title, prompt and content unset, and save then stores nothing but still finishes.
     */
    private String id="0";
    /**
     * Assigned in prepareToolbar and dereferenced in aadListener.
     */
    ImagePopoverImpl imagePopover;
    /**
     * The name of the editor's JavaScript function that is waiting for an uploaded image, as
     * reported by the popover; httpListener calls it with the result.
     */
    private String callback;

    // 拍照回传
    public static final int IMAGE_TAKE_PIC_RESULT = 1;
    // 图片库回传
    public static final int IMAGE_PIC_LIB_RESULT = 2;
    /**
     * The file the camera writes to. It is kept across instance state because the activity may be
     * recreated while the camera app is in front.
     */
    private File mImageFile;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_activity_arrangements);
    }

    /**
     * The activity draft whose description, schedule or notes this screen edits.
     */
    protected ReleaseActivity draft() {
        // Returns the shared static draft, so edits here become visible to
        // LaunchEventInformationActivity without passing a result back.
        return LaunchEventInformationActivity.releaseActivity;
    }

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("one");
        TextViewToolbar toolbar = new TextViewToolbar();
        Options androidOptions = new Options();
        androidOptions.setPlaceholder("在这里输入......");
        // These lists set which attributes the editor keeps on img, iframe and a tags.
        androidOptions.addAllowedAttributes("img", Arrays.asList("data-type", "data-id", "class", "src", "alt", "width", "height", "data-non-image"));
        androidOptions.addAllowedAttributes("iframe", Arrays.asList("data-type", "data-id", "class", "src", "width", "height"));
        androidOptions.addAllowedAttributes("a", Arrays.asList("data-type", "data-id", "class", "href", "target", "title"));
        icarus = new Icarus(toolbar, androidOptions, editor);
        // prepare toolbar
        prepareToolbar(toolbar, icarus);
        // load css and javascript
        icarus.loadCSS("file:///android_asset/editor.css");
        // The CSS and script are queued before render so that the page loads with them.
        icarus.loadJs("file:///android_asset/test.js");
        icarus.render();
        // Each section sets its title and prompt. If the draft already has text, that text is
        // parsed as JSON and its "content" field is loaded; for example, {"content":"<p>Hi</p>"}
        // shows <p>Hi</p>.
        if (id.equals("1")) {
            tvTitle.setText("活动说明");
            tvPrompt.setText("目的地或者活动说明");
            if (draft().getDeclare() != null) {
                JSONObject object = (JSONObject) JSON.parse(draft().getDeclare());
                icarus.setContent(object.getString("content").toString());
            }
        }else if (id.equals("2")){
            tvTitle.setText("活动安排");
            tvPrompt.setText("活动安排");
            if (draft().getArrange() != null){
                JSONObject object = (JSONObject) JSON.parse(draft().getArrange());
                icarus.setContent(object.getString("content").toString());
            }
        }else if (id.equals("3")){
            tvTitle.setText("注意事项");
            tvPrompt.setText("请填写注意事项");
            if (draft().getNotice() != null){
                JSONObject object = (JSONObject) JSON.parse(draft().getNotice());
                icarus.setContent(object.getString("content").toString());
            }
        }
    }

    @Override
    protected void aadListener() {
        tvSave.setOnClickListener(this);

        // click(1) opens the gallery and any other value opens the camera. The progress dialog
        // shown first is closed in onActivityResult.
        imagePopover.setListener(new ImagePopoverImpl.ImageListener() {

            @Override
            public void click(int v) {
                if (v==1) {
                    DialogTool.progressDialog(ActivityArrangementsActivity.this);
                    gallery();
                }else {
                    DialogTool.progressDialog(ActivityArrangementsActivity.this);
                    camera();
                }
            }

            @Override
            public void callbackName(String callbackName) {
                callback = callbackName;
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; only the save view is handled here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_save:
                save();
                break;
        }
    }

    //拍照
    public void camera() {

        // Stored in the field because onActivityResult reads the photo from this file rather than
        // from the result intent.
        mImageFile = FileUtils.getImageFile();
        //下面这句指定调用相机拍照后的照片存储的路径
        Uri mUri = Uri.fromFile(mImageFile);
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = mUri;
        // EXTRA_OUTPUT makes the camera write the full image to mImageFile.
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(takeIntent, IMAGE_TAKE_PIC_RESULT);

    }

    //相册
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("mImageFile", mImageFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mImageFile = (File) savedInstanceState.getSerializable("mImageFile");
    }

    public void gallery() {
        // The picked image comes back as a content URI in the result intent and is resolved in
        // picLibResult.
        Intent i = new Intent( Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, IMAGE_PIC_LIB_RESULT);
    }

    //保存
    private void save() {
        if (icarus == null) {
            CommonUtils.showToast("请输入文字！");
        } else {
            // getContent is asynchronous, so the draft update and finish happen inside the
            // callback once the script returns the content.
            icarus.getContent(new Callback() {
                @Override
                public void run(String content) {
                    // An empty result shows a toast and keeps the screen open.
                    if (content == null || content.equals("")) {
                        CommonUtils.showToast("请输入文字！");
                    } else {
                        if (id.equals("1")) {
                            // The string the callback delivers is stored unchanged in the field
                            // that matches the section.
                            draft().setDeclare(content);
                        }else if (id.equals("2")){
                            draft().setArrange(content);
                        } else if (id.equals("3")){
                            draft().setNotice(content);
                        }
                        finish();
                    }
                }
            });
        }
    }

    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, including cancellations, so the dialog from the popover listener
        // never stays open.
        DialogTool.closeProgressDialog();
        if (IMAGE_TAKE_PIC_RESULT == requestCode) { //拍照
            if (Activity.RESULT_OK == resultCode) {
                takePhotoResult();
            }
        } else if (IMAGE_PIC_LIB_RESULT == requestCode) { //图片库
            // A gallery result with no intent is dropped before the result code is checked.
            if (null == data) {
                return;
            }
            if (Activity.RESULT_OK == resultCode) {
                picLibResult(data);
            }
        }

    }

    /**
     * 处理拍照结果，必要时旋转照片，然后上传
     */
    private void takePhotoResult() {
        // A nonzero degree means the photo is stored rotated, so it is decoded, turned upright and
        // written back over the same file.
        int degree = ImageUtils.getBitmapDegree(mImageFile.getAbsolutePath());
        if (degree != 0) {
            // The image is scaled to the screen size before rotating. On IOException the stack
            // trace is printed and the upload still goes ahead with whatever the file holds.
            Bitmap bitmap = ImageUtils.getScaledBitmap(mImageFile.getAbsolutePath(), UIUtils.getScreenWidth(), UIUtils.getScreenHeight());
            bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree);
            try {
                FileOutputStream out = new FileOutputStream(mImageFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } finally {
                    // Closing in finally releases the stream even if compress throws.
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String headimgpath = mImageFile.getAbsolutePath();
        uploadHeadImage(headimgpath);
    }

    /**
     * 获取相册中选取图片的路径，然后上传
     */
    private void picLibResult(Intent data) {
        Uri selectedImage = data.getData();
        // The image's file path is taken from the DATA column of the media store.
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImage,
                filePathColumn, null, null,
                null);
        String picturePath;
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // If there is no row or the column is missing, the path is null and the method returns
            // without uploading.
            picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            cursor.close();
            if (picturePath == null) {
                return;
            }

        } else {
            // With no cursor, the URI string itself is used as the path.
            picturePath = selectedImage.toString();
        }

        if (picturePath.startsWith("file://")) {
            picturePath = picturePath.substring(7);
        }

        String headimgpath = picturePath;
        uploadHeadImage(headimgpath);
    }

    /**
     * 上传图片
     *
     * @param headimgpath 图片的路径
     */
    private void uploadHeadImage(String headimgpath) {
        File file = new File(headimgpath);
        // A POST request that sends the file under "uploadImgFile". The what value 4 routes the
        // response to the matching case in httpListener.
        request = NoHttp.createStringRequest(Constants.Tool.IMG, RequestMethod.POST);
        if (request != null) {
            request.add("uploadImgFile", new FileBinary(file));
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }

    private Toolbar prepareToolbar(TextViewToolbar toolbar, Icarus icarus) {
        Typeface iconFont;
        // The toolbar TextViews show glyphs from this icon font.
        iconFont = Typeface.createFromAsset(getAssets(), "Simditor.ttf");
        // General buttons
        HashMap<String, Integer> citation = new HashMap<String, Integer>();
        citation.put("bold", R.id.button_bold);
        citation.put("ol", R.id.button_list_ol);
        citation.put("ul", R.id.button_list_ul);
        citation.put("alignLeft", R.id.button_align_left);
        citation.put("alignCenter", R.id.button_align_center);
        citation.put("alignRight", R.id.button_align_right);
        citation.put("italic", R.id.button_italic);
        citation.put("underline", R.id.button_underline);
        citation.put("strikethrough", R.id.button_strike_through);
        Iterator it = citation.keySet().iterator();
        while (it.hasNext()) {
            String action = (String) it.next();
            TextView view = (TextView) findViewById(citation.get(action));
            // Any id with no view in the layout is skipped.
            if (view != null) {
                view.setTypeface(iconFont);
                TextViewButton button = new TextViewButton(view, icarus);
                button.setName(action);
                toolbar.addButton(button);
            }
        }

        // Image button
        TextView imageButtonTextView = (TextView) findViewById(R.id.button_image);
        imageButtonTextView.setTypeface(iconFont);
        TextViewButton imageButton = new TextViewButton(imageButtonTextView, icarus);
        imageButton.setName("image");
        // Kept in the field so that aadListener can attach the camera and gallery listener.
        imagePopover = new ImagePopoverImpl(imageButtonTextView, icarus);
        imageButton.setPopover(imagePopover);
        toolbar.addButton(imageButton);

        TextView fontScaleTextView = (TextView) findViewById(R.id.button_font_scale);
        fontScaleTextView.setTypeface(iconFont);
        // Font scale uses its own button type, with a popover for choosing the size.
        TextViewButton fontScaleButton = new FontScaleButton(fontScaleTextView, icarus);
        fontScaleButton.setPopover(new FontScalePopoverImpl(fontScaleTextView, icarus));
        toolbar.addButton(fontScaleButton);
        return toolbar;
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy.
        editor.destroy();
        super.onDestroy();
    }

    /**
     * 网络
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 response is parsed; any other code ends without a toast.
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject object = JSONObject.parseObject(response.get());
                switch (what) {

                    case 4: //图片改变

                        // State 0 means success. The image URL is imgDomain followed by imgPath;
                        // "host/" and "img/a.jpg" give "host/img/a.jpg", which is used as both src
                        // and alt.
                        if (object.getIntValue("state") == 0) {
                            DialogTool.closeProgressDialog();
                            Image image = new Image();
                            image.setSrc(object.getString("imgDomain") + object.getString("imgPath"));
                            image.setAlt(object.getString("imgDomain") + object.getString("imgPath"));
                            // Calls the editor function named by callback, passing the Image
                            // converted to JSON.
                            icarus.jsCallback(callback, image, Image.class);
                        } else {
                            DialogTool.closeProgressDialog();
                            // The server's msg text is shown when the state is nonzero.
                            CommonUtils.showToast(object.getString("msg"));
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure closes the dialog and shows a generic toast.
            DialogTool.closeProgressDialog();
            CommonUtils.showToast("网络请求失败！！！");
        }
    };
}
