/*
 * Runs an app update download as a foreground service with a progress notification. onStartCommand
 * reads the AppUpgradeBean from the "download_url" extra and derives the cache file path from its
 * URL. On an IO coroutine it then creates the channel, builds the notification, calls
 * startForeground and collects DownloadUtils.downloadAsFlow into a DownloadCollector. The
 * notification fields are set inside that coroutine, so reading them before it runs throws.
 */
package com.melmenia.beloved.page.launcher.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.melmenia.beloved.R
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheDirs
import com.melmenia.beloved.page.appconfig.cachemanagement.DownloadUtils
import com.melmenia.beloved.page.launcher.model.AppUpgradeBean
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadService : Service() {
    // Not private: DownloadCollector updates the notification through these fields.
    lateinit var notificationManager: NotificationManager
    lateinit var notificationBuilder: NotificationCompat.Builder
    @JvmField val notificationId = 1001
    private val channelId = "download_channel"

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        (intent?.getSerializableExtra("download_url") as AppUpgradeBean).let { bean->
            // 取下载地址最后一个 "/" 之后的文件名
            val fileName = bean.appUrl.substring(bean.appUrl.lastIndexOf("/")+1)
            val filePath = "${CacheDirs.cachePath}/$fileName"

            CoroutineScope(Dispatchers.IO).launch {
                // 初始化通知渠道
                notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                val channel = NotificationChannel(channelId, "下载通知", NotificationManager.IMPORTANCE_LOW).apply {
                    description = "应用更新下载进度通知"
                }
                notificationManager.createNotificationChannel(channel)

                // 创建前台服务通知
                val foregroundSevice = NotificationCompat.Builder(this@DownloadService, channelId)
                    .setSmallIcon(R.drawable.android_color)
                    .setContentTitle("应用更新")
                    .setContentText("正在下载...")
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setOngoing(true)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                notificationBuilder = foregroundSevice
                val notification = foregroundSevice.build()

                // 将服务设置为前台服务
                startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)

                // collect suspends until the flow completes, so the coroutine lives for the whole
                // download.
                DownloadUtils.downloadAsFlow(bean.appUrl, File(filePath)).collect(DownloadCollector(this@DownloadService,bean))
            }
        }
        // If the process is killed, the system does not recreate the service, so an interrupted
        // download is not resumed.
        return START_NOT_STICKY
    }

    companion object{
        const val DEFAULT_FLAGS = 0
    }
}
