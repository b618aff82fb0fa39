/*
 * Shows one row per PublicBean with the bean's name, a fixed picture, a floor number and a grid of
 * sub-items. Each getView call refills a grid list shared by all rows with two fresh beans. It
 * then gives that row's NoScrollGridView a new PrdaGridAdapter over the shared list.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prileto.Bean.PublicBean;
import com.prileto.R;
import com.prileto.View.NoScrollGridView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class PrdaAdapter extends BaseAdapter{
    private Context context;
    private ArrayList<PublicBean> list;
    /**
     * Replaced on every getView call; this field keeps only the most recent adapter.
     */
    private PrdaGridAdapter adapter;
    /**
     * One list instance shared by every row's grid adapter; each getView clears and refills it.
     */
    private ArrayList<PublicBean> gridlist = new ArrayList<>();
    public PrdaAdapter(Context context, ArrayList<PublicBean> list){
        this.context = context;
        this.list = list;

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
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_reportdetails, null);
            holder = new HolderView();
            holder.imgHead = (SimpleDraweeView) convertView.findViewById(R.id.img_head);
            holder.tvName = (TextView)convertView.findViewById(R.id.tv_name);
            holder.tvFloor = (TextView)convertView.findViewById(R.id.tv_floor);
            holder.tvTime = (TextView)convertView.findViewById(R.id.tv_time);
            holder.tvContent = (TextView)convertView.findViewById(R.id.tv_content);
            holder.gridView = (NoScrollGridView)convertView.findViewById(R.id.gridview);
            convertView.setTag(holder);
        }else{
            holder = (HolderView)convertView.getTag();
        }
        // Runs before the new adapter is created, so after any call every grid holds the same two
        // entries.
        UpDate();
        adapter = new PrdaGridAdapter(context,gridlist);

        holder.tvName.setText(list.get(position).getName());
        holder.imgHead.setImageURI("http://e.hiphotos.baidu.com/image/pic/item/500fd9f9d72a605951f80cc52c34349b023bba01.jpg");
        // Addition runs before string concatenation, so position 0 shows 2 followed by the floor
        // character, and position 5 shows 7.
        holder.tvFloor.setText(position+2+"楼");

        holder.gridView.setAdapter(adapter);

        return convertView;
    }
    /**
     * Clears gridlist and adds exactly two new PublicBeans that carry the same fixed name.
     */
    private void UpDate(){
        gridlist.clear();
        for (int i = 0; i <2; i++){
            PublicBean gridbean = new PublicBean();
            gridbean.setName("呵呵");
            gridlist.add(gridbean);

        }
    }
    /**
     * Holds the looked-up views of one row and is stored as the row view's tag.
     */
    class HolderView{
        SimpleDraweeView imgHead;
        TextView tvName;
        TextView tvFloor;
        TextView tvTime;
        TextView tvContent;
        NoScrollGridView gridView;
    }
}
