/*
 * Keeps the delegate's activities list in step with the activity lifecycle. Each created activity
 * is added as a weak reference, and its entry is removed when the activity is destroyed. Both
 * callbacks throw unless they run on the main thread, so they only touch the list from that
 * thread. The other lifecycle callbacks do nothing.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import app.compat.NullChecks;


import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final app.music.ActivityTracker tracker;

    public ActivityTracker(app.music.ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        app.music.ActivityTracker delegate = this.tracker;
        // Compares loopers rather than threads, and checks before the list is touched, so a call
        // from the wrong thread changes nothing.
        if (!NullChecks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            throw new IllegalStateException("Must in Main Thread!");
        }
        ((List) delegate.activities).add(new WeakReference(activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        app.music.ActivityTracker delegate = this.tracker;
        if (!NullChecks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            throw new IllegalStateException("Must in Main Thread!");
        }
        List activities = (List) delegate.activities;
        Iterator iterator = activities.iterator();
        // first reference that still points to the destroyed activity, or null
        Object found;
        // Stops at the first reference whose referent is this activity; cleared references are
        // stepped over and stay in the list.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((WeakReference) found).get() != activity);

        // When nothing matched, found is null and remove looks for a null element, so the list is
        // left unchanged unless it holds one.
        activities.remove((WeakReference) found);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
