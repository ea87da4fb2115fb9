/* Stand-in for the unserved StarrySky music library: the player's notification; c() takes it down. */
package com.lzx.starrysky.notification;

import android.app.NotificationManager;
import android.content.Context;

public class CustomNotification {
    private final Context context;
    private final int id;

    public CustomNotification(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    public void c() {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }
}
