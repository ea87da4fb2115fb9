/*
 * Sends the parameters to changeMobile on Dispatchers.IO and reports the outcome through
 * codeResult as a Triple of a status flag, a server code and a message. A thrown call is turned
 * into a response by i1_2.h, so network errors and server errors reach the same failure branch.
 */
package com.melmenia.beloved.page.login.vm

import androidx.fragment.app.i1_2

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.net.helper.ApiResponse

import app.compat.CompatUtils
import app.coroutine.AppContext
import app.compat.ToastUtils

import kotlinx.coroutines.Dispatchers

suspend fun LoginViewModel.bindOrChangeMobileRequest(params: JSONObject) {
    val response = CompatUtils.withContextCompat(Dispatchers.IO) {
        val result = kotlin.runCatching {
            ApiServiceProvider.getApiService().changeMobile(params)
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
        // Never hands back null: a missing response becomes an empty ApiResponse, which the caller
        // then checks with isSuccess.
        return@withContextCompat apiCall ?: ApiResponse<JSONObject>()
    }


    if (!response.isSuccess) {
        // Flag 0 marks failure and carries the server code, e.g. Triple(0, 410, message); the
        // success path below posts flag 1 with code 0.
        codeResult.postValue(Triple(0, response.code, response?.message.toString()))
        ToastUtils.show(response?.message)
        return
    }

    // 解析数据
    response.data?.let { JSONObject(it) }
    codeResult.postValue(Triple(1, 0, "成功" ))

}
