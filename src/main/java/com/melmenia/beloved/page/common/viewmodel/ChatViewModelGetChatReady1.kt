/*
 * Starts one streamed chat step. It first emits the step and stepType pair, then a "..."
 * placeholder, and only then posts the request. On HTTP 200 it marks loading as succeeded and
 * passes the body's source to processStreamingResponse. Any other status, or any exception, is
 * only logged.
 */
package com.melmenia.beloved.page.common.viewmodel

import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.core.LoadState
import com.melmenia.core.LoadStatus

suspend fun ChatViewModel.getChatReady(step: Int, stepType: String, id: Int, scene: Int, type: Int) {
    passiveTextFlow.emit(step to stepType)
    // The placeholder is appended to streamBuffer, so any earlier buffered text stays in front of
    // it.
    streamBuffer.append("...")
    streamingTextFlow.emit(streamBuffer.toString())
    val postData = JSONObject()
    // An id of -1 means the request carries no id field.
    if (id != -1) {
        postData["id"] = id
    }
    postData["scene"] = scene
    postData["type"] = type
    postData["step"] = step
    try {
        val response = ApiServiceProvider.getApiService().chatReady(
            postData
        )
        if (response.code() == 200) {
            loadState.postValue(LoadStatus(LoadState.SUCCESS))
            response.body()?.let { body ->
                val source = body.source()
                processStreamingResponse(source,step, stepType)
            }
        } else {
            Log.e("篝火聊天3", " "+response.message())
        }
    } catch (e: Exception) {
        Log.e("篝火聊天4", " "+e.message)
    }
}
