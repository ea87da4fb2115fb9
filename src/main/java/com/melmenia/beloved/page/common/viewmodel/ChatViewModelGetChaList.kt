/*
 * Fetches one page of chat records for a mood record, given a page number and page size, and
 * returns the response without reading its data. A thrown error is logged and not rethrown, so
 * callers must check the returned response rather than catch exceptions. Codes 401 and 410 also
 * log a warning and call QASelectListener.startTokenOutLogin() when AppContext.instance is set.
 */
package com.melmenia.beloved.page.common.viewmodel

import app.coroutine.AppContext
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.beloved.page.chat.model.ChatInfoList
import com.melmenia.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the request on the IO dispatcher; a failed call yields an empty ApiResponse.
internal suspend fun getChaListApiCall(
    moodRecordId: Int,
    page: Int,
    size: Int
): ApiResponse<ChatInfoList> {
    return withContext(Dispatchers.IO) {
        val apiResponse = kotlin.runCatching {
            ApiServiceProvider.getApiService().getChatList(moodRecordId, page, size)
        }.onFailure {
            LogHelper.v("c错误报告" + it?.message, "LogUtils_OkHttp_Fail")
            it?.printStackTrace()
        }.getOrNull()
        // This line is logged even when the call threw, and then it shows null for both the code
        // and the response.
        LogHelper.v("--" + apiResponse?.code + "--解析数据" + apiResponse, "apiCallT")
        if (apiResponse?.code == 401 || apiResponse?.code == 410) {
            LogHelper.w("解析数据" + apiResponse, "apiCallTo22")
            if (AppContext.instance != null) {
                com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener.startTokenOutLogin()
            }
        }
        apiResponse ?: ApiResponse()
    }
}
