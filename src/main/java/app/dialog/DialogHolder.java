/*
 * Shared state for a loading dialog: the owning activity, a title, the lazily created dialog and a
 * handler bound to the main looper.
 */
package app.dialog;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.m.a0.a$d;

/**
 * 对话框持有者
 */
public final class DialogHolder {

    public final Activity activity;

    /**
     * Stays null until DialogRunnable with action 0 first runs.
     */
    public a$d dialog;

    public final androidx.localbroadcastmanager.content.a handler;
    public final String title;

    public DialogHolder(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
        // Built on the main looper, so messages posted to it are handled on the UI thread.
        this.handler = new androidx.localbroadcastmanager.content.a(this, Looper.getMainLooper(), 2);
    }
}
