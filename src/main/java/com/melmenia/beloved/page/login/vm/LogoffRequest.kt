/*
 * Deletes the account through logoff on Dispatchers.IO. Only when the server reports success does
 * it wipe local state: the analytics identity, the saved user info and both MMKV stores, and it
 * broadcasts the logged-out flag on EventBus. A failed call returns silently and leaves every
 * local value untouched; only a success posts to logoutResult.
 */
package com.melmenia.beloved.page.login.vm

import androidx.fragment.app.i1_2

import cn.thinkingdata.analytics.TDAnalytics

import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.beloved.config.MMKVConstantsHolder
import com.melmenia.beloved.page.login.manager.AccountManager
import com.melmenia.beloved.utils.preference.MmkvProvider
import com.melmenia.core.event.LoginStateEvent
import com.melmenia.net.helper.ApiResponse
import com.melmenia.report.thinkingdata.ThinkingDataReporter

import app.compat.CompatUtils
import app.coroutine.AppContext

import eventbus.EventBus

import kotlinx.coroutines.Dispatchers

suspend fun LoginViewModel.logoffRequest() {

    val response = CompatUtils.withContextCompat(Dispatchers.IO) {
        val result = kotlin.runCatching {
            ApiServiceProvider.getApiService().logoff()
        }
        val apiCall: ApiResponse<Any>?
        if (result.isSuccess) {
            apiCall = result.getOrNull()
        } else {
            val e = i1_2.t(StringBuilder("c错误报告"), result.exceptionOrNull()?.message, "LogUtils_OkHttp_Fail", result)
            e?.printStackTrace()
            apiCall = i1_2.h(result)
        }

        i1_2.z(StringBuilder("--"), apiCall?.code, "--解析数据", apiCall, "apiCallT")
        if (apiCall?.code == 401 || apiCall?.code == 410) {
            i1_2.v(apiCall, "解析数据", "apiCallTo22")
            if (AppContext.instance != null) {
                QASelectListener.startTokenOutLogin()
            }
        }
        return@withContextCompat apiCall ?: ApiResponse<Any>()

    }

    if (!response?.isSuccess!!) {
        return
    }

    AccountManager.run {
        // 清除登录信息
        val userId = ThinkingDataReporter.distinctId
        // The analytics reset and the TDAnalytics logout run only while the reporter is enabled;
        // the rest of the cleanup runs either way.
        if (ThinkingDataReporter.isEnabled()) {
            ThinkingDataReporter.reset()

            // 清除登录ID
            TDAnalytics.logout()
        }

        // 保存用户信息为 null
        saveUserInfo(null)
        // The channel is keyed by the event class name, so subscribers listen on LoginStateEvent's
        // name; false announces the logged-out state.
        EventBus.get(LoginStateEvent::class.java.name).post(LoginStateEvent(false))

        // Both key-value stores are cleared completely, not just their login keys.
        MmkvProvider.instance.value.clear()
        MMKVConstantsHolder.instance.clear()

    }
    logoutResult.postValue(response)
}
