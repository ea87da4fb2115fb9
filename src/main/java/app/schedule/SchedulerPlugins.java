package app.schedule;

import io.reactivex.internal.util.ExceptionHelper;

import s7.y_2;

public abstract class SchedulerPlugins {
    public static final y_2 scheduler;

    static {
        SchedulerCallable callable = new SchedulerCallable(0);
        y_2 result;
        try {
            result = (y_2) callable.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        scheduler = result;
    }
}
