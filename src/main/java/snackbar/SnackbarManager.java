/*
 * Singleton that tracks which snackbar is showing and which is queued, and runs their auto-dismiss
 * timers. Each SnackbarRecord holds a callback reference whose get() may return null, a duration
 * and a paused flag. Timeouts are what-0 messages on a main-looper handler keyed by the record,
 * while show and dismiss are posted to BaseSnackbar.handler as what 0 and what 1.
 */
package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.provider.q_2;

public final class SnackbarManager {
    /**
     * Created on the first getInstance call; getInstance itself does not take the lock.
     */
    public static SnackbarManager instance;
    public final Object lock = new Object();
    public final Handler handler;
    public SnackbarRecord currentRecord;
    public SnackbarRecord nextRecord;

    public SnackbarManager() {
        this.handler = new Handler(Looper.getMainLooper(), new q_2(this, 3));
    }

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }

        return instance;
    }

    /**
     * Cancels the record's pending timeout and posts the dismiss; returns false and leaves the
     * timer alone when the callback is already gone.
     */
    public final boolean dismissRecord(SnackbarRecord record, int event) {
        SnackbarCallback callback = (SnackbarCallback) record.callback.get();
        if (callback != null) {
            this.handler.removeCallbacksAndMessages(record);
            // what 1: dismiss, with the dismiss event as arg1
            Message message = Message.obtain(BaseSnackbar.handler,
                    1, event, 0, callback.snackbar);
            BaseSnackbar.handler.sendMessage(message);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Identity comparison: an equal but distinct callback does not count as current.
     */
    public final boolean isCurrent(SnackbarCallback callback) {
        return this.currentRecord != null && callback != null && this.currentRecord.callback.get() == callback;
    }

    public final void pauseTimeout(SnackbarCallback callback) {
        synchronized(lock) {
            if (isCurrent(callback)) {
                SnackbarRecord record = currentRecord;
                if (!record.paused) {
                    record.paused = true;
                    handler.removeCallbacksAndMessages(record);
                }
            }

        }
    }

    public final void resumeTimeout(SnackbarCallback callback) {
        synchronized(lock) {
            if (isCurrent(callback)) {
                SnackbarRecord record = currentRecord;
                if (record.paused) {
                    record.paused = false;
                    scheduleTimeout(record);
                }
            }

        }
    }

    /**
     * Example: -1 waits 1500 ms, 0 and any other non-positive value except -2 wait 2750 ms, and
     * 4000 waits 4000 ms; removing first keeps at most one timeout pending per record.
     */
    public final void scheduleTimeout(SnackbarRecord record) {
        int duration = record.duration;
        // -2: indefinite, -1: short, 0: long
        if (duration == -2) {
            return;
        } else {
            if (duration <= 0) {
                duration = duration == -1 ? 1500 : 2750;
            }

            this.handler.removeCallbacksAndMessages(record);
            this.handler.sendMessageDelayed(Message.obtain(this.handler, 0, record), duration);
        }
    }

    /**
     * When the queued record's callback is gone, nothing is shown and both slots end up empty.
     */
    public final void showNext() {
        if (nextRecord != null) {
            currentRecord = nextRecord;
            nextRecord = null;
            SnackbarCallback callback = (SnackbarCallback) currentRecord.callback.get();
            if (callback != null) {
                Handler snackbarHandler = BaseSnackbar.handler;
                snackbarHandler.sendMessage(snackbarHandler.obtainMessage(0, callback.snackbar));
            } else {
                currentRecord = null;
            }

        }
    }
}
