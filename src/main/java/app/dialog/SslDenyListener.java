/*
 * Click handler for a dialog button that refuses a page with an SSL error. It cancels the pending
 * SslErrorHandler, reports the event and finishes the activity.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import androidx.core.provider.p_2;

import app.compat.ToastUtils;

public final class SslDenyListener implements DialogInterface.OnClickListener {
    public final p_2 pending;

    public SslDenyListener(p_2 pending) {
        this.pending = pending;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        p_2 task = this.pending;
        ((SslErrorHandler) task.c).cancel();
        Activity activity = (Activity) task.b;
        // The event is sent as category "net", name "SSLDenied" and value "2".
        ToastUtils.recordEvent(((com.alipay.sdk.m.a0.d_2) task.d).g, "net", "SSLDenied", "2");
        kotlinx.coroutines.test.l_2.c = kotlinx.coroutines.test.l_2.a();
        // The activity is finished last, after the report is made.
        activity.finish();
    }
}
