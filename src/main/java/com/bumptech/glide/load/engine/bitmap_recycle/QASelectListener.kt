/*
 * Gathers unrelated callback implementations and static helpers in one class: bitmap allocation
 * and recycling, fixed tags and axis labels, a permission explanation banner added to and removed
 * from a fragment's root view, lazily shared fragment instances, URL and path formatting, a forced
 * re-login, and two blocking calls through the companion's reportClient. The instance methods keep
 * no state of their own; shared state lives in the companion and in static fields of other
 * classes, such as ApSecurityClient.e and the fragments' instance fields. reportClient
 * must be assigned before requestDeviceFingerprint or reportLog runs, and onPermissionDescription
 * and onDismiss pair up through the view tag TAG_EXPLAIN_VIEW.
 */
package com.bumptech.glide.load.engine.bitmap_recycle

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.blankj.utilcode.util.ActivityUtils
import com.chuckerteam.chucker.internal.support.j_2
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.gson.internal.ObjectConstructor
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.widget.MediumBoldTextView
import com.melmenia.beloved.page.customize.fragment.QAFiveFragment
import com.melmenia.beloved.page.customize.fragment.QASixFragment
import com.melmenia.beloved.page.login.activity.LoginAccreditActivity
import com.melmenia.beloved.page.login.activity.LoginAccreditActivityFrom
import com.melmenia.beloved.page.login.manager.AccountManager
import com.melmenia.beloved.page.setting.activity.SettingHelper

import app.bar.BarTagProvider
import eviction.ObjectEvictionListener
import com.alipay.sdk.m.f0.d as DeviceReportInput
import com.alipay.sdk.m.f0.c as DeviceReportResult
import lifecycle.FragmentLifecycleListener
import geometry.ChuckerLogger
import memory.MemoryTrimListener
import com.alipay.sdk.m.d0.c as ApSecurityClient
import statusbar.StatusBarTagProvider
import app.loader.Task
import app.compat.compressToBase64
import app.compat.isBlank
import app.compat.isNotBlank

import java.security.MessageDigest
import java.util.LinkedList
import java.util.Locale
import java.util.TreeSet


import okhttp3.HttpUrl

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import okio.Path.Companion.toPath

import org.json.JSONObject

/**
 * Holds no instance fields, so every instance behaves the same and the constructor arguments
 * change nothing.
 */
