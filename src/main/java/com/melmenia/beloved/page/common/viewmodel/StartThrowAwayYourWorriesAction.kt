/*
 * Submits worry text for a mood record to the throwAwayYourWorries endpoint and streams the reply
 * through the active flows. Unlike the chat actions, it emits no step pair first, only the grown
 * buffer, and it always sends the id, the content and the given step. A successful body is handed
 * to processStreamingResponse, while error responses and exceptions are only logged.
 */
package com.melmenia.beloved.page.common.viewmodel

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.core.LoadState
import com.melmenia.core.LoadStatus

/**
 * 丢掉烦恼-提交烦恼内容并处理流式回复
 */
class StartThrowAwayYourWorriesAction(
    private val viewModel: ChatViewModel,
    private val moodRecordId: Int,
    private val step: Int,
    private val content: String,
    private val stepType: String
) {
    suspend operator fun invoke() {
        // Emits before the request, so collectors update while the request is still pending.
        viewModel.streamBuffer.append("...")
        val newText = viewModel.streamBuffer.toString()
        viewModel.streamingTextFlow.emit(newText)
        val json = JSONObject()
        json.put("id", moodRecordId)
        json.put("scene", 2)
        json.put("type", 4)
        json.put("step", step)
        json.put("content", content)
        try {
            val response = ApiServiceProvider.apiService.throwAwayYourWorries(json)
            if (response.isSuccessful) {
                viewModel.loadState.postValue(LoadStatus(LoadState.SUCCESS))
                response.body()?.let { body ->
                    viewModel.processStreamingResponse(body.source(), step, stepType)
                }
            } else {
                Log.e("篝火聊天5", " " + response.message())
            }
        } catch (e: Exception) {
            Log.e("篝火聊天3", " " + e.message)
        }
    }
}
