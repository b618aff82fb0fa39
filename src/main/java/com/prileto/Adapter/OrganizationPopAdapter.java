/*
 * Shows a list of ClassifyList entries as buttons and reports which one was tapped. Each button
 * shows its entry's name. A tap calls the OnPopupListenter set through setOnPopupListenter with
 * only the row position, leaving the lookup of the entry to the caller.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.prileto.Bean.ClassifyList;
import com.prileto.Listenter.OnPopupListenter;
import com.prileto.R;

import java.util.List;

public class OrganizationPopAdapter extends BaseAdapter {

    private Context context;
    private List<ClassifyList> list;
    private OnPopupListenter onPopupListenter;

    public OrganizationPopAdapter(Context context, List<ClassifyList> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Must be called before any button is tapped, since the click handler calls this listener
     * directly.
     */
    public void setOnPopupListenter(OnPopupListenter onPopupListenter) {
        this.onPopupListenter = onPopupListenter;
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
        // Positions double as ids, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holder;
        // The button is looked up once per inflated view and kept in the holder tag; recycled
        // views skip the lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_right, null);
            holder = new HolderView();
            holder.btn = (Button) convertView.findViewById(R.id.gridview_btn);
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }
        ClassifyList classifyList = list.get(position);
        holder.btn.setText(classifyList.getName());
        // Set again on every bind, so a recycled button reports its new position rather than its
        // old one.
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPopupListenter.popupListener(position);
            }
        });
        return convertView;
    }

    class HolderView {
        Button btn;
    }
}
