/*
 * Binds the views of ModifyBrandAuthenticationActivity's layout to its fields for ButterKnife.
 * bind looks up each view id in source, casts the view to the field's type and stores it on the
 * target; unbind clears the same ten fields. The quoted field names are what ButterKnife puts in
 * its error message when a view is missing or has the wrong type.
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
 * T is bounded by the activity, so the binder also accepts subclasses of it.
 */
public class ModifyBrandAuthenticationActivity$$ViewBinder<T extends ModifyBrandAuthenticationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every view is required: findRequiredView throws if the id is absent from source, so the
        // layout must contain all ten ids. The single view variable is reused for each lookup
        // before its cast.
        view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'");
        target.tvCreate = (TextView) finder.castView(view, R.id.tv_create, "field 'tvCreate'");
        view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
        target.myImageView = (SimpleDraweeView) finder.castView(view, R.id.my_image_view, "field 'myImageView'");
        view = finder.findRequiredView(source, R.id.ll_logo, "field 'llLogo'");
        target.llLogo = (LinearLayout) finder.castView(view, R.id.ll_logo, "field 'llLogo'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.gv_dta, "field 'gvDta'");
        target.gvDta = (NoScrollGridView) finder.castView(view, R.id.gv_dta, "field 'gvDta'");
        view = finder.findRequiredView(source, R.id.spn_classification, "field 'spnClassification'");
        target.spnClassification = (Spinner) finder.castView(view, R.id.spn_classification, "field 'spnClassification'");
        view = finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'");
        target.tagLayout = (FlowLayout) finder.castView(view, R.id.tag_layout, "field 'tagLayout'");
        view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
        target.llLabel = (LinearLayout) finder.castView(view, R.id.ll_label, "field 'llLabel'");
        view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
        target.etData = (EditText) finder.castView(view, R.id.et_data, "field 'etData'");
        view = finder.findRequiredView(source, R.id.et_data2, "field 'etData2'");
        target.etData2 = (EditText) finder.castView(view, R.id.et_data2, "field 'etData2'");
    }

    @Override
    public void unbind(T target) {
        // Setting each bound field back to null drops the references into the view hierarchy; the
        // fields cannot be used again until bind runs.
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
