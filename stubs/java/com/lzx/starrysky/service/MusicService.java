/* Stand-in for the unserved StarrySky music library: the bound music service: a its binder, c its notification,
 * d the ms left on the sleep timer, e whether the timer pauses (else stops).
 */
package com.lzx.starrysky.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.lzx.starrysky.notification.CustomNotification;

public class MusicService extends Service {
    public MusicServiceBinder a;
    public CustomNotification c;
    public long d = -1L;
    public boolean e;

    @Override
    public IBinder onBind(Intent intent) {
        if (a == null) a = new MusicServiceBinder(this);
        return a;
    }
}
