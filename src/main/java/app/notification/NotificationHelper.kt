/*
 * Builds a silent notification on a single low-importance channel. createNotification always calls
 * createChannel first, so the channel exists before the builder uses its id.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.melmenia.beloved.R

object NotificationHelper {

    private const val MUSIC_CHANNEL_ID = "com.lzx.starrysky.MUSIC_CHANNEL_ID"

    /**
     * 创建通知，用于防止崩溃
     */
    fun createNotification(context: Context): Notification {
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createChannel(mNotificationManager, context)
        val builder = NotificationCompat.Builder(context, MUSIC_CHANNEL_ID)
        // A single-entry zero vibration pattern, no sound and no defaults keep the notification
        // quiet wherever builder-level settings apply.
        builder.setVibrate(longArrayOf(0))
        builder.setSound(null)
        builder.setDefaults(0)
        return builder.setContentTitle("防止崩溃notification").setSmallIcon(R.drawable.ic_launcher_logo_round).build()
    }

    fun createChannel(mNotificationManager: NotificationManager, context: Context) {
        // The channel is created only when it is absent, so later calls leave an existing channel,
        // including any user changes to it, untouched. NotificationChannel needs API 26 or later.
        if (mNotificationManager.getNotificationChannel(MUSIC_CHANNEL_ID) == null) {
            val notificationChannel = NotificationChannel(MUSIC_CHANNEL_ID, context.getString(R.string.exo_download_notification_channel_name), NotificationManager.IMPORTANCE_LOW)
            notificationChannel.description = context.getString(R.string.exo_download_description)
            mNotificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
