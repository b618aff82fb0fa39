/*
 * Connects each view field of the editor screen to its view in the inflated layout, and releases
 * those fields again. bind visits the sixteen fields in turn: findRequiredView looks up the id
 * under the given source and fails with the quoted description if it is absent, and castView
 * converts the result to the field's declared type. unbind sets the same sixteen fields back to
 * null, so the activity holds no view references after the layout is gone.
 */
package com.prileto.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ActivityArrangementsActivity$$ViewBinder<T extends ActivityArrangementsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field; it only appears in the error raised when the
    // id is not found or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.editor, "field 'editor'");
    target.editor = finder.castView(view, R.id.editor, "field 'editor'");
    // The field buttonLink is bound to R.id.button_bold, so it holds the view whose id is
    // button_bold.
    view = finder.findRequiredView(source, R.id.button_bold, "field 'buttonLink'");
    target.buttonLink = finder.castView(view, R.id.button_bold, "field 'buttonLink'");
    view = finder.findRequiredView(source, R.id.button_image, "field 'buttonImage'");
    target.buttonImage = finder.castView(view, R.id.button_image, "field 'buttonImage'");
    view = finder.findRequiredView(source, R.id.button_list_ol, "field 'buttonListOl'");
    target.buttonListOl = finder.castView(view, R.id.button_list_ol, "field 'buttonListOl'");
    // The field buttonHr is bound to R.id.button_list_ul.
    view = finder.findRequiredView(source, R.id.button_list_ul, "field 'buttonHr'");
    target.buttonHr = finder.castView(view, R.id.button_list_ul, "field 'buttonHr'");
    view = finder.findRequiredView(source, R.id.button_align_left, "field 'buttonAlignLeft'");
    target.buttonAlignLeft = finder.castView(view, R.id.button_align_left, "field 'buttonAlignLeft'");
    view = finder.findRequiredView(source, R.id.button_align_center, "field 'buttonAlignCenter'");
    target.buttonAlignCenter = finder.castView(view, R.id.button_align_center, "field 'buttonAlignCenter'");
    view = finder.findRequiredView(source, R.id.button_align_right, "field 'buttonAlignRight'");
    target.buttonAlignRight = finder.castView(view, R.id.button_align_right, "field 'buttonAlignRight'");
    // The field buttonMath is bound to R.id.button_italic.
    view = finder.findRequiredView(source, R.id.button_italic, "field 'buttonMath'");
    target.buttonMath = finder.castView(view, R.id.button_italic, "field 'buttonMath'");
    view = finder.findRequiredView(source, R.id.button_underline, "field 'buttonUnderline'");
    target.buttonUnderline = finder.castView(view, R.id.button_underline, "field 'buttonUnderline'");
    view = finder.findRequiredView(source, R.id.button_strike_through, "field 'buttonStrikeThrough'");
    target.buttonStrikeThrough = finder.castView(view, R.id.button_strike_through, "field 'buttonStrikeThrough'");
    view = finder.findRequiredView(source, R.id.button_font_scale, "field 'buttonFontScale'");
    target.buttonFontScale = finder.castView(view, R.id.button_font_scale, "field 'buttonFontScale'");
    // llData is the only LinearLayout here; castView takes its type from the field it is assigned
    // to.
    view = finder.findRequiredView(source, R.id.ll_data, "field 'llData'");
    target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt'");
    target.tvPrompt = finder.castView(view, R.id.tv_prompt, "field 'tvPrompt'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind set is nulled here, so any use of these fields after unbind will hit
    // null.
    target.tvSave = null;
    target.editor = null;
    target.buttonLink = null;
    target.buttonImage = null;
    target.buttonListOl = null;
    target.buttonHr = null;
    target.buttonAlignLeft = null;
    target.buttonAlignCenter = null;
    target.buttonAlignRight = null;
    target.buttonMath = null;
    target.buttonUnderline = null;
    target.buttonStrikeThrough = null;
    target.buttonFontScale = null;
    target.llData = null;
    target.tvTitle = null;
    target.tvPrompt = null;
  }
}
