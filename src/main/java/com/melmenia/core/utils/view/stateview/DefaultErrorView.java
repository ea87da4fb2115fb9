/*
 * An error-state view that inflates its layout into itself. It shows a message given as a string
 * or a string resource, and sends taps on the layout root to a retry listener.
 */
package com.melmenia.core.utils.view.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;

import app.compat.NullChecks;

import app.prompt.PromptHost;

import app.prompt.RetryListener;

import com.melmenia.core.databinding.ViewDefaultErrorBinding;

public final class DefaultErrorView extends FrameLayout implements PromptHost {
  public final ViewDefaultErrorBinding binding;
  public static final int defaultFlag = 0;

  @Override
  public void setPromptMessage(String msg) {
    NullChecks.checkNotNullParameter(msg, "msg");
    this.binding.msg.setText(msg);
  }

  public DefaultErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // attachToParent is true, so the layout becomes a child of this FrameLayout. The binding is
    // kept for later message updates.
    ViewDefaultErrorBinding binding = ViewDefaultErrorBinding.inflate(LayoutInflater.from(context), this, true);
    NullChecks.checkNotNullExpressionValue(binding, "inflate(...)");
    this.binding = binding;
  }

  // mask 的第 2 位表示 attrs 使用默认值 null
  public DefaultErrorView(Context context, AttributeSet attrs, int mask, int marker) {
    // 4 & 2 is 0, so the two-argument constructor keeps attrs. 6 & 2 is 2, so the one-argument
    // constructor passes null. defStyleAttr is always 0 here.
    this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs, 0);
  }

  public DefaultErrorView(Context context, AttributeSet attrs) {
    this(context, attrs, 4, 0);
  }

  public DefaultErrorView(Context context) {
    this(context, (AttributeSet) null, 6, 0);
  }

  public void setOnRetryListener(RetryListener listener) {
    // Setting a new listener replaces the previous click listener on the root.
    binding.root.setOnClickListener(v -> listener.onRetry());
  }

  public final void setPromptMessage(@StringRes int messageRes) {
    // Resolves the resource and delegates to the string overload, so both paths update the same
    // text view.
    String res = getContext().getString(messageRes);
    NullChecks.checkNotNullExpressionValue(res, "getString(...)");
    setPromptMessage(res);
  }

  @Override
  public View getView() {
    return this;
  }
}
