/*
 * Asks the server for a chat reply at one step and streams it into the shared ChatViewModel.
 * Invoking it first emits the step pair and the grown stream buffer, so observers react before the
 * network call. Only a successful response sets the load state and passes the body source to
 * processStreamingResponse.
 */
package com.melmenia.beloved.page.common.viewmodel

import com.alibaba.fastjson.JSONObject
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.core.LoadState
import com.melmenia.core.LoadStatus

/**
 * 主动模式-发送对话请求并处理流式回复
 */
class PositiveFeedbackAction(
    private val viewModel: ChatViewModel,
    private val step: Int,
    private val stepType: String,
    private val id: Int,
    private val scene: Int,
    private val recordType: Int?
) {
    suspend operator fun invoke() {
        viewModel.passiveTextFlow.emit(Pair(step, stepType))
        // The buffer is only appended to here, never reset, so the emitted text keeps whatever
        // earlier calls left in it.
        viewModel.streamBuffer.append("...")
        val newText = viewModel.streamBuffer.toString()
        viewModel.streamingTextFlow.emit(newText)
        val json = JSONObject()
        if (id != -1) {
            json.put("id", id)
        }
        json.put("scene", scene)
        json.put("type", recordType)
        json.put("step", step)
        try {
            val response = ApiServiceProvider.apiService.chatReply(json)
            if (response.isSuccessful) {
                viewModel.loadState.postValue(LoadStatus(LoadState.SUCCESS))
                response.body()?.let { body ->
                    viewModel.processStreamingResponse(body.source(), step, stepType)
                }
            }
        } catch (e: Exception) {
            // 请求失败时不做处理
        }
    }
}
