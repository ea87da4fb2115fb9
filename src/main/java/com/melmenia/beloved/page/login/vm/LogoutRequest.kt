/*
 * Logs out through logout on Dispatchers.IO. On success it posts the response to loginResult,
 * resets the QA and SuiSui preferences and then clears the saved user info. Unlike logoffRequest,
 * it keeps both MMKV stores and the analytics identity, and a failed call returns without changing
 * anything.
 */
package com.melmenia.beloved.page.login.vm

import androidx.fragment.app.i1_2

import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.beloved.page.login.manager.AccountManager
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.net.helper.ApiResponse

import app.compat.CompatUtils
import app.coroutine.AppContext

import kotlinx.coroutines.Dispatchers

suspend fun LoginViewModel.logoutRequest() {
    val response = CompatUtils.withContextCompat(Dispatchers.IO) {
        val result = kotlin.runCatching {
            ApiServiceProvider.getApiService().logout()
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

    // The result goes to loginResult, not logoutResult, and is posted before the resets below run.
    loginResult.postValue(response)
    // 重置为未完成
    AccountManager.run {
        AppPreferences.isQABeforeCompleted = false
        AppPreferences.isQACompleted = false
        // Zero clears both SuiSui trigger times, and the click flag is reset alongside them.
        AppPreferences.suiSuiTriggerSysTime = 0L
        AppPreferences.suiSuiShowTriggerTime = 0
        AppPreferences.suiSuiTriggerClick = false
        // This stores the four-letter string "null", not a null value, so the preference stays a
        // non-null string.
        AppPreferences.suiSuiTriggerTimePeriod = "null"
        // 清除登录信息
        saveUserInfo(null)

    }
}
