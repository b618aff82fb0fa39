/*
 * Binds WithdrawalConfirmActivity's tv_withdrawal view to its tvWithdrawal field, failing when the
 * layout lacks that id. unbind sets the field back to null so the activity no longer holds the
 * view.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class WithdrawalConfirmActivity$$ViewBinder<T extends  com.prileto.Activity.WithdrawalConfirmActivity > implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
       View view = finder.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal'");
        target.tvWithdrawal = finder.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'");
    }

    @Override
    public void unbind(T target) {
       target.tvWithdrawal = null;
    }
}
