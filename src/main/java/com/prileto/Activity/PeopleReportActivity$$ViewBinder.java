/*
 * Copies PeopleReportActivity's four layout views out of the source, requiring each id to exist,
 * and clears the same four fields on unbind.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class PeopleReportActivity$$ViewBinder<T extends PeopleReportActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The list's header and footer views are not bound here; the activity inflates them and finds
     * their children itself.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tv_titletwo, "field 'tvTitletwo'");
        target.tvTitletwo = finder.castView(view, R.id.tv_titletwo, "field 'tvTitletwo'");
        view = finder.findRequiredView(source, R.id.tv_titleright, "field 'tvTitleright'");
        target.tvTitleright = finder.castView(view, R.id.tv_titleright, "field 'tvTitleright'");
        view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
        target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    }

    /**
     * Clears every field that bind assigns, so an unbound activity keeps no view references.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tvTitletwo = null;
        target.tvTitleright = null;
        target.lvData = null;
    }
}
