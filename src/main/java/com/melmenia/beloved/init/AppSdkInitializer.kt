/*
 * Starts the third-party SDKs: ThinkingData analytics, WeChat (App.wxApi) and StarrySky music
 * (the app.music service binding); the Getui one-click login stand-in needs no start. Called only
 * once the privacy agreement is stored: from App at start when it already is, or from the privacy
 * dialog's agree button. Runs once per process.
 */
package com.melmenia.beloved.init

import app.music.MusicPlayerManager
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
        // StarrySky: the music service binding needs the Application and follows the activities
        MusicPlayerManager.application = app
        app.registerActivityLifecycleCallbacks(MusicPlayerManager.activityTracker)
        MusicPlayerManager.bindMusicService()
        Timber.i("SDKs initialised")
    }
}
