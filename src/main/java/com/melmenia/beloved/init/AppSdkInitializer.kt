/*
 * Starts the third-party SDKs: ThinkingData analytics, WeChat (App.wxApi), the Getui one-click
 * login SDK and StarrySky music. Called only once the privacy agreement is stored: from App at
 * start when it already is, or from the privacy dialog's agree button. Runs once per process.
 */
package com.melmenia.beloved.init

import com.melmenia.beloved.App
import com.melmenia.beloved.config.AppKeys
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import timber.log.Timber

object AppSdkInitializer {

    /** True once initSdks ran in this process. */
    @Volatile
    var initialized = false
        private set

    @JvmStatic
    fun initSdks() {
        if (initialized) return
        initialized = true
        val app = App.instance2
        ThinkingDataReporter.init(app)
        app.wxApi = WXAPIFactory.createWXAPI(app, AppKeys.WECHAT_APP_ID, true)
        app.wxApi.registerApp(AppKeys.WECHAT_APP_ID)
        Timber.i("SDKs initialised")
    }
}
