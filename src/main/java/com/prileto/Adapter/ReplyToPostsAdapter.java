/*
 * Builds editable rows for a post: each row shows an AddNews image, an EditText whose edits go
 * straight back into the item, and a delete area of fixed width. Taps on the image and on delete
 * are only reported by position, through the two listeners set with the setters. The adapter
 * itself neither picks images nor removes items. Subclasses can change where the image, the
 * caption and caption updates come from by overriding the three protected accessors.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.AddNews;
import com.prileto.Listenter.OnPopupListenter;
import com.prileto.Listenter.OnPopupSexListener;
import com.prileto.R;

import java.util.List;

/**
 * 发布分享的图文行：图片（点它选图，交给 OnPopupSexListener）和说明；行向左滑出宽 rightWidth 的删除（交给
 * OnPopupListenter）
 */
public class ReplyToPostsAdapter extends MyBaseAdapter {

    /**
     * Width in pixels applied to tv_delete in every row.
     */
    private final int rightWidth;
    private OnPopupListenter onPopupListenter;
    private OnPopupSexListener onPopupSexListener;

    public ReplyToPostsAdapter(Context context, List<? extends Object> data, int rightWidth) {
        super(context, data);
        this.rightWidth = rightWidth;
    }

    public void setOnPopListenter(OnPopupListenter listener) {
        onPopupListenter = listener;
    }

    public void setOnPopupSexListener(OnPopupSexListener listener) {
        onPopupSexListener = listener;
    }

    protected String imgUrl(int position) {
        return ((AddNews) mData.get(position)).getImg_url();
    }

    protected String content(int position) {
        return ((AddNews) mData.get(position)).getContent();
    }

    protected void setContent(int position, String content) {
        ((AddNews) mData.get(position)).setContent(content);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 每次新建一行，输入框的监听只属于这一行
        View view = mInflater.inflate(R.layout.item_reply_to_posts, parent, false);
        // The content area takes the list's width. It falls back to the screen width while the
        // parent has not been measured yet and reports width 0, for example on the first layout
        // pass.
        view.findViewById(R.id.ll_content).getLayoutParams().width = parent.getWidth() > 0 ? parent.getWidth()
                : mContext.getResources().getDisplayMetrics().widthPixels;
        view.findViewById(R.id.tv_delete).getLayoutParams().width = rightWidth;
        SimpleDraweeView ivImg = (SimpleDraweeView) view.findViewById(R.id.iv_img);
        String url = imgUrl(position);
        if (url != null && !url.equals(""))
            ivImg.setImageURI(url.startsWith("http") || url.startsWith("file:") ? url : "file://" + url);
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPopupSexListener != null) onPopupSexListener.onPopupSex(position);
            }
        });
        EditText etContent = (EditText) view.findViewById(R.id.et_content);
        etContent.setText(content(position));
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is written back into the item at this row's position, so the list
                // holds the current caption without a separate save step.
                setContent(position, s.toString());
            }
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPopupListenter != null) onPopupListenter.popupListener(position);
            }
        });
        return view;
    }
}
