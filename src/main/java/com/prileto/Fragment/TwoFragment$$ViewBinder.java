/*
 * Finds the header-bar image and the refreshable list in a TwoFragment's layout and stores them in
 * its fields, then sets both fields back to null on unbind.
 */
package com.prileto.Fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TwoFragment$$ViewBinder<T extends TwoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent, and the quoted field name is used in that
        // error message.
        view = finder.findRequiredView(source, R.id.img_titleright, "field 'imgTitleright'");
        target.imgTitleright = finder.castView(view, R.id.img_titleright, "field 'imgTitleright'");
        view = finder.findRequiredView(source, R.id.xRecyclerview, "field 'xRecyclerview'");
        target.xRecyclerview = finder.castView(view, R.id.xRecyclerview, "field 'xRecyclerview'");
    }

    @Override
    public void unbind(T target) {
        target.imgTitleright = null;
        target.xRecyclerview = null;
    }
}
