/*
 * Connects SelectTemplateActivity to its layout: bind looks up each of the four required views by
 * id in source and casts it into the matching target field, and unbind nulls them again.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import info.hoang8f.android.segmented.SegmentedGroup;

public class SelectTemplateActivity$$ViewBinder<T extends SelectTemplateActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.button1, "field 'button1'");
        target.button1 = finder.castView(view, R.id.button1, "field 'button1'");
        view = finder.findRequiredView(source, R.id.button2, "field 'button2'");
        target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
        view = finder.findRequiredView(source, R.id.segmented, "field 'segmented'");
        target.segmented = finder.castView(view, R.id.segmented, "field 'segmented'");
        // The view id x_recyclerview is stored in the field xRecyclerview; the description string
        // names the field, not the id.
        view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
        target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    }

    /**
     * Clears the same four fields that bind sets.
     */
    @Override public void unbind(T target) {
        target.button1 = null;
        target.button2 = null;
        target.segmented = null;
        target.xRecyclerview = null;
    }
}
