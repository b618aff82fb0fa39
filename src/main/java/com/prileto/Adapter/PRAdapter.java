/*
 * Builds one editable row for each AddNews item, with a picture, a text field and a delete icon.
 * Typed text is written into PeopleReportActivity.list at the row's position, not into this
 * adapter's own data. Taps on the delete icon and on the picture go to the two listeners set
 * through the setters, and show and dismissshow switch whether delete icons appear.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.prileto.Activity.PeopleReportActivity;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.AddNews;
import com.prileto.Listenter.OnPopupListenter;
import com.prileto.Listenter.OnPopupSexListener;
import com.prileto.R;
import com.prileto.Utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class PRAdapter extends MyBaseAdapter {
    private OnPopupListenter listenter;

    private OnPopupSexListener imglistenter;

    /**
     * Read only in getView, so a change applies to rows drawn afterwards; row 0 never gets a
     * delete icon either way.
     */
    private boolean isshow = false;

    public PRAdapter(Context context, List<?> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is ignored, so each EditText gets
        // exactly one watcher, and that watcher belongs to this position.
        convertView = mInflater.inflate(R.layout.listview_pra, parent, false);
        final AddNews bean = (AddNews) mData.get(position);
        ImageView imgDelete = (ImageView) convertView.findViewById(R.id.img_delete);
        SimpleDraweeView imgHead = (SimpleDraweeView) convertView.findViewById(R.id.img_head);
        final EditText etContent = (EditText) convertView.findViewById(R.id.et_content);
        // The watcher is added before the text is filled in, so setText below also fires
        // afterTextChanged and copies the bean's content into PeopleReportActivity.list at the
        // same position. That list must therefore have an item at every position this adapter
        // shows.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                PeopleReportActivity.list.get(position).setContent(etContent.getText().toString());
            }
        });
        // A null content shows the hint instead; an empty string is set as text.
        if (bean.getContent() != null) {
            etContent.setText(bean.getContent());
        } else {
            etContent.setHint("请输入文字描述");
        }
        if (bean.getImg_url() != null && !bean.getImg_url().equals("")) {
            FrescoUtils.showThumb(imgHead, "file://" + bean.getImg_url(), 100, 100);
        } else {
            imgHead.setImageURI("res://com.prileto/2130903250");
        }

        // Both listeners must be set before any tap, since each handler calls its listener
        // directly with the row position.
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listenter.popupListener(position);
            }
        });
        imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imglistenter.onPopupSex(position);
            }
        });
        if (isshow) {
            if (position == 0) {
                imgDelete.setVisibility(View.GONE);
            } else {
                imgDelete.setVisibility(View.VISIBLE);
            }
        } else {
            imgDelete.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Affects only rows drawn after the call.
     */
    public void show() {
        isshow = true;
    }

    public void dismissshow() {
        isshow = false;
    }

    public void setOnPopListenter(OnPopupListenter onPopListenter) {
        this.listenter = onPopListenter;
    }

    public void setOnPopupSexListener(OnPopupSexListener onPopupSexListener) {
        this.imglistenter = onPopupSexListener;
    }
}
