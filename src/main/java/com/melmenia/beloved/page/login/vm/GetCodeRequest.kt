/*
 * Requests an SMS verification code through getPhoneCode on Dispatchers.IO, with the same error
 * and 401/410 handling as the other requests here. On success, if the payload holds a non-empty
 * code, that code is posted on the "event_get_view_code" EventBus channel and a toast confirms the
 * send. On failure the server message is toasted instead.
 */
package com.melmenia.beloved.page.login.vm

import androidx.fragment.app.i1_2

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.net.helper.ApiResponse

import app.compat.CompatUtils
import app.compat.ToastUtils
import app.coroutine.AppContext

import eventbus.EventBus

import kotlinx.coroutines.Dispatchers

suspend fun LoginViewModel.getCodeRequest(params: JSONObject) {
    val response = CompatUtils.withContextCompat(Dispatchers.IO) {
        val result = kotlin.runCatching {
            ApiServiceProvider.getApiService().getPhoneCode(params)
        }
        val apiCall: ApiResponse<JSONObject>?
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
        return@withContextCompat apiCall ?: ApiResponse<JSONObject>()
    }
    if (response?.isSuccess == true) {
        // Parsing errors are swallowed, so the confirmation toast below still appears even when
        // the payload is missing or malformed.
        try {
            val jsonObject = JSONObject(response.data)
            if (!jsonObject.getString("code").isNullOrEmpty()) {
                // 发送验证码
                EventBus.get("event_get_view_code").post(jsonObject.getString("code"))
            }

        } catch (e: Exception) {
        }

        ToastUtils.show("短信已发送")

    } else {
        // A null message is shown as the text "null", because toString on a nullable value yields
        // that string.
        ToastUtils.show(response.message.toString())


    }
}
