/*
 * Activity that shows one web page in a CommonWebView. start sends the user to login first when
 * needed, and skip packs URL, title and the hide-bar flag into intent extras that the lazy
 * properties read back. initView attaches the web view, installs its clients, the "android" JS
 * bridge and the hooks, then either gives a non-http URL to another app and finishes or loads the
 * URL through loadUrl. Back steps through web history first, file-chooser results go back to the
 * page through onActivityResult, and onDestroy detaches and destroys the web view.
 */
package com.melmenia.beloved.page.web

import com.melmenia.core.utils.ext.ViewHelpers
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import com.melmenia.beloved.databinding.ActivityWebBinding
import com.melmenia.beloved.page.login.activity.LoginAccreditActivity
import com.melmenia.beloved.page.login.activity.LoginAccreditActivityFrom
import com.melmenia.beloved.page.login.manager.AccountManager
import com.melmenia.beloved.page.login.model.UserInfoModel
import com.melmenia.core.BaseActivity
import com.melmenia.net.factory.HostOverrideInterceptor
import viewbinding.ViewBindingDelegate
import statusbar.getStatusBarOnly

class WebActivity : BaseActivity() {

    companion object {
        /**
         * Opens the page titled title; when needLogin is set and nobody is signed in, the login
         * opens first and the page follows once a user is signed in.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, title: String?, url: String?, needLogin: Boolean = false, hideStatusBar: Boolean = false) {
            // Open at once when login is not needed or a user is already signed in.
            if (!needLogin || AccountManager.isLoggedIn()) {
                skip(context, url, title, hideStatusBar)
                return
            }
            // The observer removes itself on the first change that finds a user signed in, so the
            // page opens only once; changes while nobody is signed in are ignored.
            AccountManager.userInfoLiveData.observeForever(object : Observer<UserInfoModel?> {
                override fun onChanged(value: UserInfoModel?) {
                    if (!AccountManager.isLoggedIn()) return
                    AccountManager.userInfoLiveData.removeObserver(this)
                    skip(context, url, title, hideStatusBar)
                }
            })
            LoginAccreditActivity.startLoginAccredit(context, LoginAccreditActivityFrom.Default)
        }

        /**
         * The bar is hidden for the fixed title checked below or when hideStatusBar is true; for
         * example title "素材库" with hideStatusBar false still gives true.
         */
        fun skip(
            context: Context, url: String?, title: String?, hideStatusBar: Boolean = false
        ) {
            var hideBar =
                if (title == "素材库") {
                    true
                } else {
                    false
                }
            if (hideBar == false) {
                hideBar = hideStatusBar
            }

            context.startActivity(Intent(context, WebActivity::class.java).apply {
                putExtra("extra_url", url)
                putExtra("extra_title", title)
                putExtra("extra_hidestatusbar", hideBar)
            })
        }
    }

    private val mUrl by lazy { intent.getStringExtra("extra_url") }
    private val mTitle by lazy { intent.getStringExtra("extra_title") }
    private val isHideStatusBar by lazy { intent.getBooleanExtra("extra_hidestatusbar", false) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val webView = mWebView
        // Only a request made with the view's request code and a pending callback is handled.
        if (requestCode == webView.fileChooserRequestCode && webView.filePathCallback != null) {
            if (requestCode == webView.fileChooserRequestCode) {
                val results = mutableListOf<Uri>()
                // On cancel or no data, results stays empty and the callback still gets an empty
                // array, so the page is not left waiting.
                if (resultCode == RESULT_OK && data != null) {
                    // 处理多选文件数据
                    data.clipData?.let { clipData ->
                        for (i in 0 until clipData.itemCount) {
                            // Multiple picks come in clipData; a single pick comes in dataString
                            // and is appended after them.
                            results.add(clipData.getItemAt(i).uri)
                        }
                    }
                    // 处理单选文件数据
                    data.dataString?.let { uriString ->
                        results.add(uriString.toUri())
                    }
                }
                webView.filePathCallback!!.onReceiveValue(results.toTypedArray())
                // Cleared so the next chooser request can store a new callback.
                webView.filePathCallback = null
            }
        }
    }

