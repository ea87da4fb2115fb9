/*
 * Builds a read-only list of diagnostic lines about the app, the device and the signed-in user,
 * and shows it in a RecyclerView. initView gathers every value in one pass, and the order of the
 * appends becomes the display order. Each value is added to a mutable list as a labelled string.
 * The list is then submitted to SystemInfoAdapter. Failed package lookups fall back to empty
 * strings. Signature and hash lines are added only when com.blankj.utilcode.util.AppUtils.isAppDebug() is true, the same value shown on
 * the test-package line.
 */
package com.melmenia.beloved.page.setting.activity

import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import analytics.AnalyticsTracker
import cn.thinkingdata.analytics.TDAnalytics
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.StringUtils
import com.melmenia.beloved.databinding.ActivitySystemInfoBinding
import com.melmenia.beloved.page.login.manager.AccountManager
import com.melmenia.core.BaseActivity
import viewbinding.ViewBindingDelegate
import app.recycler.OnItemClickCallback
import java.io.File
import java.util.Date

class SystemInfoActivity : BaseActivity() {
    private val mBinding: ActivitySystemInfoBinding by ViewBindingDelegate(ActivitySystemInfoBinding::class.java)
    private val adapter = SystemInfoAdapter()
    override fun initView() {

        // A throwaway WebView is created only to read the default user-agent string, which is
        // shown near the end of the list.
        val webview = WebView(this)
        webview.layout(0, 0, 0, 0)
        val settings = webview.settings
        val userAgent = settings.userAgentString
        webview.destroy()
        val listOf = mutableListOf<String>()

        val packageName = com.blankj.utilcode.util.Utils.getApp().packageName
        var appProcessName = ""
        // When StringUtils.isSpace rejects the package name, the lookup is skipped and the name stays empty. A
        // NameNotFoundException prints its stack trace and also yields an empty string.
        if (!StringUtils.isSpace(packageName)) {
            appProcessName = try {
                val pm = com.blankj.utilcode.util.Utils.getApp().packageManager
                val packageInfo = pm.getPackageInfo(packageName, 0)
                if (packageInfo != null) packageInfo.applicationInfo!!.loadLabel(pm).toString() else ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        }
        listOf.add("App 名称：$appProcessName")
        listOf.add("App 包名：${com.blankj.utilcode.util.Utils.getApp().packageName}")
        val pathPackageName = com.blankj.utilcode.util.Utils.getApp().packageName
        var appPath = ""
        if (!StringUtils.isSpace(pathPackageName)) {
            appPath = try {
                val packageInfo = com.blankj.utilcode.util.Utils.getApp().packageManager.getPackageInfo(pathPackageName, 0)
                if (packageInfo != null) packageInfo.applicationInfo!!.sourceDir else ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        }
        listOf.add("App 路径：\n$appPath")
        listOf.add("App 版本号：${com.blankj.utilcode.util.AppUtils.getAppVersionName()}")
        listOf.add("App 版本码：${com.blankj.utilcode.util.AppUtils.getAppVersionCode()}")
        listOf.add("是否为测试包：${com.blankj.utilcode.util.AppUtils.isAppDebug()}")

        // Look for an su binary in the usual locations
        val suLocations = arrayOf(
            "/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/system/bin/failsafe/",
            "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/system/sbin/", "/usr/bin/",
            "/vendor/bin/"
        )
        // The loop stops at the first directory holding a file named su. It only tests whether the
        // file exists, not whether it can run.
        var rooted = false
        for (location in suLocations) {
            if (File(location + "su").exists()) {
                rooted = true
                break
            }
        }
        listOf.add("设备是否rooted：$rooted")
        listOf.add("设备系统版本号：${android.os.Build.VERSION.RELEASE}")
        listOf.add("设备系统版本码：${android.os.Build.VERSION.SDK_INT}")
        listOf.add("设备 AndroidID：${AnalyticsTracker.getAndroidId()}")

        var macAddress = AnalyticsTracker.getMacAddress()
        // When AnalyticsTracker returns no MAC and Wi-Fi is off or its manager is missing, Wi-Fi
        // is switched on and back off, and the MAC is then read again. Each switch uses a fresh
        // system-service lookup. If Wi-Fi was already on, the empty value is kept.
        if (TextUtils.isEmpty(macAddress)) {
            val wifiManager = com.blankj.utilcode.util.Utils.getApp().getSystemService("wifi") as WifiManager?
            if (wifiManager == null || !wifiManager.isWifiEnabled) {
                // Switch Wi-Fi on and off once so the MAC address becomes readable
                val enablingManager = com.blankj.utilcode.util.Utils.getApp().getSystemService("wifi") as WifiManager?
                if (enablingManager != null && !enablingManager.isWifiEnabled) {
                    enablingManager.setWifiEnabled(true)
                }
                val disablingManager = com.blankj.utilcode.util.Utils.getApp().getSystemService("wifi") as WifiManager?
                if (disablingManager != null && disablingManager.isWifiEnabled) {
                    disablingManager.setWifiEnabled(false)
                }
                macAddress = AnalyticsTracker.getMacAddress()
            }
        }
        listOf.add("设备 MAC 地址：" + macAddress)
        listOf.add("数数设备ID：" + TDAnalytics.getDeviceId())
        listOf.add("设备厂商：" + Build.MANUFACTURER)
        var first: String? = Build.MODEL
        // All whitespace is stripped from the model, so "AB 12 X" becomes "AB12X", and a null
        // model becomes empty. The raw model follows as the device name.
        first = first?.trim()?.replace("\\s*".toRegex(), "") ?: ""
        listOf.add("设备型号：$first")
        listOf.add("设备名称：${Build.MODEL}")
        val userId = AccountManager.userInfo?.userId ?: ""
        var token = AccountManager.userInfo?.token ?: ""
        listOf.add("用户ID：$userId")
        listOf.add("用户Token：\n$token")
        listOf.add("设备ua：\n$userAgent")
        listOf.add("渠道：" + com.blankj.utilcode.util.ObjectUtils.getOrDefault(SettingHelper.getApp(), "android"))
        // Both times are epoch milliseconds, formatted as year/month/day/hour:minute.
        val firstInstallTime =
            com.blankj.utilcode.util.Utils.getApp().packageManager.getPackageInfo(com.blankj.utilcode.util.Utils.getApp().packageName, 0).firstInstallTime
        val lastUpdateTime =
            com.blankj.utilcode.util.Utils.getApp().packageManager.getPackageInfo(com.blankj.utilcode.util.Utils.getApp().packageName, 0).lastUpdateTime
        listOf.add("首次安装时间：" + TimeUtils.getSafeDateFormat("yyyy/MM/dd/HH:mm").format(Date(firstInstallTime)))
        listOf.add("最后安装时间：" + TimeUtils.getSafeDateFormat("yyyy/MM/dd/HH:mm").format(Date(lastUpdateTime)))
        if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
            listOf.add("App 签名：${com.blankj.utilcode.util.AppUtils.getAppSignatures(com.blankj.utilcode.util.Utils.getApp().packageName).contentToString()}")
            listOf.add("SHA1 值：${com.blankj.utilcode.util.AppUtils.getAppSignaturesSHA1(com.blankj.utilcode.util.Utils.getApp().packageName)}")
            listOf.add("SHA256 值：${com.blankj.utilcode.util.AppUtils.getAppSignaturesSHA256(com.blankj.utilcode.util.Utils.getApp().packageName)}")
            listOf.add("MD5 值：${com.blankj.utilcode.util.AppUtils.getAppSignaturesMD5(com.blankj.utilcode.util.Utils.getApp().packageName)}")
        }
        mBinding.rv.adapter = adapter
        adapter.submitList(listOf)
        // The adapter's click callback is given a lambda that ignores its three arguments and does nothing.
        adapter.onItemClickCallback = OnItemClickCallback { _, _, _ ->
        }
    }
}
