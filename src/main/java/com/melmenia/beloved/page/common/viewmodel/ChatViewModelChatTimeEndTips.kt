/*
 * Fetches the tips text for when chat time ends and shows it as a centered toast with white text
 * on a fixed background resource. On failure, the server message is shown through ToastHelper on
 * the main dispatcher instead. The network helper catches exceptions, so only isSuccess chooses
 * which toast appears.
 */
package com.melmenia.beloved.page.common.viewmodel

import android.graphics.Color
import android.view.Gravity
import app.coroutine.AppContext
import com.alibaba.fastjson.JSONObject
import app.compat.ToastUtils
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.chatTimeEndTipsRequest() {
    val apiResponse: ApiResponse<JSONObject> = chatTimeEndTipsApiCall()
    if (apiResponse.isSuccess) {
        try {
            var tips: String? = null
            tips = apiResponse.data?.getString("tips")
            // A missing tips field and an empty one get different placeholder texts, so the toast
            // always has text and the two cases can be told apart.
            if (tips == null) {
                tips = "toast null"
            } else if (tips.isEmpty()) {
                tips = "toast nothing"
            }
            ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .setTextColor(Color.WHITE)
                .setBgResource(2131231117)
                .show(tips)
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
private suspend fun chatTimeEndTipsApiCall(): ApiResponse<JSONObject> {
    return withContext(Dispatchers.IO) {
        val apiResponse = kotlin.runCatching {
            ApiServiceProvider.getApiService().chatTimeEndTips()
        }.onFailure {
            LogHelper.v("c错误报告" + it?.message, "LogUtils_OkHttp_Fail")
            it?.printStackTrace()
        }.getOrNull()
        LogHelper.v("--" + apiResponse?.code + "--解析数据" + apiResponse, "apiCallT")
        // Codes 401 and 410 add a warning log and, when AppContext.instance is set, a call to
        // QASelectListener.startTokenOutLogin(); other codes pass through untouched.
        if (apiResponse?.code == 401 || apiResponse?.code == 410) {
            LogHelper.w("解析数据" + apiResponse, "apiCallTo22")
            if (AppContext.instance != null) {
                com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener.startTokenOutLogin()
            }
        }
        apiResponse ?: ApiResponse()
    }
}