    override fun onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotating back to portrait means fullscreen video is over, so the flag is reset to match.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 切换到竖屏
            mWebView.isFullscreen = false
        }
        // 切换屏幕方向时重新应用支持 edgeToEdge 的窗口
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    val binding: ActivityWebBinding by ViewBindingDelegate(ActivityWebBinding::class.java)

    private val mWebView: CommonWebView by lazy { CommonWebView(this) }

    fun getWebView(): CommonWebView {
        return mWebView
    }

    /**
     * Detaches the view from its parent and clears cache, history and the chrome client before
     * destroy, then calls super last.
     */
    override fun onDestroy() {
        val web = getWebView()
        web.parent?.run {
            (this as ViewGroup).removeView(web)
        }
        web.stopLoading()
        web.clearCache(true)
        web.clearHistory()
        web.webChromeClient = null
        web.removeAllViews()
        web.destroy()
        super.onDestroy()
    }

    override fun initView() {
        // - 告诉系统我们的应用处理系统窗口（WindowInsets),并且不希望系统自动应用默认的系统窗口 insets
        // - 也就是说，我们的应用希望自己全权负责处理系统窗口 insets，而 Android 系统本身不会自动对我们的应用视图进行任何
        //   自动的 insets 应用或调整。
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Passes ignoreInsets = false to getStatusBarOnly only when the hide flag was set.
        if (isHideStatusBar) {
            getStatusBarOnly(this) {
                this.ignoreInsets = false
            }
        }

        binding.stateBarName.text = mTitle
        // Add the webview.
        val web = mWebView
        val webViewContainer: ViewGroup = binding.webContainer
        web.parent?.run {
            web.removeView(web)
        }
        // The view is built lazily on first use here, then resumed once it is in the container.
        webViewContainer.addView(web)
        web.onResume()
        // Add the videoview.
        web.videoContainer = binding.videoContainer
        // Set internal client.
        web.webViewClient = web.client
        // Installs the view's own clients; until then the hooks below are not called by them.
        web.webChromeClient = web.chromeClient
        // 添加 js 接口。
        web.addJavascriptInterface(
            WebViewJsBridge(
                web.context,
                web,
                onBack = BindClientAction(web)
            ), "android"
        )

        // A title passed in the intent always wins; the page title is shown only when no title was
        // passed.
        web.onReceivedTitle = { title: String? ->
            if (mTitle.isNullOrEmpty()) {
                if (title.isNullOrEmpty() == false) {
                    binding.stateBarName.text = title
                }
            }
            if (title?.contains("万年历支付", ignoreCase = false) == true) {
                if (mTitle.isNullOrEmpty()) {
                    binding.stateBarName.text = title
                }
            }
        }
        // Progress updates the bar, which is hidden once loading reaches 100.
        web.onProgressChanged = { progress: Int ->
            binding.progress.progress = progress
            if (progress == 100) {
                ViewHelpers.gone(binding.progress)
            }
        }
        web.shouldOverrideUrlLoading = { url: String? ->
            // Only the app's own pages open here, where the bridge is; other sites go to the system.
            if (HostOverrideInterceptor.isAppUrl(url)) {
                loadUrl(url);
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }

        binding.titleGroup.apply {
            onBackClick = {
                onBackPressed()
            }
        }

        val url = mUrl
        if (!url.isNullOrEmpty()) {
            // A non-http URL is handed to another app and this activity closes; links starting
            // with facialyoga are kept inside this app's package, others start in a new task.
            if (url.startsWith("http") == false) {
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    if (url.startsWith("facialyoga")) {
                        intent.setPackage("com.melmenia.beloved")
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    val content_url = Uri.parse(url)
                    intent.setData(content_url)
                    startActivity(intent)
                } catch (e: Exception) {
                    // A failed launch is only logged; the activity still finishes.
                    e.printStackTrace()
                }
                finish()
                return
            }
        } else {
            finish()
        }
        loadUrl(mUrl);
    }

    /**
     * Null or empty URLs do nothing. Otherwise placeholders are replaced, the host override is
     * applied, and any exception is dropped.
     */
    fun loadUrl(url: String?) {
        kotlin.runCatching {
            if (url.isNullOrEmpty() == false) {
                ViewHelpers.gone(binding.progress)
                getWebView().loadUrl(HostOverrideInterceptor.overrideUrl(PlaceholderUtils.replacePlaceholders(url).orEmpty()))
                val hideTitle = (Uri.parse(url)
                    .getQueryParameter("nonavbar") == "1") || isHideStatusBar
                if (hideTitle) {
                    ViewHelpers.gone(binding.titleGroup)
                } else {
                    ViewHelpers.visible(binding.titleGroup)
                }
            }

        }
    }
}
