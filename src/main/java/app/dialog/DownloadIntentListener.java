/*
 * WebView download listener that opens the download URL with an ACTION_VIEW intent. The system
 * then chooses the app that handles it, and the other download details go unused.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.DownloadListener;

/**
 * 通过 ACTION_VIEW Intent 打开下载链接
 */
public final class DownloadIntentListener implements DownloadListener {

    public final Context context;

    public DownloadIntentListener(Activity activity) {
        this.context = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // The URL opens in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        } catch (Throwable th) {
            Log.w("DownloadIntentListener", "Unable to open download URL", th);
        }
    }
}
