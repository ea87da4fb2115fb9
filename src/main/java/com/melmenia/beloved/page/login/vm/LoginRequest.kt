/*
 * Logs in with the given parameters on Dispatchers.IO and drives the screen through loadState. A
 * failure sets FAILED and sends an analytics event; a success stores the account and then sets
 * SUCCESS. On success, bindResult also tells observers whether the user's qaStatus equals 2.
 */
package com.melmenia.beloved.page.login.vm

import com.blankj.utilcode.util.GsonUtils
import android.util.Log

import androidx.fragment.app.i1_2

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.beloved.page.login.manager.AccountManager
import com.melmenia.beloved.page.login.model.UserInfoModel
import com.melmenia.core.LoadState
import com.melmenia.core.LoadStatus
import com.melmenia.net.helper.ApiResponse
import com.melmenia.report.thinkingdata.ThinkingDataReporter

import app.compat.CompatUtils
import app.compat.ToastUtils
import app.coroutine.AppContext

import kotlinx.coroutines.Dispatchers

suspend fun LoginViewModel.loginRequest(loginParam: JSONObject) {
    val response = CompatUtils.withContextCompat(Dispatchers.IO) {
        val result = kotlin.runCatching {
            ApiServiceProvider.getApiService().login(loginParam)
        }
        val apiCall: ApiResponse<UserInfoModel>?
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
        return@withContextCompat apiCall ?: ApiResponse<UserInfoModel>()
    }

    if (!response?.isSuccess!!) {
        ToastUtils.show(response?.message)

        // thinking 登录失败统计
        loginMode++
        ThinkingDataReporter.track("login_failuer") {
            put("error_msg", response.message.toString())
            put("attempt_times", loginMode.toString())
        }

        loadState.postValue(LoadStatus(LoadState.FAILED))
        // Two toasts are shown on failure: the server message first, then this generic retry
        // prompt.
        ToastUtils.show("登录失败，请重试~")

        return
    }
    Log.e("获取登录信息", "qaStatus=" + response?.data?.qaStatus)

    // 保存账号信息
    AccountManager.saveUserInfo(response.data)
    bindResult.postValue(response?.data?.qaStatus == 2)


    loadState.postValue(LoadStatus(LoadState.SUCCESS))

}
