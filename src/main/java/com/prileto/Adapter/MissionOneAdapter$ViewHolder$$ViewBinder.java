/*
 * Binds the nine views of a MissionOneAdapter item to the ViewHolder, and nulls each on unbind.
 * These are the text fields, the img_head SimpleDraweeView and the rl_item LinearLayout.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MissionOneAdapter$ViewHolder$$ViewBinder<T extends MissionOneAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with the quoted field description if its id is missing from
    // the inflated item layout, so the layout must hold all nine.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    // castView casts to the field's declared type; a view of another class under the same id fails
    // here with the same description.
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_nature, "field 'tvNature'");
    target.tvNature = finder.castView(view, R.id.tv_nature, "field 'tvNature'");
    view = finder.findRequiredView(source, R.id.tv_peoplenumber, "field 'tvPeoplenumber'");
    target.tvPeoplenumber = finder.castView(view, R.id.tv_peoplenumber, "field 'tvPeoplenumber'");
    view = finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople'");
    target.tvPeople = finder.castView(view, R.id.tv_people, "field 'tvPeople'");
    view = finder.findRequiredView(source, R.id.tv_tribe_name, "field 'tvTribeName'");
    target.tvTribeName = finder.castView(view, R.id.tv_tribe_name, "field 'tvTribeName'");
    // img_head is cast to SimpleDraweeView, so the layout must declare that class for this id.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_names, "field 'tvNames'");
    target.tvNames = finder.castView(view, R.id.tv_names, "field 'tvNames'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
    target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's references to the item's views once unbound.
    target.tvName = null;
    target.tvNumber = null;
    target.tvNature = null;
    target.tvPeoplenumber = null;
    target.tvPeople = null;
    target.tvTribeName = null;
    target.imgHead = null;
    target.tvNames = null;
    target.rlItem = null;
  }
}
