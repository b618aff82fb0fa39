/*
 * Shows each PublicBean's name on a button in a grid and reports taps by position to a registered
 * OnPopupListenter. getView reuses rows through a HolderView stored as the view's tag. It rebinds
 * both the text and the click handler on every call, so a recycled button reports its current
 * position.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.prileto.Bean.PublicBean;
import com.prileto.Listenter.OnPopupListenter;
import com.prileto.R;

import java.util.ArrayList;

public class RightGridviewAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PublicBean> list;

    public RightGridviewAdapter(Context context, ArrayList<PublicBean> list) {
        this.context = context;
        this.list=list;
    }

    /**
     * Must be called before any button is tapped, because the click handler calls this listener
     * directly.
     */
    public void setOnPopupListenter(OnPopupListenter onPopupListenter) {
        this.onPopupListenter = onPopupListenter;
    }
    private OnPopupListenter onPopupListenter;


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
        HolderView holderView;
        if (convertView == null) {
            // The holder caches the button lookup, so recycled rows skip findViewById and only
            // rebind their data.
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_right, null);
            holderView = new HolderView();
            holderView.btn = (Button) convertView.findViewById(R.id.gridview_btn);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        holderView.btn.setText(list.get(position).getName());
        holderView.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the adapter position captured for this bind, which is also what getItemId
                // returns.
                onPopupListenter.popupListener(position);
            }
        });
        return convertView;
    }


    class HolderView {
        Button btn;
    }
}