class QASelectListener() : d_2, BarTagProvider, OnPermissionDescriptionListener, GyCallBack, IAxisValueFormatter,
        ObjectEvictionListener, MemoryTrimListener, ChuckerLogger, StatusBarTagProvider, FragmentLifecycleListener,
        Task, ObjectConstructor<Any> {

    /**
     * Ignores value and delegates to the no-argument constructor.
     */
    constructor(value: Int) : this()

    /**
     * Ignores both values and animator; no state is built from them.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this()

    companion object {
        @JvmField
        var instance: QASelectListener? = null

        // Read first by both requestDeviceFingerprint and reportLog, so touching either before
        // assignment throws UninitializedPropertyAccessException, even for a null input.
        lateinit var reportClient: ApSecurityClient

        /**
         * 判断路径的文件名是否不以 .class 结尾
         */
        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            // Works on the raw bytes of the path; only the part after the last separator is checked.
            var name: ByteString = path.toString().encodeUtf8()
            // Looks for the last "/" first and falls back to the last backslash only when there is
            // none.
            var index = name.lastIndexOf("/".encodeUtf8())
            if (index == -1) {
                index = name.lastIndexOf("\\".encodeUtf8())
            }
            if (index != -1) {
                name = name.substring(index + 1)
            } else if (path.volumeLetter != null && name.size == 2) {
                name = ByteString.EMPTY
            }
            // The suffix check ignores case, so a tail of Foo.CLASS or Foo.class both return
            // false.
            return !name.utf8().endsWith(".class", true)
        }

        /**
         * 将 view 作为唯一子 View 居中放入 layout，view 为 null 时清空 layout
         */
        @JvmStatic
        fun showInContainer(layout: FrameLayout, view: View?) {
            if (view == null) {
                layout.removeAllViews()
            } else if (layout.childCount != 1 || layout.getChildAt(0) != view) {
                val parent = view.parent
                if (parent is ViewGroup) {
                    // Detaching first is required because ViewGroup.addView throws
                    // IllegalStateException for a view that still has a parent.
                    parent.removeView(view)
                }
                // Existing layout params are kept as they are; only a view without params gets
                // wrap_content centred params.
                if (view.layoutParams == null) {
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.gravity = Gravity.CENTER
                    view.layoutParams = params
                }
                layout.removeAllViews()
                layout.addView(view)
            }
        }

        @JvmStatic
        fun formatUrl(httpUrl: HttpUrl, encoded: Boolean): j_2 {
            val formattedUrl: j_2
            // The encoded branch keeps percent escapes: segments a and "b c" give /a/b%20c here
            // and /a/b c in the decoded branch.
            if (encoded) {
                val path = httpUrl.encodedPathSegments.joinToString("/")
                formattedUrl = j_2(
                    httpUrl.scheme, httpUrl.host, httpUrl.port,
                    if (!path.isBlank()) "/$path" else "", httpUrl.encodedQuery ?: ""
                )
            } else {
                val path = httpUrl.pathSegments.joinToString("/")
                formattedUrl = j_2(
                    httpUrl.scheme, httpUrl.host, httpUrl.port,
                    if (!path.isBlank()) "/$path" else "", httpUrl.query ?: ""
                )
            }
            return formattedUrl
        }

        @JvmStatic
        fun buildReportParams(): JSONObject {
            val json = JSONObject()
            // The channel and the literal are joined with no separator.
            json.put("channel", SettingHelper.getChannel() + "android")
            json.put("login_status", if (AccountManager.isLoggedIn()) "\u5df2\u767b\u9646" else "\u672a\u767b\u5f55")
            // Takes the country of the default locale, which can be an empty string when the
            // locale has none.
            json.put("country", Locale.getDefault().country)
            return json
        }

        /**
         * 去掉 base 的路径前缀后，从根路径重新解析
         */
        @JvmStatic
        fun resolveFromRoot(base: Path, path: Path): Path {
            val pathString = path.toString()
            // removePrefix leaves the text unchanged when it does not start with base's text; for
            // base C:\x and path C:\x\a\b the string passed on is /a/b.
            return "/".toPath() / pathString.removePrefix(base.toString()).replace('\\', '/')
        }

        /**
         * 登录失效：清除登录信息，并从当前可用的 Activity（没有则用 Application）打开登录授权页
         */
        @JvmStatic
        fun startTokenOutLogin() {
            try {
                var wrapper: ContextWrapper? = null
                // User info is cleared before any lookup, so it stays cleared even if opening the
                // screen fails later.
                AccountManager.userInfo = null
                // When the app is in the foreground the first alive activity in the activity list is
                // used; otherwise, or when none qualifies, Utils.getApp() supplies the context.
                if (com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                    for (activity in ActivityUtils.getActivityList() as LinkedList<Activity>) {
                        if (ActivityUtils.isActivityAlive(activity)) {
                            wrapper = activity
                            break
                        }
                    }
                    if (wrapper == null) {
                        wrapper = com.blankj.utilcode.util.Utils.getApp()
                    }
                } else {
                    wrapper = com.blankj.utilcode.util.Utils.getApp()
                }
                // Any exception here, including a failed cast or a null context, is caught and
                // dropped, so callers never see a failure.
                LoginAccreditActivity.startLoginAccredit(wrapper!!, LoginAccreditActivityFrom.TokenOut)
            } catch (e: Exception) {
            }
        }
    }

    override fun a(bitmap: Bitmap) {
        // The bitmap cannot be drawn or reused after this call.
        bitmap.recycle()
    }

    override fun b(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        // Always allocates a new bitmap; Bitmap.createBitmap throws IllegalArgumentException when
        // width or height is zero or less.
        return Bitmap.createBitmap(width, height, config)
    }

    override fun updateDigest(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
    }

    override fun construct(): Any {
        // Each call returns a new empty TreeSet with natural ordering, so elements added later
        // must be mutually Comparable.
        return TreeSet<Any>()
    }

    override fun d(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun onEvicted(value: Any?) {
    }

    override fun execute() {
    }

    /**
     * 导航栏 Tag
     */
    override fun getNavigationBarTag(): String {
        // Returns a fixed tag string for the navigation bar view.
        return "com.zackratos.ultimatebarx.ultimatebarx_activity_navigation_bar"
    }

    override fun setAudio(level: Int) {
    }

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // Every axis value is labelled with an empty string, so the axis shows no text.
        return ""
    }

    override fun onCleared() {
    }

    /**
     * 状态栏 Tag
     */
    override fun getStatusBarTag(): String {
        // Returns a fixed tag string for the status bar view, distinct from the navigation bar
        // tag.
        return "com.zackratos.ultimatebarx.ultimatebarx_activity_status_bar"
    }

    /**
     * 设备指纹信息采集
     */
    fun requestDeviceFingerprint(input: DeviceReportInput?): DeviceReportResult? {
        // A null input leaves the request null, which makes the whole method return null without
        // starting a thread.
        val request: DataReportRequest?
        if (input == null) {
            request = null
        } else {
            request = DataReportRequest()
            request.os = input.a
            request.rpcVersion = input.j
            // The business type is always the string 1, and bizData carries exactly the four
            // listed input fields.
            request.bizType = "1"
            request.bizData = HashMap<String, String>().apply {
                put("apdid", input.b)
                put("apdidToken", input.c)
                put("umidToken", input.d)
                put("dynamicKey", input.e)
            }
            request.deviceData = input.f
        }
        val client = reportClient
        val result: DataReportResult?
        if (request == null) {
            result = null
        } else {
            if (client.c != null) {
                // The shared result is reset before the thread starts so a value left by an
                // earlier call is not mistaken for this one.
                ApSecurityClient.e = null
                Thread(androidx.constraintlayout.motion.widget.DispatchTask(10, client, request)).start()
                // 每 50ms 轮询一次上报结果，最多等待约 300 秒
                var remainingMillis = 300000
                // The loop sleeps 50 ms per pass while remainingMillis is not negative, so with no
                // result it runs 6001 passes and blocks the calling thread for about 300 seconds
                // before giving up.
                while (ApSecurityClient.e == null && remainingMillis >= 0) {
                    Thread.sleep(50L)
                    remainingMillis -= 50
                }
            }
            // When reportService is null no thread is started and whatever value reportResult
            // already holds is returned.
            result = ApSecurityClient.e
        }
        val fingerprint = DeviceReportResult()
        // These defaults survive only for fields the result does not overwrite; apseDegrade stays
        // empty unless the apse_degrade key is present.
        fingerprint.a = false
        fingerprint.b = ""
        fingerprint.k = ""
        if (result == null) {
            // A missing result, including a timeout, returns null instead of a failed fingerprint
            // object.
            return null
        }
        fingerprint.a = result.success
        fingerprint.b = result.resultCode
        val resultData = result.resultData
        if (resultData != null) {
            fingerprint.c = resultData["apdid"]
            fingerprint.d = resultData["apdidToken"]
            fingerprint.g = resultData["dynamicKey"]
            fingerprint.h = resultData["timeInterval"]
            fingerprint.i = resultData["webrtcUrl"]
            fingerprint.j = ""
            val drmSwitch = resultData["drmSwitch"] ?: ""
            if (drmSwitch.isNotBlank()) {
                // Keeps single characters of drmSwitch: 101 gives drmFirst 1 and drmThird 1, while
                // 10 sets only drmFirst.
                if (drmSwitch.length >= 1) {
                    fingerprint.e = "" + drmSwitch[0]
                }
                if (drmSwitch.length >= 3) {
                    fingerprint.f = "" + drmSwitch[2]
                }
            }
            if (resultData.containsKey("apse_degrade")) {
                fingerprint.k = resultData["apse_degrade"]
            }
        }
        return fingerprint
    }

    /**
     * 获取个性化定制 fragment 的共享实例，没有则创建
     */
    val customizeFragment: QAFiveFragment
        get() {
            // Reads the static instance without locking first, and only enters the lock when it is
            // still null.
            var fragment = QAFiveFragment.instance
            if (fragment == null) {
                fragment = synchronized(this) {
                    // The second null check inside the lock keeps a racing caller from creating a
                    // second fragment after another call has stored one.
                    QAFiveFragment.instance ?: QAFiveFragment().also { QAFiveFragment.instance = it }
                }
            }
            return fragment
        }

    /**
     * 获取设置 fragment 的共享实例，没有则创建
     */
    val customizeSettings: QASixFragment
        get() {
            var fragment = QASixFragment.instance
            if (fragment == null) {
                fragment = synchronized(this) {
                    // Same double check as customizeFragment, applied to the shared settings
                    // fragment.
                    QASixFragment.instance ?: QASixFragment().also { QASixFragment.instance = it }
                }
            }
            return fragment
        }

    /**
     * 隐藏提示内容
     *
     * @param fragment
     */
    override fun onDismiss(fragment: Fragment) {
        val group = fragment.requireView() as ViewGroup
        // Removes the banner that onPermissionDescription added under the same tag.
        group.removeView(group.findViewWithTag<View>("TAG_EXPLAIN_VIEW"))
    }

    override fun onFailed(response: GYResponse) {
    }

    /**
     * 显示提示内容
     *
     * @param fragment
     * @param permissionArray
     */
    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
        val view: View = fragment.requireView()
        // A root view that is not a ViewGroup gets no banner at all.
        if (view is ViewGroup) {
            val group = view as ViewGroup
            val px10 = DensityUtil.dip2px(group.context, 10f)
            val px15 = DensityUtil.dip2px(group.context, 15f)
            DensityUtil.dip2px(group.context, 100f)
            val textView = MediumBoldTextView(group.context)
            textView.tag = "TAG_EXPLAIN_VIEW"
            textView.textSize = 14f
            textView.setTextColor(Color.parseColor("#333333"))
            textView.setPadding(px10, px15, px10, px15)
            val contrast: String
            val explain: String
            // Only the first permission picks the text, so an empty array throws
            // ArrayIndexOutOfBoundsException; anything other than camera or audio falls to the
            // last text.
            if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
                contrast = "\u76f8\u673a\u6743\u9650\u4f7f\u7528\u8bf4\u660e"
                // Each explain text begins with its contrast text followed by a newline, so the
                // spans below cover exactly the heading line.
                explain = "\u76f8\u673a\u6743\u9650\u4f7f\u7528\u8bf4\u660e\n\u7528\u6237app\u7528\u4e8e\u62cd\u7167/\u5f55\u89c6\u9891"
            } else if (TextUtils.equals(permissionArray[0], "android.permission.RECORD_AUDIO")) {
                contrast = "\u5f55\u97f3\u6743\u9650\u4f7f\u7528\u8bf4\u660e"
                explain = "\u5f55\u97f3\u6743\u9650\u4f7f\u7528\u8bf4\u660e\n\u7528\u6237app\u7528\u4e8e\u91c7\u96c6\u58f0\u97f3"
            } else {
                contrast = "\u5b58\u50a8\u6743\u9650\u4f7f\u7528\u8bf4\u660e"
                explain = "\u5b58\u50a8\u6743\u9650\u4f7f\u7528\u8bf4\u660e\n\u7528\u6237app\u5199\u5165/\u4e0b\u8f7d/\u4fdd\u5b58/\u8bfb\u53d6/\u4fee\u6539/\u5220\u9664\u56fe\u7247\u3001\u89c6\u9891\u3001\u6587\u4ef6\u7b49\u4fe1\u606f"
            }
            // Used as the end index of both spans, so only the heading gets the larger size and
            // colour while the rest keeps 14 sp.
            val contrastLength = contrast.length // 标题文本长度

            // 修改部分字体大小和颜色
            val builder = SpannableStringBuilder(explain)
            builder.setSpan(
                AbsoluteSizeSpan(DensityUtil.dip2px(group.context, 16f)),
                0,
                contrastLength,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(ForegroundColorSpan(-0xcccccd), 0, contrastLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            textView.text = builder

            // 背景
            val mDrawableSuccess = ContextCompat.getDrawable(group.context, 2131231064)
            textView.background = mDrawableSuccess
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // Pushing the banner down by the status bar height keeps it below the status bar.
            params.topMargin = DensityUtil.getStatusBarHeight(group.context) + 0
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            params.leftMargin = px10
            params.rightMargin = px10
            // The tag set on textView is what onDismiss later searches for.
            group.addView(textView, params)
        }
    }

    override fun onSuccess(response: GYResponse) {
    }

    override fun logInfo(message: String, error: Throwable?) {
        // Passes a possibly null throwable through to Log.i under the Chucker tag.
        Log.i("Chucker", message, error)
    }

    /**
     * 将日志发送给服务端，返回是否上报成功
     */
    fun reportLog(strLogs: String?): Boolean {
        val client = reportClient
        // Blank input returns false without calling the service.
        val blank = strLogs.isBlank()
        var success = false
        if (!blank) {
            val bugTrackService: BugTrackMessageService? = client.b
            if (bugTrackService != null) {
                var logResult: String? = null
                try {
                    // Any throwable from the service call is dropped, leaving logResult null so
                    // the method returns false.
                    logResult = bugTrackService.logCollect(compressToBase64(strLogs!!))
                } catch (ex: Throwable) {
                }
                if (!logResult.isBlank()) {
                    // The reply must be JSON with a boolean success field; that value alone
                    // decides the return.
                    success = JSONObject(logResult)["success"] as Boolean
                }
            }
        }
        return success
    }

    override fun logWarning(message: String, error: Throwable?) {
        // Same as logInfo but at warning level.
        Log.w("Chucker", message, error)
    }
}
