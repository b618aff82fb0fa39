/*
 * Pages through images full-screen, creating one zoomable PhotoDraweeView per page. The view
 * itself is the key that the pager keeps, which is why isViewFromObject compares identity and
 * destroyItem removes the same view.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.prileto.Bean.ImgList;
import com.prileto.Photodraweeview.PhotoDraweeView;

import java.util.ArrayList;

/**
 * 大图翻页：每页一张可缩放的图片
 */
public class DraweePagerAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<ImgList> images;

    public DraweePagerAdapter(Context context, ArrayList<ImgList> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // The count is read from the list on each call. If the list changes, the pager needs
        // notifyDataSetChanged.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is built for every page that is instantiated, and nothing is reused. Pages
        // the pager drops are fully removed in destroyItem.
        PhotoDraweeView view = new PhotoDraweeView(context);
        view.setImageURI(images.get(position).getImg_url());
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
