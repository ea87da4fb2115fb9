/*
 * Stack trace clean-up for exceptions thrown by the type checks in CompatUtils.
 */
package app.compat;

import java.util.Arrays;

public final class CheckUtils {

    private CheckUtils() {
    }

    // Drops the frames up to and including the last one of className, so the trace starts at the
    // caller of the check
    public static <T extends Throwable> T trimStackTrace(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
