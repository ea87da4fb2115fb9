/*
 * Holds one shared HandlerScheduler that posts to the main looper, created when the class loads.
 */
package app.schedule;

import android.os.Handler;
import android.os.Looper;

public abstract class MainScheduler {
    public static final HandlerScheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
