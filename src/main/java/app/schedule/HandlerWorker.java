/*
 * Scheduler.Worker that posts each runnable to one Handler as a message whose obj is the worker
 * itself. Because of that token, dispose can drop every still-queued message of this worker with
 * one removeCallbacksAndMessages call. The volatile disposed flag is checked both before and after
 * posting. Once the flag is set, schedule returns EmptyDisposable instead of a live handle.
 */
package app.schedule;

import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;

public final class HandlerWorker extends Scheduler.Worker {
    public final Handler handler;
    public final boolean async;

    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        Message message = Message.obtain(handler, scheduled);
        message.obj = this; // Used as token for batch disposal of this worker's runnables.

        if (async) {
            // Asynchronous messages are not held back by synchronization barriers in the looper's
            // queue.
            message.setAsynchronous(true);
        }

        handler.sendMessageDelayed(message, unit.toMillis(delay));

        // Re-check disposed state for removing in case we were racing a call to dispose().
        if (disposed) {
            // Removal matches this runnable, so only the message posted by this call is withdrawn.
            handler.removeCallbacks(scheduled);
            return EmptyDisposable.INSTANCE;
        }

        return scheduled;
    }

    @Override
    public final void dispose() {
        // The flag is set before removal. A schedule call that posts afterwards then sees the flag
        // on its second check and withdraws its own message.
        disposed = true;
        handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
