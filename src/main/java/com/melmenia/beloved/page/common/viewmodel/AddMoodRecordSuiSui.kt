/*
 * Posts the same mood-bubble request as addMoodRecord on the IO dispatcher, with identical failure
 * handling and 401/410 session checks. The response is never null after withContext, since a
 * missing one becomes an empty ApiResponse. On success the returned id is stored as stepIndex and
 * posted to chatEventLiveData, with no guided branch and no getChatReady call; on failure the
 * server message is shown as a toast.
 */
package com.melmenia.beloved.page.common.viewmodel

import androidx.fragment.app.i1_2
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.net.helper.ApiResponse
import app.compat.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutine.AppContext

//气泡添加
suspend fun ChatViewModel.addMoodRecordSuiSUi(
    scene: Int, mood: Int, recordType: Int, opportunity: Int,
    bubbleContent: String, bubblePrompt: String
) {
    val params = JSONObject().apply {
        put("scene", scene)
        put("mood", mood)
        put("type", recordType)
        put("opportunity", opportunity)
        put("bubbleContent", bubbleContent)
        if (bubblePrompt.isNotEmpty()) put("bubblePrompt", bubblePrompt)
    }
    val request: ApiResponse<JSONObject> = withContext(Dispatchers.IO) {
        val result = runCatching { ApiServiceProvider.apiService.addMoodRecord(params) }
        val response: ApiResponse<JSONObject>? = if (result.isSuccess) {
            result.getOrNull()
        } else {
            // log the failure, then fall back to whatever the result still holds
            i1_2.t(StringBuilder("c错误报告"), result.exceptionOrNull()?.message, "LogUtils_OkHttp_Fail", result)
                ?.printStackTrace()
            i1_2.h(result)
        }
        i1_2.z(StringBuilder("--"), response?.code, "--解析数据", response, "apiCallT")
        // 401 / 410: the session is no longer valid
        if (response != null && response.code == 401 || response != null && response.code == 410) {
            i1_2.v(response, "解析数据", "apiCallTo22")
            // e_2.u is reached only for a 401 or 410 while AppContext.instance is non-null.
            if (AppContext.instance != null) {
                QASelectListener.startTokenOutLogin()
            }
        }
        response ?: ApiResponse()
    }
    if (request.isSuccess) {
        try {
            val json = JSONObject(request.data as? MutableMap<String, Any?>)
            val id = json.getInteger("id")
            // A missing id throws at id!!, is caught below, and leaves stepIndex and
            // chatEventLiveData untouched.
            stepIndex = id!!
            chatEventLiveData.postValue(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }else{
        ToastUtils.show(request.message.toString())
    }

}
