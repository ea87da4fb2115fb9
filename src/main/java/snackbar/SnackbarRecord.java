/*
 * One snackbar known to SnackbarManager: a weak reference to its callback, how long it shows
 * (-2 indefinite, -1 short, 0 long, else milliseconds) and whether its timeout is paused.
 */
package snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public final WeakReference<SnackbarCallback> callback;
    public int duration;
    public boolean paused;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
