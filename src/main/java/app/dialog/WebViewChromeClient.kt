/*
 * Routes WebView callbacks to one of two hosts, chosen by type. With type 0 the host is an e_2,
 * and title and prompt handling lock on its d_2 controller. Any other type uses a CommonWebView,
 * whose optional lambdas and fields receive the events. Fullscreen video and file picking act only
 * for type 1; every other type gets the default WebChromeClient behavior. The host is cast on
 * every call, so it must be the class that matches the type.
 */
package app.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alipay.sdk.m.x.c as c_2
import com.alipay.sdk.m.x.d as d_2
import com.alipay.sdk.m.x.e as e_2
import com.melmenia.beloved.page.web.CommonWebView

class WebViewChromeClient(private val client: ViewGroup, private val type: Int) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        when (type) {
            0 -> {
                val wrap = client as e_2
                // When wrap.f.b is false, wrap.d is GONE whatever the progress. When it is true,
                // wrap.d is shown and updated until progress passes 90. For example, 40 gives
                // VISIBLE with progress 40, while 95 gives INVISIBLE, which keeps its layout
                // space.
                if (wrap.f.b) {
                    if (newProgress > 90) {
                        wrap.d.visibility = View.INVISIBLE
                    } else {
                        // Only an INVISIBLE view is shown again, so a view that is already GONE
                        // stays GONE even while wrap.f.b is true.
                        if (wrap.d.visibility == View.INVISIBLE) {
                            wrap.d.visibility = View.VISIBLE
                        }
                        wrap.d.progress = newProgress
                    }
                } else {
                    wrap.d.visibility = View.GONE
                }
            }
            else -> {
                super.onProgressChanged(view, newProgress)
                (client as CommonWebView).onProgressChanged?.invoke(newProgress)
            }
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String) {
        when (type) {
            0 -> {
                //支付宝
                val wrap = client as e_2
                val controller = wrap.g as d_2
                synchronized(controller) {
                    if (!title.startsWith("http") && !wrap.url.endsWith(title)) controller.j.title.setText(title)
                }
            }
            else -> {
                super.onReceivedTitle(view, title)
                (client as CommonWebView).onReceivedTitle?.invoke(title)
            }
        }
    }

    override fun onJsPrompt(view: WebView?, url: String, message: String, defaultValue: String?, result: JsPromptResult): Boolean
    {
        return when (type) {
            0->{
                val wrap = (client as e_2)
                val controller: c_2 = wrap.g as d_2
                synchronized(controller) {
                    val js = message
                    // Only a message that starts with "<head>" and contains "sdk_result_code:"
                    // finishes the controller's activity controller.a on its UI thread.
                    if (js.startsWith("<head>") && js.contains("sdk_result_code:")) {
                        controller.a.runOnUiThread { controller.a.finish() }
                    }
                    // Every type 0 prompt is cancelled and reported as handled, matched or not, so
                    // the page never sees a dialog or gets a value back.
                    result.cancel()
                    true
                }
            } else -> {
                super.onJsPrompt(view, url, message, defaultValue, result)
            }
        }

    }

    override fun onHideCustomView() {
        when (type) {
            1 -> {
                super.onHideCustomView()
                (client as CommonWebView).exitFullscreen()
            }
            else -> {
                super.onHideCustomView()
            }
        }
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback)
    {
        when (type) {
            1->{
                super.onShowCustomView(view, callback)
                val webView = client as CommonWebView
                webView.isFullscreen = true
                CommonWebView.enterFullscreen(webView)
                webView.customView = view
                webView.customViewCallback = callback
                // removeAllViews clears any earlier custom view. If videoContainer is null, the
                // view is stored but never shown, and the WebView still goes GONE.
                webView.videoContainer?.removeAllViews()
                webView.videoContainer?.visibility = View.VISIBLE
                webView.videoContainer?.addView(view)
                webView.visibility = View.GONE
                if (webView.customView != null) {
                    webView.customView?.visibility = View.VISIBLE
                }
            }
            else ->{
                super.onShowCustomView(view, callback)
            }
        }
    }

    override fun onShowFileChooser(view: WebView?, filePath: ValueCallback<Array<Uri>>,  fileChooserParams: FileChooserParams): Boolean{
        when (type) {
            1->{
               val webView = (client as CommonWebView)
                // Returning true means the app, not WebView, must later call this stored callback,
                // passing null when nothing is picked.
                webView.filePathCallback = filePath
                val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                // The accept types in fileChooserParams are ignored, so the chooser only ever
                // offers openable image content.
                contentSelectionIntent.type = "image/*"
                val chooserIntent = Intent.createChooser(contentSelectionIntent, "File Chooser")
                // The host's context must be an Activity, since the chooser is started with
                // startActivityForResult under fileChooserRequestCode.
                val context = webView.context
                (context as Activity).startActivityForResult(chooserIntent, webView.fileChooserRequestCode)
                return true;
            }else -> {
            return super.onShowFileChooser(view, filePath, fileChooserParams)
            }
        }
    }

}
