/*
 * Watches an edit field of FireActivity and hands long-text scrolling to FireActivityRunnable with
 * action 3; only afterTextChanged does any work.
 */
package com.melmenia.beloved.page.fire.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Scrolls to the bottom once the text grows past 100 characters.
 */
public final class LongTextScrollWatcher implements TextWatcher {
    public final FireActivity activity;

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into "null" instead of throwing; a 101-character
        // text posts the scroll, exactly 100 does not.
        if (String.valueOf(editable).length() > 100) {
            // Posted rather than run directly, so the scroll happens after the current text change
            // is handled; action 3 reaches the default branch of FireActivityRunnable.
            this.activity.getBinding().scrollView.post(new FireActivityRunnable(this.activity, 3));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public LongTextScrollWatcher(FireActivity activity) {
        this.activity = activity;
    }
}
