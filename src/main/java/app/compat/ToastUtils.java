/*
 * The app's toast helpers over utilcode's ToastUtils, plus the small recorder the payment flow
 * uses for its "biz" and "net" events: those are written to the log under the session's name,
 * since nothing reads them back.
 */
package app.compat;

import android.util.Log;

public final class ToastUtils {

    private static final String TAG = "ToastUtils";

    private ToastUtils() {
    }

    // Short toast; a null text is shown as utilcode's "toast null" placeholder
    public static void show(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }

    public static void showLong(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showLong(text);
    }

    // A styled toast: the caller sets gravity, colours or background and then calls show(text)
    public static com.blankj.utilcode.util.ToastUtils make() {
        return com.blankj.utilcode.util.ToastUtils.make();
    }

    public static String orDefault(String value) {
        return value == null ? "" : value;
    }

    public static void recordEvent(Object session, String category, String name, String value) {
        Log.i(TAG, session + " " + category + "/" + name + ": " + value);
    }

    public static void recordError(Object session, String category, String name, Throwable error) {
        Log.w(TAG, session + " " + category + "/" + name, error);
    }
}
