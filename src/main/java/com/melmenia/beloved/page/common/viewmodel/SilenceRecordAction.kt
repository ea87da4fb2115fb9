/*
 * Passive-mode counterpart of the chat-reply request: it emits the step pair and the grown buffer
 * through the flows held by streamingStartPassive and streamingTextPassive, then posts the step,
 * the scene, a fixed type 2 and an optional id. A successful body is streamed by
 * processStreamingResponsePassive, while an unsuccessful response or a thrown exception is only
 * logged.
 */
package com.melmenia.beloved.page.common.viewmodel

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.core.LoadState
import com.melmenia.core.LoadStatus

/**
 * 被动模式-发送对话请求并处理流式回复
 */
class SilenceRecordAction(
    private val viewModel: ChatViewModel,
    private val step: Int,
    private val stepType: String,
    private val id: Int,
    private val scene: Int
) {
    suspend operator fun invoke() {
        viewModel.streamingStartPassive.value.emit(Pair(step, stepType))
        viewModel.streamBuffer.append("...")
        val newText = viewModel.streamBuffer.toString()
        viewModel.streamingTextPassive.value.emit(newText)
        val json = JSONObject()
        // An id of -1 leaves the id key out of the request entirely.
        if (id != -1) {
            json.put("id", id)
        }
        json.put("scene", scene)
        json.put("type", 2)
        json.put("step", step)
        try {
            val response = ApiServiceProvider.apiService.chatReply(json)
            if (response.isSuccessful) {
                viewModel.loadState.postValue(LoadStatus(LoadState.SUCCESS))
                response.body()?.let { body ->
                    viewModel.processStreamingResponsePassive(body.source(), step, stepType)
                }
            } else {
                Log.e("许愿流程", " " + response.message())
            }
        } catch (e: Exception) {
            Log.e("许愿流程", " " + e.message)
        }
    }
}
