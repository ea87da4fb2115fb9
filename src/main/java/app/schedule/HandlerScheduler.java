/*
 * RxJava Scheduler that runs work on an Android Handler's thread. scheduleDirect wraps the
 * runnable in a ScheduledRunnable, posts it as a delayed message and returns it as the Disposable.
 * createWorker returns a synchronous HandlerWorker on the same handler.
 */
package app.schedule;

import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new HandlerWorker(handler, false);
    }

    @Override
    public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // TimeUnit.toMillis truncates, so any delay below one millisecond is posted with no delay;
        // for example, 500 microseconds becomes 0.
        handler.sendMessageDelayed(Message.obtain(handler, scheduled), unit.toMillis(delay));
        return scheduled;
    }
}
