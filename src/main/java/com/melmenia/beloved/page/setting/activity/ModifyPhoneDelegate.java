/*
 * Implements the empty ModifyPhoneCallback interface and only keeps the ModifyPhoneActivity passed
 * to its constructor.
 */
package com.melmenia.beloved.page.setting.activity;

import com.melmenia.beloved.page.setting.view.ModifyPhoneCallback;

public final class ModifyPhoneDelegate implements ModifyPhoneCallback {
    public final ModifyPhoneActivity activity;

    public ModifyPhoneDelegate(ModifyPhoneActivity mainActivity) {
        this.activity = mainActivity;
    }
}
