/*
 * Binds the save button, input and title views of ModifyTheNicknameActivity into its fields, and
 * clears all three on unbind.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ModifyTheNicknameActivity$$ViewBinder<T extends ModifyTheNicknameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView stops binding with an error naming the field if the layout lacks any of these
   * ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.tvSave = null;
    target.etData = null;
    target.tvTitle = null;
  }
}
