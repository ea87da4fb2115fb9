/*
 * Stores coroutine Jobs launched in a given scope in a map keyed by name, so a timer can be
 * replaced or stopped later. Both schedule methods first clear the existing entry under the same
 * key, so only one Job is stored under it at a time.
 */
package com.melmenia.beloved.utils;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.compat.NullChecks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineTimerManager {

    public final CoroutineScope scope;
    /**
     * Insertion-ordered map from String key to Job. The methods here use only the key
     * "sky_liuxing".
     */
    public final LinkedHashMap timers;

    public CoroutineTimerManager(CoroutineScope scope) {
        NullChecks.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.timers = new LinkedHashMap();
    }

    public final void cancelSkyTimer() {
        LinkedHashMap map = timers;
        Job job = (Job) map.get("sky_liuxing");
        if (job != null) {
            job.cancel(null);
        }
        map.remove("sky_liuxing");
    }

    public final void cancelAll() {
        LinkedHashMap map = timers;
        Collection values = map.values();
        // Every stored job is passed to cancel(null) before the map is cleared in one step.
        Iterator it = kotlin.collections.CollectionsKt.toList(values).iterator();
        while (it.hasNext()) {
            Object job = (Job) it.next();
            Job realJob = (Job) job;
            realJob.cancel(null);
        }
        map.clear();
    }

    public final void scheduleOnce(Function1 onTick) {
        cancelSkyTimer();
        // One 60 000 ms interval for the single-shot timer. The block also receives this manager
        // and the key.
        long interval = 60_000L;
        Function2 block = CoroutineTimerScheduleOnce1Kt.scheduleOnceBlock(
                interval, onTick, this, "sky_liuxing"
        );

        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);

        LinkedHashMap map = timers;
        String key = "sky_liuxing";
        map.put(key, job);
    }

    public final void schedulePeriodic(Function1 onTick) {
        cancelSkyTimer();
        // The periodic block gets 1000 ms twice, and, unlike scheduleOnce, it receives no manager
        // or key.
        long interval = 1000L;
        Function2 block = CoroutineTimerSchedulePeriod1Kt.schedulePeriodBlock(
                interval, onTick, interval
        );

        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);

        LinkedHashMap map = timers;
        String key = "sky_liuxing";
        map.put(key, job);
    }
}
