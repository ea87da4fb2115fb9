/*
 * Forwards each finished text edit to ModifyPhoneView.updateButtonStates, so the view refreshes
 * its buttons after every change.
 */
package com.melmenia.beloved.page.setting.view;

import android.text.Editable;
import android.text.TextWatcher;

public final class ModifyPhoneTextWatcher implements TextWatcher {
    public final ModifyPhoneView view;
    public final int index;

    public ModifyPhoneTextWatcher(ModifyPhoneView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Index 0 and every other index lead to the same call; index is stored per watcher but
        // does not change the outcome.
        switch (this.index) {
            case 0:
                view.updateButtonStates();
                break;
            default:
                view.updateButtonStates();
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
