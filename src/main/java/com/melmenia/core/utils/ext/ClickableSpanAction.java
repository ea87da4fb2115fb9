/*
 * A span that colours and underlines its text range and runs a no-argument callback when that
 * range is tapped.
 */
package com.melmenia.core.utils.ext;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;
import app.compat.NullChecks;

/** 带颜色和下划线的可点击文字，点击时执行回调。 */
public final class ClickableSpanAction extends ClickableSpan {
  public final Function0 clickAction;
  public final int color;
  public final boolean underline;

  public ClickableSpanAction(Function0 clickAction, int color) {
    super();
    this.clickAction = clickAction;
    this.color = color;
    // No constructor turns underlining off, so every instance draws an underline.
    this.underline = true;
  }

  @Override
  public final void onClick(View widget) {
    NullChecks.checkNotNullParameter(widget, "widget");
    this.clickAction.invoke();
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    NullChecks.checkNotNullParameter(ds, "ds");
    // Runs whenever the span is drawn. It sets the paint colour directly rather than using the
    // base class's default link styling.
    ds.setColor(this.color);
    ds.setUnderlineText(this.underline);
  }
}
