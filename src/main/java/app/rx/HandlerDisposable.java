/*
 * Cancels a posted Runnable by asking the holder's handler to remove the callbacks for that task.
 */
package app.rx;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerHolder host;
    public final Runnable task;

    public HandlerDisposable(HandlerHolder host, Runnable task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.task);
    }
}
