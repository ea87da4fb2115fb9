/*
 * Ties one KeyboardObserver to each activity through the application lifecycle callbacks and keeps
 * them in a lazily created WeakHashMap keyed by the activity. Creation builds the observer from
 * the global observing flag and registers SoftKeyboardGlobal.INSTANCE as its callback. Resume arms
 * a one-shot PopupShowOnLayoutListener on the decor view. Pause detaches both popup listeners,
 * dismisses the popups and resets the flags, and destruction drops the map entry. An activity must
 * pass through onActivityCreated before resume or pause can find its observer, and each pause
 * undoes what the preceding resume and first layout set up.
 */
package com.github.ixretro.skbglobal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.PopupWindow;

import app.compat.NullChecks;

import java.util.LinkedList;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ObserverManager implements Application.ActivityLifecycleCallbacks {

    public final Lazy observersMap = LazyKt.lazy(ObserversMapSupplier.INSTANCE);

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        NullChecks.checkNotNullParameter(activity, "activity");
        // showOnStart is a final copy of SoftKeyboardGlobal.observing taken now, so later changes
        // to that flag do not reach observers that already exist.
        KeyboardObserver global = new KeyboardObserver(activity, SoftKeyboardGlobal.observing);
        LinkedList<KeyboardCallback> observers = global.observers;
        if (!observers.contains(SoftKeyboardGlobal.INSTANCE)) {
            observers.add(SoftKeyboardGlobal.INSTANCE);
        }
        ((WeakHashMap<Activity, KeyboardObserver>) this.observersMap.getValue()).put(activity, global);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        // A new listener is added on each resume; because it removes itself after the first
        // layout, repeated resumes do not pile up listeners.
        activity.getWindow().getDecorView().addOnLayoutChangeListener(new PopupShowOnLayoutListener(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        // With no entry, for example for an activity whose creation this manager never saw, pause
        // does nothing.
        KeyboardObserver observer = ((WeakHashMap<Activity, KeyboardObserver>) this.observersMap.getValue()).get(activity);
        if (observer != null) {
            // The getters build a popup if it does not exist yet, so pausing can create a popup
            // that was never shown just to detach a listener from it.
            PopupWindow shared = observer.getCursorPopWin();
            shared.getContentView().removeOnLayoutChangeListener(observer.cursorLayoutListener);
            if (observer.getCursorPopWin().isShowing()) {
                observer.getCursorPopWin().dismiss();
            }
            PopupWindow shared2 = observer.getRulerPopWin();
            shared2.getContentView().removeOnLayoutChangeListener(observer.rulerLayoutListener);
            if (observer.getRulerPopWin().isShowing()) {
                observer.getRulerPopWin().dismiss();
            }
            observer.layoutPending = false;
            observer.visible = false;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        KeyboardObserver remove = ((WeakHashMap<Activity, KeyboardObserver>) this.observersMap.getValue()).remove(activity);
        if (remove != null) {
            LinkedList<KeyboardCallback> observers = remove.observers;
            observers.remove(SoftKeyboardGlobal.INSTANCE);
        }
    }
}
