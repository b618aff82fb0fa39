/*
 * Supplies a grid of category names to an AdapterView, one ClassifyList entry per cell, with a
 * right-hand separator view on every cell except the last of each row of three. Cells are recycled
 * through the convertView and tag holder pattern, so getView must reset every per-position
 * property it sets.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prileto.Bean.ClassifyList;
import com.prileto.R;

import java.util.List;

public class TribeSearchAdapter extends BaseAdapter {

    private List<ClassifyList> classifyLists;
    private Context context;

    public TribeSearchAdapter(Context context,List<ClassifyList> classifyLists){
        this.context = context;
        this.classifyLists = classifyLists;

    }

    @Override
    public int getCount() {
        // Throws if the constructor was given a null list; the adapter keeps the caller's list
        // reference, so later changes to that list show after notifyDataSetChanged.
        return classifyLists.size();
    }

    @Override
    public Object getItem(int position) {
        return classifyLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holderView;
        if(convertView == null){
            // Inflated with a null parent, so the cell root's own layout params are not applied by
            // any parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_tribesearch,null);
            holderView = new HolderView();
            holderView.tvName= (TextView) convertView.findViewById(R.id.tv_name);
            holderView.view = (TextView) convertView.findViewById(R.id.view_right);
            convertView.setTag(holderView);
        }else{
            holderView = (HolderView) convertView.getTag();
        }
        ClassifyList classifyList = classifyLists.get(position);
        holderView.tvName.setText(classifyList.getName());
        // every third item has no right-hand separator
        if((position+1)%3 == 0){
            holderView.view.setVisibility(View.GONE);
        }else{
            holderView.view.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    class HolderView{
        TextView tvName;
        TextView view;
    }
}
