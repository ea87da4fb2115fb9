/*
 * Checks network connectivity and supplies a device ID that is stored outside app-private storage.
 * getDeviceId first asks AnalyticsTracker, then reads a text file named after the package in
 * Downloads. Only when both give nothing does it hash build fields with a random UUID and the
 * current time, then write the result back through MediaStore. The method is synchronized so
 * concurrent callers cannot each generate and save a different ID.
 */
package com.melmenia.core.utils

import analytics.AnalyticsTracker
import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.melmenia.beloved.page.setting.activity.SettingHelper
import com.melmenia.core.BaseApp
import app.compat.md5Hex
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.UUID

object DeviceUtils {
    /**
     * 判断当前是否有网络连接
     *
     * @return 当前是否有网络连接
     */
    fun isNetworkConnected(): Boolean {
        val context: Context = SettingHelper.getApp()
        val manager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, which counts as
        // disconnected.
        return (networkInfo != null && networkInfo.isConnected)
    }

    /**
     * 获取设备id
     */
    @Synchronized
    fun getDeviceId(): String {
        var deviceId: String? = AnalyticsTracker.deviceId()
        if (deviceId.isNullOrEmpty()) {
            deviceId = readDeviceIdFromDownloads(SettingHelper.getApp())
        }
        // Null from a missing Downloads file and an empty string both lead to generating a new ID.
        if (deviceId.isNullOrEmpty()) {
            // The UUID and timestamp make each generated value unique, and the MD5 hex digest
            // gives a fixed-length string.
            deviceId =
                "${Build.DEVICE}${Build.VERSION.RELEASE}${UUID.randomUUID()}${System.currentTimeMillis()}".md5Hex()
            // Saving it lets later calls that miss the tracker read the same ID back.
            saveDeviceIdToDownloads(SettingHelper.getApp(), deviceId)
        }
        return deviceId
    }

    // 读取Download目录下
    fun readDeviceIdFromDownloads(app: BaseApp): String? {
        // For a package com.example the file name is com.example.txt under the public Downloads
        // directory.
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "${app.applicationContext.packageName}.txt"
        )
        if (!file.exists()) return null

        val uri = Uri.fromFile(file)
        val inputStream: InputStream? = app.contentResolver.openInputStream(uri)
        val deviceId = inputStream?.let {
            // The buffer starts at the larger of the default size and the bytes reported
            // available, the whole stream is copied, and the bytes are decoded as UTF-8.
            val outputStream = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, it.available()))
            it.copyTo(outputStream)
            String(outputStream.toByteArray())
        }
        inputStream?.close()
        return deviceId
    }

    // 保存到Download目录下
    fun saveDeviceIdToDownloads(app: BaseApp, deviceId: String) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            put(MediaStore.MediaColumns.DISPLAY_NAME, "${app.applicationContext.packageName}.txt")
        }
        // insert creates a new Downloads entry and returns its URI; the !! throws if the resolver
        // returns null.
        val uri = app.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        val outputStream = app.contentResolver.openOutputStream(uri!!)
        outputStream?.write(deviceId.toByteArray())
        outputStream?.close()
    }

    // 十六进制字符
    val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )
}
