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
        ((SslErrorHandler) task.payload).cancel();
        Activity activity = (Activity) task.target;
        // The event is sent as category "net", name "SSLDenied" and value "2".
        ToastUtils.recordEvent(((com.alipay.sdk.m.x.d) task.owner).h, "net", "SSLDenied", "2");
        // The pay result becomes "canceled" (6001).
        com.alipay.sdk.m.j.b.b = com.alipay.sdk.m.j.b.a();
        // The activity is finished last, after the report is made.
        activity.finish();
    }
}
