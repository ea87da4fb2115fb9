/*
 * Last stop for exceptions of background tasks that must not escape their Runnable: they are
 * logged.
 */
package errors;

import android.util.Log;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void handle(Throwable error) {
        Log.e("ErrorHandler", "task failed", error);
    }
}
