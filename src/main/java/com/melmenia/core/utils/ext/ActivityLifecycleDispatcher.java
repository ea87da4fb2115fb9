/*
 * An app-wide lifecycle callback that passes each activity event to an optional listener field and
 * counts started activities. The count rises in onActivityStarted and falls in onActivityStopped.
 * When the count crosses zero, a MainOnForegroundEvent is posted on the bus channel named after
 * that class: true when the first activity starts and false when the last one stops. Listeners are
 * public fields that can be set or cleared at any time, and each callback reads its listener once.
 */
package com.melmenia.core.utils.ext;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compat.NullChecks;
import eventbus.EventBus;

import com.melmenia.core.event.MainOnForegroundEvent;

/**
 * Activity 生命周期代理：将各回调转发给已设置的监听器（只要非空），
 * 并在应用进入前台/后台时发送 MainOnForegroundEvent。
 */
public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Counts activities that are started but not yet stopped. It stays correct only if every start
     * is paired with exactly one stop.
     */
    public int foregroundCount;
    public Function2 onCreatedListener = null;
    public Function2 onSaveInstanceStateListener = null;
    public Function1 onPausedListener = null;
    public Function1 onStoppedListener = null;
    public Function1 onResumedListener = null;
    public Function1 onDestroyedListener = null;
    public Function1 onStartedListener = null;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(activity, "activity");
        // Copying the field into a local before the null check means a listener cleared between
        // the check and the call is never invoked as null.
        Function2 listener = this.onCreatedListener;
        if (listener != null) {
            listener.invoke(activity, savedInstanceState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        // The event is posted before the increment, so a count of 0 here means nothing was
        // started: 0 posts true, then becomes 1.
        if (this.foregroundCount == 0) {
            EventBus.get(MainOnForegroundEvent.class.getName()).post(new MainOnForegroundEvent(true));
        }
        int index = this.foregroundCount;
        this.foregroundCount = index + 1;
        Function1 listener = this.onStartedListener;
        if (listener != null) {
            listener.invoke(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        Function1 listener = this.onResumedListener;
        if (listener != null) {
            listener.invoke(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        Function1 listener = this.onPausedListener;
        if (listener != null) {
            listener.invoke(activity);
        }
    }
    @Override
    public final void onActivityStopped(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        int index = this.foregroundCount;
        this.foregroundCount = index - 1;
        // The decrement comes first, so the last stop moves the count from 1 to 0 and posts false
        // before the listener runs.
        if (this.foregroundCount == 0) {
            EventBus.get(MainOnForegroundEvent.class.getName()).post(new MainOnForegroundEvent(false));
        }
        Function1 listener = this.onStoppedListener;
        if (listener != null) {
            listener.invoke(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        NullChecks.checkNotNullParameter(activity, "activity");
        // Unlike onActivityCreated, which accepts a null savedInstanceState, this callback also
        // requires outState to be non-null.
        NullChecks.checkNotNullParameter(outState, "outState");
        Function2 listener = this.onSaveInstanceStateListener;
        if (listener != null) {
            listener.invoke(activity, outState);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        Function1 listener = this.onDestroyedListener;
        if (listener != null) {
            listener.invoke(activity);
        }
    }
}
