/*
 * Binds the image and evaluate link of a ToEvaluateAdapter row into its holder when
 * ButterKnife.bind runs, and unbind nulls both fields again.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ToEvaluateAdapter$ViewHolder$$ViewBinder<T extends ToEvaluateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // An absent id makes findRequiredView throw, with the field named by the quoted description.
    view = (View) finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = (SimpleDraweeView) finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = (View) finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = (TextView) finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
  }

  @Override public void unbind(T target) {
    target.myImageView = null;
    target.tvEvaluate = null;
  }
}
