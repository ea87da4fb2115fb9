/*
 * Holds the handler that HandlerDisposable removes its task from.
 */
package app.rx;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
