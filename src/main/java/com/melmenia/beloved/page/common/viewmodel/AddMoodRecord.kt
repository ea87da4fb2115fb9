/*
 * Posts a mood-bubble record to the server on the IO dispatcher and acts on the returned id. A
 * thrown call is caught by runCatching, and a null response is replaced by an empty ApiResponse,
 * so the code after withContext always gets an object to test. On success the id becomes stepIndex
 * and goes either to wishLiveData when isGuidAdd is true or into getChatReady; otherwise the
 * server message is shown as a toast.
 */
package com.melmenia.beloved.page.common.viewmodel

import android.util.Log
import androidx.fragment.app.i1_2
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.net.helper.ApiResponse
import app.compat.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutine.AppContext

// 添加气泡
suspend fun ChatViewModel.addMoodRecord(
    isGuidAdd: Boolean, recordType: Int, scene: Int, mood: Int,
    opportunity: Int, bubbleContent: String, bubblePrompt: String
) {
    val params = JSONObject().apply {
        put("scene", scene)
        put("mood", mood)
        put("type", recordType)
        put("opportunity", opportunity)
        put("bubbleContent", bubbleContent)
        // An empty bubblePrompt leaves the key out rather than sending an empty value.
        if (bubblePrompt.isNotEmpty()) {
            put("bubblePrompt", bubblePrompt)
        }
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
            // e_2.u runs only for a 401 or 410 while AppContext.instance is non-null.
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
            Log.e(" okhttp.OkHttpClient", id.toString())
            // If the data has no id, id!! throws, the catch below swallows it, and neither
            // stepIndex nor any LiveData changes.
            stepIndex = id!!
            if (isGuidAdd) {
                wishLiveData.postValue(id)
            } else {
                getChatReady(1, recordType, "pre", 2, stepIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        ToastUtils.show(request.message.toString())
    }
}
