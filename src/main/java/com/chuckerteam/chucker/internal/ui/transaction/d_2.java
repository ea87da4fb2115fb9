/*
 * LiveData observers of the app that the minifier merged under this name; the tag given with
 * the target picks what a value does. Tag 5: PhoneVerificationView gets the posted verification
 * code in its code field. Tags 8 (BaseActivity) and 9 (BaseFragment): the base screens' observer
 * of LoginStateEvent, which keeps the channel tied to the screen's lifecycle; the screens that
 * react to the login state add their own observers.
 */
package com.chuckerteam.chucker.internal.ui.transaction;

import androidx.lifecycle.Observer;

import com.melmenia.beloved.page.login.view.PhoneVerificationView;

public final class d_2<T> implements Observer<T> {
    private final Object target;
    private final int tag;

    public d_2(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void onChanged(T value) {
        switch (tag) {
            case 5:
                ((PhoneVerificationView) target).fillCode((String) value);
                break;
            default:
                break;
        }
    }
}
