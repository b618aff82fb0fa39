/*
 * Shows a list of image path strings as 100 by 100 thumbnails, each with a delete icon whose click
 * passes the row's position to the Listener given to setListener. Inflated rows are reused, with
 * their ViewHolder kept in the view's tag. An entry equal to "img" gets no visible delete icon.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Base.MyBaseAdapter;
import com.prileto.R;
import com.prileto.Utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ImagesAdapter extends MyBaseAdapter {

    private Listener listener;

    public ImagesAdapter(Context context, List<?> mData) {
        super(context, mData);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_imges, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Every entry must be a String, or this cast fails.
        String img = (String) mData.get(position);
        if (img.contains("http")) {
            FrescoUtils.showThumb(viewHolder.imgData, img, 100, 100);
        } else {
            FrescoUtils.showThumb(viewHolder.imgData, "file://" + img, 100, 100);
        }
        if (img.equals("img")) {
            viewHolder.imgDelete.setVisibility(View.GONE);
        } else {
            viewHolder.imgDelete.setVisibility(View.VISIBLE);

        }
        // The click listener is set on each bind so a reused row reports its current position;
        // setListener must be called before the first delete click.
        viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.seleted(position);
            }
        });
        return view;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    static class ViewHolder {
        @Bind(R.id.img_data)
        SimpleDraweeView imgData;
        @Bind(R.id.img_delete)
        ImageView imgDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for delete clicks; it receives the clicked row's index into the adapter data.
     */
    public interface Listener {
        void seleted(int position);
    }
}
