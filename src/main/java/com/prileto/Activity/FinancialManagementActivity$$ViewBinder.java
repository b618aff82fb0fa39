/*
 * Binds the withdrawal text view and the XRecyclerView of the financial management screen to the
 * fields of FinancialManagementActivity, and unbind sets both back to null.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FinancialManagementActivity$$ViewBinder<T extends FinancialManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks either id, binding fails at that lookup.
    view = finder.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal'");
    target.tvWithdrawal = finder.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'");
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.tvWithdrawal = null;
    target.xRecyclerview = null;
  }
}
