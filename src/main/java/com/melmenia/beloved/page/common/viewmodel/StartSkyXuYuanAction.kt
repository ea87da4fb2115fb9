/*
 * Opens a chat for one record with a fixed step 0 and stepType sky_chat, using the same active
 * flows as the other actions. Observers get the step pair and the grown buffer before the request
 * goes out. A successful body goes to processStreamingResponse, while failures are only logged.
 */
package com.melmenia.beloved.page.common.viewmodel

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.core.LoadState
import com.melmenia.core.LoadStatus

/**
 * 星空许愿-发起对话请求
 */
class StartSkyXuYuanAction(
    private val viewModel: ChatViewModel,
    private val id: Int,
) {
    suspend operator fun invoke() {
        val step = 0
        val stepType = "sky_chat"
        viewModel.passiveTextFlow.emit(Pair(step, stepType))
        viewModel.streamBuffer.append("...")
        val newText = viewModel.streamBuffer.toString()
        viewModel.streamingTextFlow.emit(newText)
        val json = JSONObject()
        // The id is always sent here, even when it is -1, unlike the actions that skip it.
        json.put("id", id)
        json.put("scene", 1)
        json.put("type", 3)
        json.put("step", step)
        try {
            val response = ApiServiceProvider.apiService.chatReply(json)
            if (response.isSuccessful) {
                viewModel.loadState.postValue(LoadStatus(LoadState.SUCCESS))
                response.body()?.let { body ->
                    viewModel.processStreamingResponse(body.source(), step, stepType)
                }
            } else {
                Log.e("许愿流程", " " + response.message())
            }
        } catch (e: Exception) {
            Log.e("许愿流程", " " + e.message)
        }
    }
}
