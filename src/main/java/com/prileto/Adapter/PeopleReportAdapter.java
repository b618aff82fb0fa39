/*
 * Builds one editable row per PublicBean in a list owned by the caller, keeping each row's typed
 * text in that bean's name. Row views are recycled through a holder. Each EditText's tag holds the
 * position the field currently shows, so its single watcher writes to the right bean. Delete and
 * picture taps are reported through the two listeners set by the setters, and show and dismissshow
 * switch whether delete icons appear.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prileto.Bean.PublicBean;
import com.prileto.Listenter.OnPopupListenter;
import com.prileto.Listenter.OnPopupSexListener;
import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class PeopleReportAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PublicBean> list;
    private OnPopupListenter listenter;

    /**
     * Read only in getView, so a change applies to rows drawn afterwards; row 0 never shows the
     * delete icon regardless.
     */
    private boolean isshow = false;
    private OnPopupSexListener imglistenter;
    public PeopleReportAdapter(Context context, ArrayList<PublicBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Must be set before any delete icon is tapped, since the click handler calls it directly.
     */
    public void setOnPopListenter(OnPopupListenter onPopListenter) {

        this.listenter = onPopListenter;
    }

    public void setOnPopupSexListener(OnPopupSexListener onPopupSexListener) {
        this.imglistenter = onPopupSexListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holder;
        // The views and the watcher are created only here, once per inflated row, so recycling
        // never stacks a second watcher on the same field.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_pra, null);
            holder = new HolderView();
            holder.imgHead = (SimpleDraweeView) convertView.findViewById(R.id.img_head);
            holder.etContent = (EditText) convertView.findViewById(R.id.et_content);
            holder.imgDelete = (ImageView) convertView.findViewById(R.id.img_delete);
            convertView.setTag(holder);
            // Typed text goes to the row the field shows now, whose position is the field's tag.
            final EditText etContent = holder.etContent;
            etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    list.get((Integer) etContent.getTag()).setName(editable.toString());
                }
            });
        } else {
            holder = (HolderView) convertView.getTag();
        }
        // The tag must be updated before setText, because setText fires the watcher. When a field
        // recycled from row 3 now shows row 0, the tag already says 0, so row 0's own name is
        // written back to row 0 instead of into row 3.
        holder.etContent.setTag(position);
        holder.etContent.setText(list.get(position).getName());
        if (isshow) {
            if (position == 0) {
                holder.imgDelete.setVisibility(View.GONE);
            } else {
                holder.imgDelete.setVisibility(View.VISIBLE);
            }
        } else {
            holder.imgDelete.setVisibility(View.GONE);
        }

        // Replaced on every bind so the handler carries the current position rather than one from
        // an earlier use of this view.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listenter.popupListener(position);
            }
        });
        Log.d("WHM", "刷新了一次");
        if (list.get(position).getImg() != null) {
            Log.d("WHM", list.get(position).getImg());
            holder.imgHead.setImageURI("file://" + list.get(position).getImg());
        } else {
            holder.imgHead.setImageURI("res://com.prileto/2130903118");
        }

        // Must have its listener set before a tap, as the handler calls it directly.
        holder.imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imglistenter.onPopupSex(position);
            }
        });




        return convertView;
    }

    /**
     * Holds the looked-up views of one row and is stored as that row view's tag.
     */
    class HolderView {
        SimpleDraweeView imgHead;
        EditText etContent;
        ImageView imgDelete;
        TextView tvImg;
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
}
