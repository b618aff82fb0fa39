/*
 * Copies the four views of the tribe activity-search screen into the fields of a
 * TrideSearchDetailsActivity, and nulls them on unbind. Each required lookup fails with the quoted
 * field name when its id is missing, and each cast must match the field type: tag_layout, for
 * example, must inflate as a FlowLayout.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.FlowLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TrideSearchDetailsActivity$$ViewBinder<T extends com.prileto.Activity.TrideSearchDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_titletwo, "field 'tvTitletwo'");
    target.tvTitletwo = finder.castView(view, R.id.tv_titletwo, "field 'tvTitletwo'");
    view = finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'");
    target.tagLayout = finder.castView(view, R.id.tag_layout, "field 'tagLayout'");
    view = finder.findRequiredView(source, R.id.xRecyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.xRecyclerview, "field 'xRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its view tree.
    target.back = null;
    target.tvTitletwo = null;
    target.tagLayout = null;
    target.xRecyclerview = null;
  }
}
