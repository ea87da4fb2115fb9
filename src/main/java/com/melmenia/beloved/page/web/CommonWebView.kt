/*
 * WebView subclass that sets up its own settings, owns its page and chrome clients, and keeps the
 * state for video fullscreen and file uploads. The host must install client and chromeClient and
 * set videoContainer before use, as WebActivity.initView does. The three function hooks are set by
 * the host to react to title, progress and link events. Fullscreen enters through enterFullscreen
 * and leaves through exitFullscreen, both via setFullscreen, which changes only the hosting
 * Activity's system UI and orientation.
 */
package com.melmenia.beloved.page.web

import com.melmenia.core.utils.ext.ViewHelpers
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.dialog.WebViewChromeClient

class CommonWebView(
    context: Context,
) : WebView(context) {
    // 文件上传相关
    val fileChooserRequestCode = 10000
    /**
     * Pending upload callback; WebActivity.onActivityResult passes it the picked URIs and then
     * clears it, so only one request is served at a time.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Set by WebActivity to update its title bar.
     */
    var onReceivedTitle: ((String?) -> Unit)? = null
    var onProgressChanged: ((Int) -> Unit)? = null
    /**
     * Set by WebActivity to choose between loading the URL in place and opening it with the
     * system.
     */
    var shouldOverrideUrlLoading: ((String?) -> Unit)? = null
    val client: CommonWebViewClient
    val chromeClient: WebViewChromeClient
    /**
     * Also read and reset by WebActivity on rotation to portrait and by BindClientAction to choose
     * between leaving fullscreen and closing.
     */
    @JvmField
    var isFullscreen = false

    init {
        val settings = settings
        //加载及渲染
        settings.loadWithOverviewMode = false//缩放至屏幕的大小
        //缓存相关
        settings.saveFormData = true
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        //view相关
        settings.useWideViewPort = true
        //js执行
        settings.javaScriptEnabled = true
        //其他细节操作
        settings.domStorageEnabled = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        //设置允许加载混合内容
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Text zoom at 100 percent and initial scale 100 keep page text at its own size whatever
        // the system font scale is.
        settings.textZoom = 100
        setInitialScale(100)

        settings.loadsImagesAutomatically = true // 自动加载图片
        settings.mediaPlaybackRequiresUserGesture = false // 在需要播放视频时，不需要用户手势（如点击）直接播放

        // Both clients get this view so they can call back into its hooks and fullscreen state.
        client = CommonWebViewClient(
            context,
            this,
        )
        chromeClient = WebViewChromeClient(this, 1)
    }

    // 视频相关
    var customView: View? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    var videoContainer: FrameLayout? = null

    companion object {
        /**
         * Public entry point; setFullscreen itself is private.
         */
        fun enterFullscreen(view: CommonWebView) {
            view.setFullscreen(true)
        }
    }

    private fun setFullscreen(enter: Boolean) {
        // Nothing happens for a non-Activity context, so isFullscreen keeps its old value.
        if (context is Activity) {
            val window = (context as Activity).window
            if (enter) {
                isFullscreen = true
                // Hides the status and navigation bars and lays content out behind them; the
                // sticky immersive flag lets a swipe show the bars for a while without leaving
                // this mode.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                (context as Activity).requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                isFullscreen = false
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                (context as Activity).requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    fun exitFullscreen() {
        // Tells the chrome side that the custom view is gone before the reference is dropped.
        if (customViewCallback != null) {
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
        }
        setFullscreen(false)
        customView?.visibility = View.GONE
        // Shows the web view itself again.
        isVisible = true
        videoContainer?.removeAllViews()
        videoContainer?.let { ViewHelpers.gone(it) }
        customViewCallback?.onCustomViewHidden()
        customView = null
        customViewCallback = null
    }

    /**
     * 注入并执行 JavaScript 代码。
     * 可以安全地在主线程调用。
     *
     * @param script 要执行的 JavaScript 代码字符串。
     */
    fun runJavascript(script: String?) {
        // Null or empty script returns at once.
        if (script.isNullOrEmpty()) return // 空脚本不执行

        // Any exception from the call is dropped and no result is returned.
        runCatching {
            evaluateJavascript(script, null) // 第二个参数是回调，这里为 null 表示不需要结果
        }
    }
}
