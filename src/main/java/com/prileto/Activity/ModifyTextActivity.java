/*
 * Lets the user name a single-line or multi-line custom sign-up field, either a new one or one
 * already in the shared list, and saves it there. initVariables reads the mode and the list
 * position from the intent and fills in the title, prompt and text. The complete click builds a
 * fresh item and either replaces the entry at that position or appends one.
 */
package com.prileto.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.Base.BaseActivity;
import com.prileto.Bean.CoustomItems;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;

import java.util.List;

/**
 * Edits one custom sign-up field and writes the result straight into the list that items()
 * gives (ModifyActivityActivity.mData here) before finishing.
 */
public class ModifyTextActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;   //标题
    @Bind(R.id.et_data)
    EditText etData;    //输入框
    @Bind(R.id.tv_prompt)
    TextView tvPrompt;  //提示
    @Bind(R.id.tv_complete)
    TextView tvComplete;//完成
    /**
     * Extra "one" selects the mode: "1" is single-line and "2" is multi-line. The same value is
     * also saved as the item's type.
     */
    private String id;
    private int type;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_text);
    }

    /**
     * The list of custom fields this screen edits.
     */
    protected List<CoustomItems> items() {
        return ModifyActivityActivity.mData;
    }

    @Override
    protected void initVariables() {
        id=getIntent().getStringExtra("one");//1为单行 2为多行
        type=getIntent().getIntExtra("tow",0);//编辑的位置
        // id must not be null. items().get(type) runs even for position 0, so the list needs at
        // least type + 1 entries.
        if(id.equals("1")){
            tvTitle.setText("单行文本");
            tvPrompt.setText("需要报名者填写较少的文本，如微信号，邮箱，职位，等");
            // The old name is shown only for a nonzero position with a non-empty name; position 0
            // always gets the hint instead.
            if(items().get(type).getName()!=null&&!items().get(type).getName().equals("")&&type!=0){
                etData.setText(items().get(type).getName());
            }else{
                etData.setHint("单行文字报名填写项");
            }
        }else if(id.equals("2")){
            tvPrompt.setText("适用于报名者填写较多文字");
            tvTitle.setText("多行文本");
            if(items().get(type).getName()!=null&&!items().get(type).getName().equals("")&&type!=0){
                etData.setText(items().get(type).getName());
            }else{
                etData.setHint("多行文字报名填写项");
            }
        }
    }

    @Override
    protected void aadListener() {
        tvComplete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_complete:
                if(TextUtils.isEmpty(etData.getText())){
                    CommonUtils.showToast("请填写名称");
                    return;
                }
                CoustomItems coustomItems = new CoustomItems();
                coustomItems.setName(etData.getText().toString());
                coustomItems.setType(id);
                // Position 3 replaces items().get(3) with the new object, while position 0 appends
                // the item to the end of the list.
                if(type!=0){
                    items().set(type, coustomItems);
                }else{
                    items().add(coustomItems);
                }
                finish();
                break;
            default:
                break;
        }
    }
}
