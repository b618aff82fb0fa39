/*
 * Edits up to five labels for an event, reading them from and writing them back to a static
 * releaseActivity object on LaunchEventInformationActivity or ModifyActivityActivity, chosen by
 * the "one" extra. initVariables parses the stored JSON label string and turns each label into a
 * chip in addtagLayout. Text typed into addEdit becomes a chip when Done is pressed or on save.
 * Save serializes the chips back as JSON and finishes. doAddText and doDelText keep mAddTags and
 * the children of addtagLayout in the same order, and both touch addEdit and addtagLayout, so the
 * views must be bound before initVariables runs.
 */
package com.prileto.Activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.GetLabel;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.FlowLayout;
import com.prileto.model.TagItem;

import java.util.ArrayList;
import java.util.List;

public class SetLabelActivity extends BaseActivity{

    @Bind(R.id.add_edit)
    EditText addEdit;
    @Bind(R.id.addtag_layout)
    FlowLayout addtagLayout;
    @Bind(R.id.tag_layout)
    FlowLayout tagLayout;
    @Bind(R.id.tv_preservation)
    TextView tvPreservation;
    /**
     * Label texts from the stored string, in stored order. It stays null when the string is empty
     * or parses to no entries, and initLayouts reads its length.
     */
    String[] mTextStr;
    /**
     * Selected labels; entry i always matches child i of addtagLayout because doAddText appends to
     * both and doDelText removes the same index from both.
     */
    private ArrayList<TagItem> mAddTags = new ArrayList<TagItem>();
    /**
     * Upper bound on selected chips; reaching it hides addEdit until a chip is removed.
     */
    private int MAX_TAG_CNT = 5;
    /**
     * Static, so the parsed list outlives this screen; it is replaced whenever initVariables finds
     * a stored label string.
     */
    public static List<GetLabel> mTag = new ArrayList<GetLabel>();
    private String id;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_set_label);
    }

    @Override
    protected void initVariables() {
        // "1" reads from LaunchEventInformationActivity and "2" from ModifyActivityActivity. Any
        // other value leaves the screen empty, and save then writes nothing.
        id = getIntent().getStringExtra("one");
        if (id.equals("1")) {
            if (!TextUtils.isEmpty(LaunchEventInformationActivity.releaseActivity.getLabel())){
                // onClick writes this string in the form [{"label":"..."}].
                mTag = JSON.parseArray(LaunchEventInformationActivity.releaseActivity.getLabel(), GetLabel.class);
                if (mTag.size() > 0) {
                    mTextStr = new String[mTag.size()];
                    for (int i = 0; i < mTag.size(); i++) {
                        mTextStr[i] = mTag.get(i).getLabel();
                    }
                }
                if(mTextStr!=null){
                    for (int i = 0; i < mTag.size(); i++) {
                        // A label repeated in the stored string is added only once. idx is the
                        // label's position in mTag, and bCustom is true, so removing this chip
                        // skips tagLayout while that flag stays true.
                        if (idxTextTag(mTag.get(i).getLabel()) < 0){
                            doAddText(mTag.get(i).getLabel(), true, i);
                        }
                    }
                }
            }
        }else if (id.equals("2")){
            // Same loading steps as the "1" branch, applied to ModifyActivityActivity's release
            // object.
            if (!TextUtils.isEmpty(ModifyActivityActivity.releaseActivity.getLabel())){
                mTag = JSON.parseArray(ModifyActivityActivity.releaseActivity.getLabel(), GetLabel.class);
                if (mTag.size() > 0) {
                    mTextStr = new String[mTag.size()];
                    for (int i = 0; i < mTag.size(); i++) {
                        mTextStr[i] = mTag.get(i).getLabel();
                    }
                }
                if(mTextStr!=null){
                    for (int i = 0; i < mTag.size(); i++) {
                        if (idxTextTag(mTag.get(i).getLabel()) < 0){
                            doAddText(mTag.get(i).getLabel(), true, i);
                        }
                    }
                }
            }
        }

    }

    @Override
    protected void aadListener() {
        tvPreservation.setOnClickListener(this);
        // Done adds the trimmed text as a custom chip unless the text is blank or already
        // selected, then clears the field. Returning true marks the action handled; other IME
        // actions return false so default handling runs.
        addEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean result = false;
                if (i == EditorInfo.IME_ACTION_DONE) {
                    String str = addEdit.getEditableText().toString().trim();
                    if (str.length() > 0) {
                        if (idxTextTag(str) < 0) {
                            // With five chips already selected this only shows the limit toast,
                            // and the text is still cleared below.
                            doAddText(str, true, -1);
                        }
                        addEdit.setText("");
                    }
                    result = true;


                }
                return result;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_preservation:
                // Pending text is committed first, so tapping save without pressing Done still
                // keeps it.
                String str = addEdit.getEditableText().toString().trim();
                if (str.length() > 0) {
                    if (idxTextTag(str) < 0) {
                        doAddText(str, true, -1);
                    }
                    addEdit.setText("");

                }
                // Serializes the chips in display order; for example, chips "a" and "b" become
                // [{"label":"a"},{"label":"b"}], and no chips give [].
                JSONArray json = new JSONArray();
                for (int i = 0; i < mAddTags.size(); i++) {
                    JSONObject jo = new JSONObject();
                    jo.put("label", mAddTags.get(i).getTagText());
                    json.add(jo);
                }
                if (id.equals("1")) {
                    LaunchEventInformationActivity.releaseActivity.setLabel(json.toJSONString());
                }else if (id.equals("2")) {
                    ModifyActivityActivity.releaseActivity.setLabel(json.toJSONString());
                }
                finish();
                break;
        }

    }

    /**
     * 添加标签  返回值表示是否成功
     */
    private boolean doAddText(String str, boolean bCustom, int idx) {
        // Returns false only when the limit is hit. For text already selected, it resets the
        // item's custom flag and sets idx to the item's position in mAddTags, adding no view.
        // Otherwise it appends a TagItem and an inflated chip at the same index cnt. For example,
        // with four chips, cnt is 4, the chip lands at index 4, cnt becomes 5 and addEdit is
        // hidden; a later call then toasts and returns false.
        boolean bResult = true;
        int tempIdx = idxTextTag(str);
        if (tempIdx >= 0) {  // 已经存在
            TagItem item = mAddTags.get(tempIdx);
            item.tagCustomEdit = false;
            item.idx = tempIdx;
        } else {
            int cnt = mAddTags.size();
            if (cnt == MAX_TAG_CNT) {
                CommonUtils.showToast("最多选择" + MAX_TAG_CNT + "个标签");
                bResult = false;
            } else {
                final TagItem item = new TagItem();
                item.tagText = str;
                item.tagCustomEdit = bCustom;
                item.idx = idx;
                mAddTags.add(item);
                final TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.addtag_text, addtagLayout, false);
                item.mView = view;
                view.setText(str);
                // A first tap clears every chip's marked state, then appends "x" and marks this
                // chip; tapping the marked chip again deletes it by its text.
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (view.isActivated()) {  // 取消文字
                            doDelText(str);
                        } else {
                            doResetAddTagsStatus();
                            view.setText(view.getText() + "x");
                            view.setActivated(true);
                        }
                    }
                });
                addtagLayout.addView(view, cnt);
                ++cnt;
                if (cnt == MAX_TAG_CNT) {
                    addEdit.setVisibility(View.GONE);
                }
            }
        }
        return bResult;
    }

    /**
     * Restores each chip's text from tagText, which drops any "x" added by a tap, and unmarks it.
     */
    protected void doResetAddTagsStatus() {
        int cnt = mAddTags.size();
        for (int i = 0; i < cnt; ++i) {
            TagItem item = mAddTags.get(i);
            item.mView.setActivated(false);
            item.mView.setText(item.tagText);
        }
    }

    /**
     * Exact-text linear search returning the index in mAddTags, which is also the chip's index in
     * addtagLayout, or -1 when absent.
     */
    protected int idxTextTag(String str) {
        int cnt = mAddTags.size();
        for (int i = 0; i < cnt; ++i) {
            TagItem item = mAddTags.get(i);
            if (str.equals(item.tagText)) {
                return i;
            }
        }
        return -1;
    }

    protected void doDelText(String string) {
        int cnt = mAddTags.size();
        // The field is shown before searching because a removal takes the count below MAX_TAG_CNT;
        // it is shown even when no chip matches.
        addEdit.setVisibility(View.VISIBLE);
        for (int i = 0; i < cnt; ++i) {
            TagItem item = mAddTags.get(i);
            if (string.equals(item.tagText)) {
                // Removing the view and the entry at the same i keeps both aligned; the loop then
                // breaks because the list has just shrunk.
                addtagLayout.removeViewAt(i);
                mAddTags.remove(i);
                //非自定义标签，取消下方对应标签的选中状态
                if (!item.tagCustomEdit) {
                    // For a chip picked from tagLayout, idx is that choice's position, so its
                    // highlight is turned off.
                    tagLayout.getChildAt(item.idx).setActivated(false);
                }
                break;
            }
        }
    }

    private void initLayouts() {
        // Adds one choice to tagLayout per mTextStr entry; pos is copied into a final local so
        // each listener keeps its own index.
        for (int i = 0; i < mTextStr.length; ++i) {
            final int pos = i;
            final TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.tag_text, tagLayout, false);
            //添加item
            view.setText(mTextStr[i]);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The choice toggles first and the chips are reset. When selecting, the choice
                    // stays highlighted only if doAddText succeeded, so at the limit it flips back
                    // off.
                    view.setActivated(!view.isActivated());
                    doResetAddTagsStatus();
                    if (view.isActivated()) {
                        boolean bResult = doAddText(mTextStr[pos], false, pos);
                        view.setActivated(bResult);
                    } else {  // 删除标签
                        doDelText(mTextStr[pos]);
                    }
                }
            });
            tagLayout.addView(view);
        }
    }




}
