/*
 * Fills a list row for each Friends item with its head image and nick name, and reports taps on
 * the add view to the Listener with that friend's id. getView reuses a convertView when one is
 * given and keeps the ViewHolder in the view's tag, so the view lookups run only once per row
 * view.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.Friends;
import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AddFriendsAdapter extends MyBaseAdapter {

    private Listener listener;

    public AddFriendsAdapter(Context context, List<? extends Object> data) {
        super(context, data);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // With no view to reuse, a row is inflated and its holder stored as the tag; otherwise
        // that tag is read back, which relies on every row view having been made by this branch.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.item_add_friends, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Friends friends = (Friends) mData.get(position);
        // Fresco's SimpleDraweeView takes the head image string as a URI and loads it.
        viewHolder.myImageView.setImageURI(friends.getHead_img());
        viewHolder.tvName.setText(friends.getNick_name());

        // The click listener is replaced on every getView call, so a reused row reports the friend
        // now at this position; the Listener must be set before any tap.
        viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.seleted(friends.getId());
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.my_image_view)
        SimpleDraweeView myImageView;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_add)
        TextView tvAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void seleted(String id);
    }
}
