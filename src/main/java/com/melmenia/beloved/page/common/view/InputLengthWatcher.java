/*
 * Shows a toast each time the watched text changes while it is 400 characters or longer. It only
 * warns and never trims or blocks the input.
 */
package com.melmenia.beloved.page.common.view;

import android.text.Editable;
import android.text.TextWatcher;

import app.compat.ToastUtils;

public final class InputLengthWatcher implements TextWatcher {

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The check runs on every change at or above the limit, so each further keystroke past 400
        // shows the toast again.
        if ((charSequence != null ? Integer.valueOf(charSequence.length()) : null).intValue() >= 400) {
            ToastUtils.show("输入内容不能超过400字");
        }
    }
}
