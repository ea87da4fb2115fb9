/*
 * Observer that hides the keyboard of FireActivity's mood selector each time a foreground event
 * arrives.
 */
package com.melmenia.beloved.page.fire.activity;

import androidx.lifecycle.Observer;

import com.melmenia.core.event.MainOnForegroundEvent;

import app.compat.NullChecks;

public final class ForegroundObserver implements Observer<Object> {
    public final FireActivity activity;

    @Override
    public final void onChanged(Object obj) {
        MainOnForegroundEvent it = (MainOnForegroundEvent) obj;
        FireActivity.Companion companion = FireActivity.Companion;
        FireActivity fireActivity = this.activity;
        NullChecks.checkNotNullParameter(fireActivity, "this$0");
        // The keyboard is hidden for every event, whatever isFront reports, so the activity
        // binding must already exist when events are delivered.
        fireActivity.getBinding().moodSelectView.hideKeyboard();
        it.isFront();
    }

    public ForegroundObserver(FireActivity activity) {
        this.activity = activity;
    }
}
