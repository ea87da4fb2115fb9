/*
 * Resolves the main-thread scheduler once, at class load, through SchedulerCallable with kind 0,
 * and rejects a null result. Any failure is rethrown through ExceptionHelper.wrapOrThrow, so the
 * class fails to initialise.
 */
package app.schedule;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.Scheduler;

public abstract class SchedulerPlugins {
    public static final Scheduler scheduler;

    static {
        SchedulerCallable callable = new SchedulerCallable(0);
        Scheduler result;
        try {
            result = (Scheduler) callable.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        scheduler = result;
    }
}
