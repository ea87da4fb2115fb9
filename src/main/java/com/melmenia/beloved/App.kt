/*
 * Application entry point. It publishes itself through instance2 and plants the Timber tree.
 * Outside the :pushcore and :pushservice processes it also initialises MMKV, and it starts the
 * other SDKs through AppSdkInitializer only when the protocol agreement is stored.
 */
package com.melmenia.beloved

import android.content.Context
import androidx.multidex.MultiDex
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import com.melmenia.beloved.config.AgreeProtocolPrefs
import com.melmenia.beloved.init.AppSdkInitializer
import com.melmenia.beloved.page.setting.activity.SettingHelper
import com.melmenia.core.BaseApp
import logging.AppLogTree
import process.ProcessUtils
import timber.log.Timber

class App : BaseApp() {

    companion object {
        lateinit var instance2: App
    }

    lateinit var wxApi: IWXAPI


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the later steps so that code they run can already reach App.instance2.
        instance2 = this
        Timber.plant(AppLogTree(0))
        //如果是推送相关的进程只初始化 推送相关  其他进程全部初始化
        if (!ProcessUtils.isProcess(this, ":pushcore") && !ProcessUtils.isProcess(this, ":pushservice")) {
            MMKV.initialize(SettingHelper.getApp())
            //初始化第三方库
            if (AgreeProtocolPrefs.agreeProtocol) {
                // When the flag is false the SDKs stay uninitialised, and nothing in this class
                // retries them later.
                AppSdkInitializer.initSdks()
            }
        }
    }

}
