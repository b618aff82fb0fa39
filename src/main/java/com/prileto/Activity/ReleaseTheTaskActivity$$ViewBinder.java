/*
 * Looks up each view that ReleaseTheTaskActivity uses by resource id in the given source and
 * stores it into the matching field of the target. unbind clears those same fields again. bind
 * must run after the layout holding these ids is in place, or the first lookup fails. The fields
 * are assigned directly from this class, so they must stay non-private in the activity, which
 * shares this package.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ReleaseTheTaskActivity$$ViewBinder<T extends com.prileto.Activity.ReleaseTheTaskActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds a view and then casts it to the field's declared type. The quoted
   * field text only feeds error messages. A missing id or a view of the wrong class fails here,
   * naming the field, instead of showing up later as a null or cast error in the activity.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only holds the raw view between the find and the cast.
    View view;
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.spn_classification, "field 'spnClassification'");
    target.spnClassification = finder.castView(view, R.id.spn_classification, "field 'spnClassification'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'");
    target.tvTime1 = finder.castView(view, R.id.tv_time1, "field 'tvTime1'");
    view = finder.findRequiredView(source, R.id.ll_time1, "field 'llTime1'");
    target.llTime1 = finder.castView(view, R.id.ll_time1, "field 'llTime1'");
    view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
    view = finder.findRequiredView(source, R.id.et_data2, "field 'etData2'");
    target.etData2 = finder.castView(view, R.id.et_data2, "field 'etData2'");
    view = finder.findRequiredView(source, R.id.cb_one, "field 'cbOne'");
    target.cbOne = finder.castView(view, R.id.cb_one, "field 'cbOne'");
    view = finder.findRequiredView(source, R.id.cb_two, "field 'cbTwo'");
    target.cbTwo = finder.castView(view, R.id.cb_two, "field 'cbTwo'");
    view = finder.findRequiredView(source, R.id.cb_three, "field 'cbThree'");
    target.cbThree = finder.castView(view, R.id.cb_three, "field 'cbThree'");
    view = finder.findRequiredView(source, R.id.et_data3, "field 'etData3'");
    target.etData3 = finder.castView(view, R.id.et_data3, "field 'etData3'");
    view = finder.findRequiredView(source, R.id.et_data4, "field 'etData4'");
    target.etData4 = finder.castView(view, R.id.et_data4, "field 'etData4'");
    view = finder.findRequiredView(source, R.id.et_data5, "field 'etData5'");
    target.etData5 = finder.castView(view, R.id.et_data5, "field 'etData5'");
  }

  /**
   * Drops every reference set in bind, in the same field order, so any view added to bind must
   * also be cleared here.
   */
  @Override
  public void unbind(T target) {
    target.tvSave = null;
    target.spnClassification = null;
    target.etName = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvTime1 = null;
    target.llTime1 = null;
    target.etData = null;
    target.etData2 = null;
    target.cbOne = null;
    target.cbTwo = null;
    target.cbThree = null;
    target.etData3 = null;
    target.etData4 = null;
    target.etData5 = null;
  }
}
