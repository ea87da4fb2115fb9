/*
 * Fetches today's chat count on the IO dispatcher, handling request errors here rather than
 * through apiCallToResponse. A thrown exception is logged and yields a null response, replaced by
 * a default ApiResponse. Codes 401 or 410 call QASelectListener.startTokenOutLogin(), but only while AppContext.instance is
 * non-null. On success the "count" field is stored in streamRetries and posted to moodLiveData.
 */
package com.melmenia.beloved.page.common.viewmodel

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.net.helper.ApiResponse

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.coroutine.AppContext
import app.compat.ToastUtils

suspend fun ChatViewModel.getChatCount() {
    val response = withContext(Dispatchers.IO) {
        val result = runCatching { ApiServiceProvider.getApiService().getTodayChatCount() }
        val apiResponse: ApiResponse<JSONObject>? = if (result.isSuccess) {
            result.getOrNull()
        } else {
            val exception = result.exceptionOrNull()
            Log.e("LogUtils_OkHttp_Fail", "c错误报告" + exception?.message)
            exception?.printStackTrace()
            result.getOrNull()
        }
        Log.e("apiCallT", "--" + apiResponse?.code + "--解析数据" + apiResponse)
        // Authorization failure codes
        if (apiResponse?.code == 401 || apiResponse?.code == 410) {
            Log.e("apiCallTo22", "解析数据" + apiResponse)
            if (AppContext.instance != null) {
                QASelectListener.startTokenOutLogin()
            }
        }
        // The fallback keeps the block's result non-null, so the success check below always has an
        // object to read.
        apiResponse ?: ApiResponse()
    }
    if (response.isSuccess) {
        try {
            val dataJson = JSONObject(response.data)
            // Any exception from reading count is only printed, so moodLiveData is not posted in
            // that case.
            streamRetries = dataJson.getInteger("count")
            moodLiveData.postValue(streamRetries)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        ToastUtils.show("${response.message}")
    }
}
