/*
 * Abstract base for notification styles: each subclass computes a background colour from a context
 * and a notification, and can read the shared state field. Three text colour constants are parsed
 * once, when the class loads.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;

public abstract class NotificationStyle {

    public static final int PRIMARY_TEXT_COLOR = Color.parseColor("#de000000");
    public static final int SECONDARY_TEXT_COLOR = Color.parseColor("#8a000000");
    public static final int ON_DARK_TEXT_COLOR = Color.parseColor("#b3ffffff");


    public NotificationState state;

    public abstract int getBackgroundColor(Context context, Notification status);

}
