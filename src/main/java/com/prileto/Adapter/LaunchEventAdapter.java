/*
 * Lists Organization names in an adapter view, each row with a CheckBox whose checked state
 * mirrors the shared static type field. getView reuses rows through the tagged ViewHolder, and a
 * tick on any box reports its position to the listener set via setListener.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.Organization;
import com.prileto.R;

import java.util.List;

public class LaunchEventAdapter extends MyBaseAdapter {
    public LaunchEventAdapter(Context context, List<?> data) {
        super(context, data);
    }

    /**
     * Position of the single checked row, shared by every instance; this class never writes it, so
     * callers set it and refresh the list.
     */
    public static int type;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_launch_event, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Organization organization = (Organization) mData.get(position);
        viewHolder.tvName.setText(organization.getName());
        // Cleared first so setChecked on a recycled row does not fire the listener left from the
        // row it showed before.
        viewHolder.cbData.setOnCheckedChangeListener(null);
        if (type == position) {
            viewHolder.cbData.setChecked(true);
        } else {
            viewHolder.cbData.setChecked(false);
        }
        viewHolder.cbData.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                // Only checking reports; unchecking is ignored, and the call is skipped while no
                // listener is set.
                if (isChecked) {
                    if (listenter != null) listenter.click(position);

                }

            }
        });

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.cb_data)
        CheckBox cbData;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void click(int position);

        void id(String id);
    }

    private OnItemClickListener listenter;

    public void setListener(OnItemClickListener listenter) {
        this.listenter = listenter;
    }
}
