/*
 * Connects the views of the brand authentication layout to the matching fields of a
 * BrandAuthenticationActivity, and later lets them go. bind looks up each of the ten view ids in
 * the given source through the ButterKnife finder, casts each view to its field's type and stores
 * it. unbind sets the same ten fields back to null, so the two methods and the annotated fields
 * must be kept in step.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.FlowLayout;
import com.prileto.View.NoScrollGridView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The type parameter lets one binder serve the activity and any subclass, since it only touches
 * fields that the activity declares.
 */
public class BrandAuthenticationActivity$$ViewBinder<T extends BrandAuthenticationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused: each id is looked up, then cast and stored, before the
        // next lookup overwrites it.
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout, so a removed or renamed view id shows up here as an error naming the field.
        view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'");
        target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
        view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
        target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
        view = finder.findRequiredView(source, R.id.ll_logo, "field 'llLogo'");
        target.llLogo = finder.castView(view, R.id.ll_logo, "field 'llLogo'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.gv_dta, "field 'gvDta'");
        target.gvDta = finder.castView(view, R.id.gv_dta, "field 'gvDta'");
        view = finder.findRequiredView(source, R.id.spn_classification, "field 'spnClassification'");
        target.spnClassification = finder.castView(view, R.id.spn_classification, "field 'spnClassification'");
        view = finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'");
        target.tagLayout = finder.castView(view, R.id.tag_layout, "field 'tagLayout'");
        view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
        target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
        view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
        target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
        view = finder.findRequiredView(source, R.id.et_data2, "field 'etData2'");
        target.etData2 = finder.castView(view, R.id.et_data2, "field 'etData2'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the views be collected once the target is unbound; the
        // fields stay null until bind runs again.
        target.tvCreate = null;
        target.myImageView = null;
        target.llLogo = null;
        target.etName = null;
        target.gvDta = null;
        target.spnClassification = null;
        target.tagLayout = null;
        target.llLabel = null;
        target.etData = null;
        target.etData2 = null;
    }
}
