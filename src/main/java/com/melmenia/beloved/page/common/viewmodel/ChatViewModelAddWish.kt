/*
 * Sends the text of a new wish to the server and, on success, stores the id of the returned wish
 * object in the view model's lastStep. A failed response shows its message as a toast, switching
 * to the main dispatcher first because the request runs on IO. Exceptions from the network call
 * are caught inside the helper, so the caller only branches on isSuccess.
 */
package com.melmenia.beloved.page.common.viewmodel

import app.coroutine.AppContext
import com.alibaba.fastjson.JSONObject
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.compat.ToastUtils

internal suspend fun ChatViewModel.addWishRequest(content: String) {
    val object1 = JSONObject()
    object1["content"] = content
    val apiResponse: ApiResponse<JSONObject> = addWishApiCall(object1)
    if (apiResponse.isSuccess) {
        try {
            // If the data has no wish object or that object has no id, the exception is caught
            // below and only printed, and lastStep keeps its earlier value.
            val `object` = JSONObject(apiResponse.data).getJSONObject("wish")
            lastStep = `object`.getInteger("id")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        withContext(Dispatchers.Main) {
            ToastUtils.show(apiResponse.message.toString())
        }
    }
}

// Runs the request on the IO dispatcher; a failed call yields an empty ApiResponse.
private suspend fun addWishApiCall(params: JSONObject): ApiResponse<JSONObject> {
    return withContext(Dispatchers.IO) {
        val apiResponse = kotlin.runCatching {
            ApiServiceProvider.getApiService().addWish(params)
        }.onFailure {
            LogHelper.v("c错误报告" + it?.message, "LogUtils_OkHttp_Fail")
            it?.printStackTrace()
        }.getOrNull()
        LogHelper.v("--" + apiResponse?.code + "--解析数据" + apiResponse, "apiCallT")
        // Codes 401 and 410 get an extra warning log and, when AppContext.instance is set, a call
        // to QASelectListener.startTokenOutLogin(); the response is still returned unchanged.
        if (apiResponse?.code == 401 || apiResponse?.code == 410) {
            LogHelper.w("解析数据" + apiResponse, "apiCallTo22")
            if (AppContext.instance != null) {
                com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener.startTokenOutLogin()
            }
        }
        apiResponse ?: ApiResponse()
    }
}
