/*
 * Gives JavaScript in the hosted page a set of native calls: loading and toast display, closing
 * and back navigation, user-info refresh, image picking, the status bar and event tracking.
 * JavascriptInterface methods run off the UI thread, so each UI action looks up the activity from
 * context and posts its work with runOnUiThread. Most of the UI calls do nothing unless that
 * activity is a WebActivity. Results go back to the page by running the function whose name the
 * page passes as JSFunName on the shared webView.
 */
package com.melmenia.beloved.page.web

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import com.melmenia.beloved.page.login.manager.AccountManager
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import app.compat.findActivity
import com.melmenia.beloved.utils.GalleryLauncher
import org.json.JSONObject

/**
 * When onBack is null, back() finishes the activity instead of calling it.
 */
class WebViewJsBridge(private val context: Context, val webView: CommonWebView, private val onBack: (() -> Unit)?) {

    /**
     * 显示加载
     */
    @JavascriptInterface
    fun showLoading() {
        // If the context has no activity, the call returns quietly.
        val activity = context.findActivity() ?: return
        if (activity is WebActivity) {
            activity.runOnUiThread {
                activity.showLoading()
            }
        }
    }

    @JavascriptInterface
    fun refreshUserInfo() {
        //refresh app user login info
        val activity = context.findActivity()
        if (activity != null)
            // Unlike the loading calls, this works for any activity, not only WebActivity.
            activity.runOnUiThread { AccountManager.refreshAsync() }
    }

    /**
     * 隐藏加载
     */
    @JavascriptInterface
    fun hideLoading() {
        val activity = context.findActivity() ?: return
        if (activity is WebActivity) {
            activity.runOnUiThread {
                activity.hideLoading()
            }
        }
    }

    /**
     * Show Toast
     */
    @JavascriptInterface
    fun toast(str: String) {
        val activity = context.findActivity() ?: return
        if (activity is WebActivity) {
            // Passes the text to WebActivityTask with mode 0; controlStateBar reuses the same task
            // with mode 1.
            activity.runOnUiThread(WebActivityTask(activity, str, 0))
        }
    }


    /**
     * 关闭当前 WebView
     */
    @JavascriptInterface
    fun closeWebView() {
        val activity = context.findActivity() ?: return
        if (activity is WebActivity) {
            activity.runOnUiThread {
                activity.finish()
            }
        }
    }


    /**
     * 1 隐藏状态栏（相当于h5全屏），  0显示
     */
    @JavascriptInterface
    fun controlStateBar(isHide: String) {
        val activity = context.findActivity() ?: return
        if (activity is WebActivity) {
            // The page sends isHide as the string "1" to hide the bar or "0" to show it, and it is
            // passed on unparsed.
            activity.runOnUiThread(WebActivityTask(activity, isHide, 1))
        }
    }

    @JavascriptInterface
    fun getDValue(key: String, JSFunName: String?) {
        try {
            val activity = context.findActivity()
            activity?.runOnUiThread {
                // The key is ignored, and JSFunName is always called back with the same fixed
                // text.
                webView.runJavascript("$JSFunName('已删除')")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 得到用户信息
     */
    @JavascriptInterface
    fun getUserInfo(JSFunName: String?) {
        // Without a callback name there is nowhere to send the result, so nothing is posted.
        if (JSFunName != null && JSFunName.isNotEmpty()) {
            val activity = context.findActivity()
            // JsCallbackTask mode 1 returns user info; getSystemStateBarHeight uses mode 0 for the
            // bar height.
            activity?.runOnUiThread(JsCallbackTask(JSFunName, this, 1))
        }
    }


    /**
     * 处理返回上一个页面
     */

    @JavascriptInterface
    fun back() {
        // Exactly one of the two runs: the supplied onBack handler, or finishing the current
        // activity.
        onBack?.invoke()
        if (onBack == null) {
            context.findActivity()?.finish()
        }
        Log.e("JSBridege", "onBack")
    }


    /**
     * 图片选择，此处选择图片后 ，完成后、将图片 路径 拼接成字符返回给H5
     */
    @JavascriptInterface
    fun imageSelect(num: Int) {
        Log.e("fafdfsdf", "$num")
        //最多可选择几张图片
        val configImageNum = 3
        //除去这次剩下的可以选几张图片
        val canSelectNum = configImageNum - num
        try {
            val activity = context.findActivity()
            activity?.runOnUiThread {
                // The chosen images come back through an ImageSelectCallback built on this bridge.
                GalleryLauncher.launchGallery(activity, canSelectNum, ImageSelectCallback(this))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * H5 埋点回调，只解析参数，不做上报
     */
    @JavascriptInterface
    fun FBTrack(path: String, type: String, value: String) {
        // A value that is not valid JSON, or that lacks the key read below, throws, and the
        // exception is printed.
        try {
            Log.e("SSTrack", "FB  path:$path type:$type  value:$value ")
            if (type.isNotEmpty()) {
                if (type == "IM") {

                }
            }
            if (type.isNotEmpty() && type == "CK") {
                val jsonObject = JSONObject(value)
                val action = jsonObject.getString("button")
            }
            if (type.isNotEmpty() && type == "ST") {
                val jsonObject = JSONObject(value)
                val action = jsonObject.getString("name")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * H5 埋点，上报到 ThinkingData
     */
    @JavascriptInterface
    fun SSTrack(path: String, type: String, value: String) {
        // The type picks the JSON fields expected in value. "IM" needs ui_path and from_ui_path,
        // "CK" needs element_path, and "ST" needs name, which is sent under the event named by
        // path. Any other type is only logged.
        try {
            if (type.isNotEmpty() && type == "IM") {
                val jsonObject = JSONObject(value)
                val ui_path = jsonObject.getString("ui_path")
                val from_ui_path = jsonObject.getString("from_ui_path")
                ThinkingDataReporter.trackImpression(ui_path, from_ui_path)
            }

            if (type.isNotEmpty() && type == "CK") {
                val jsonObject = JSONObject(value)
                val element_path = jsonObject.getString("element_path")
                ThinkingDataReporter.trackClick(element_path)
            }
            if (type.isNotEmpty() && type == "ST") {
                val jsonObject = JSONObject(value)
                val action = jsonObject.getString("name")
                ThinkingDataReporter.track(path){
                    put("name", action)
                }
            }
            // A JSON error skips this log as well, because the catch block takes over first.
            Log.e("SSTrack", "path:$path type:$type  value:$value")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取系统状态栏高度
     */
    @JavascriptInterface
    fun getSystemStateBarHeight(JSFunName: String?) {

        if (JSFunName != null && JSFunName.isNotEmpty()) {
            val activity = context.findActivity()
            activity?.runOnUiThread(JsCallbackTask(JSFunName, this, 0))
        }
    }
}
