/*
 * Edits up to five tags held as TagItem lists in the static mTag of CreateAGroupActivity,
 * BrandAuthenticationActivity or ModifyBrandAuthenticationActivity, chosen by the "one" extra
 * ("1", "2" or "3"). onResume fills the chips in addtagLayout from that list once. Typing plus
 * Done, or tapping save, adds a chip. Save replaces the chosen list's contents with the chips and
 * finishes, while back finishes without writing. mAddTags and addtagLayout's children stay
 * index-aligned through doAddText and doDelText.
 */
package com.prileto.Activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.prileto.Base.BaseActivity;
import com.prileto.R;
import com.prileto.View.FlowLayout;
import com.prileto.model.TagItem;

import java.util.ArrayList;

public class SetTagActivity extends BaseActivity {

    @Bind(R.id.add_edit)
    EditText addEdit;
    @Bind(R.id.addtag_layout)
    FlowLayout addtagLayout;
    @Bind(R.id.tag_layout)
    FlowLayout tagLayout;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    /**
     * Source tag texts in source order; it stays null when the chosen list is empty.
     */
    private String[] mTextStr;
    /**
     * Selected tags; entry i matches child i of addtagLayout, and save copies these items into the
     * chosen static list.
     */
    public  ArrayList<TagItem> mAddTags = new ArrayList<TagItem>();
    private int MAX_TAG_CNT = 5;
    /**
     * Empty until onResume reads the extra, so a type check before that matches no branch.
     */
    private String type ="";
    private boolean mLoaded = false;

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, but the source list is loaded only on the first one, so tags
        // deleted here are not re-added before saving.
        type = getIntent().getStringExtra("one");
        if (mLoaded) {
            return;
        }
        mLoaded = true;
        // Each branch copies the source texts into mTextStr, then adds every text not yet selected
        // as a custom chip whose idx is its source position. An empty source list skips the
        // branch.
        if (!CreateAGroupActivity.mTag.isEmpty() && type.equals("1")) {
            mTextStr = new String[CreateAGroupActivity.mTag.size()];
            for (int i = 0; i < CreateAGroupActivity.mTag.size(); i++) {
                mTextStr[i] = CreateAGroupActivity.mTag.get(i).getTagText();
            }
            for (int i = 0; i < CreateAGroupActivity.mTag.size(); i++) {
                if (idxTextTag(CreateAGroupActivity.mTag.get(i).getTagText()) < 0) {
                    doAddText(CreateAGroupActivity.mTag.get(i).getTagText(), true, i);
                }
            }
        }
        // Same steps for type "2", reading BrandAuthenticationActivity.mTag.
        if (!BrandAuthenticationActivity.mTag.isEmpty() && type.equals("2")) {
            mTextStr = new String[BrandAuthenticationActivity.mTag.size()];
            for (int i = 0; i < BrandAuthenticationActivity.mTag.size(); i++) {
                mTextStr[i] = BrandAuthenticationActivity.mTag.get(i).getTagText();
            }
            for (int i = 0; i < BrandAuthenticationActivity.mTag.size(); i++) {
                if (idxTextTag(BrandAuthenticationActivity.mTag.get(i).getTagText()) < 0) {
                    doAddText(BrandAuthenticationActivity.mTag.get(i).getTagText(), true, i);
                }
            }
        }
        // Same steps for type "3", reading ModifyBrandAuthenticationActivity.mTag.
        if (!ModifyBrandAuthenticationActivity.mTag.isEmpty() && type.equals("3")) {
            mTextStr = new String[ModifyBrandAuthenticationActivity.mTag.size()];
            for (int i = 0; i < ModifyBrandAuthenticationActivity.mTag.size(); i++) {
                mTextStr[i] = ModifyBrandAuthenticationActivity.mTag.get(i).getTagText();
            }
            for (int i = 0; i < ModifyBrandAuthenticationActivity.mTag.size(); i++) {
                if (idxTextTag(ModifyBrandAuthenticationActivity.mTag.get(i).getTagText()) < 0) {
                    doAddText(ModifyBrandAuthenticationActivity.mTag.get(i).getTagText(), true, i);
                }
            }
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_set_tag);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void aadListener() {
        // Save writes the chips back to the chosen list; back closes without changing it.
        tvSave.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        addEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean result = false;
                // Done adds the trimmed text as a custom chip unless it is blank or already
                // selected, then clears the field. Returning true marks the action handled; other
                // actions return false.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    String str = addEdit.getEditableText().toString().trim();
                    if (str.length() > 0) {
                        if (idxTextTag(str) < 0) {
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
            case R.id.tv_save:
                save();
                break;
            case R.id.iv_back:
                saveEditTextAndCloseIMM();
                finish();
                break;
        }

    }
    /**
     * Commits pending text as a chip, then clears the chosen static list and adds mAddTags in
     * display order, so chips deleted here also leave that list. For type "3" it additionally sets
     * ModifyBrandAuthenticationActivity.isResume to true after the list is updated.
     */
    private void save() {
        String str = addEdit.getEditableText().toString().trim();
        if (str.length() > 0) {
            if (idxTextTag(str) < 0) {
                doAddText(str, true, -1);
            }
            addEdit.setText("");
        }
        if (type.equals("1")) {
            CreateAGroupActivity.mTag.clear();
            CreateAGroupActivity.mTag.addAll(mAddTags);
        }
        if (type.equals("2")) {
            BrandAuthenticationActivity.mTag.clear();
            BrandAuthenticationActivity.mTag.addAll(mAddTags);
        }
        if (type.equals("3")) {
            ModifyBrandAuthenticationActivity.mTag.clear();
            ModifyBrandAuthenticationActivity.mTag.addAll(mAddTags);
            ModifyBrandAuthenticationActivity.isResume=true;
        }
        saveEditTextAndCloseIMM();
        finish();
    }
    /**
     * 添加标签  返回值表示是否成功
     */
    private boolean doAddText(String str, boolean bCustom, int idx) {
        // Returns false only at the limit. Existing text keeps its chip and only has its custom
        // flag reset and idx set to its mAddTags position. New text gets a TagItem and chip at
        // index cnt; with four chips, cnt 4 becomes 5 and addEdit is hidden, so the next new text
        // shows the toast and returns false.
        boolean bResult = true;
        int tempIdx = idxTextTag(str);
        if (tempIdx >= 0) {  // 已经存在
            TagItem item = mAddTags.get(tempIdx);
            item.tagCustomEdit = false;
            item.idx = tempIdx;
        } else {
            int cnt = mAddTags.size();
            if (cnt == MAX_TAG_CNT) {
                // The false result lets a tagLayout choice turn its highlight back off.
                Toast.makeText(this, "最多选择" + MAX_TAG_CNT + "个标签", Toast.LENGTH_SHORT).show();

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
                // A first tap unmarks every chip, then appends "x" and marks this one; tapping the
                // marked chip again deletes it by its text.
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
     * Restores each chip's text from tagText, dropping any "x", and unmarks it.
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
     * Exact-text linear search; the result is the index in both mAddTags and addtagLayout, or -1.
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
        // Shown first because any removal leaves room below MAX_TAG_CNT; it is shown even when
        // nothing matches.
        addEdit.setVisibility(View.VISIBLE);
        for (int i = 0; i < cnt; ++i) {
            TagItem item = mAddTags.get(i);
            if (string.equals(item.tagText)) {
                // Same index in both keeps them aligned; break follows because the list just
                // shrank.
                addtagLayout.removeViewAt(i);
                mAddTags.remove(i);
                //非自定义标签，取消下方对应标签的选中状态
                if (!item.tagCustomEdit) {
                    // idx of a chip chosen from tagLayout is that choice's position, so its
                    // highlight is cleared.
                    tagLayout.getChildAt(item.idx).setActivated(false);
                }
                break;
            }
        }
    }
    private void initLayouts() {
        // Clearing first means repeated calls do not stack duplicate choices.
        tagLayout.removeAllViews();
        for (int i = 0; i < mTextStr.length; ++i) {
            final int pos = i;
            final TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.tag_text, tagLayout, false);
            //添加item
            view.setText(mTextStr[i]);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Toggles, then resets the chips. The choice stays highlighted only if
                    // doAddText accepted the text; otherwise its tag is removed by text.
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
