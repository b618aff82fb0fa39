/*
 * Wires the three views of a BrandFragment through ButterKnife: bind looks up each required id in
 * the source, casts it to its field's type and stores it on the target.
 */
package com.prileto.Fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class BrandFragment$$ViewBinder<T extends com.prileto.Fragment.BrandFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only appears in the error raised when the id is missing or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt'");
    target.tvPrompt = (TextView) finder.castView(view, R.id.tv_prompt, "field 'tvPrompt'");
    view = finder.findRequiredView(source, R.id.tv_certification, "field 'tvCertification'");
    target.tvCertification = (TextView) finder.castView(view, R.id.tv_certification, "field 'tvCertification'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = (ListView) finder.castView(view, R.id.lv_data, "field 'lvData'");
  }

  /**
   * Clears the same three fields, so the fragment keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvPrompt = null;
    target.tvCertification = null;
    target.lvData = null;
  }
}
