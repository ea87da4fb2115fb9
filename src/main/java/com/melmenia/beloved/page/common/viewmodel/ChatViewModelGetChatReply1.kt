/*
 * Sends the user's content as chat step 3 of type "fire_chat". It shows the placeholder first,
 * then streams the reply through processStreamingResponse.
 */
package com.melmenia.beloved.page.common.viewmodel

import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.core.LoadState
import com.melmenia.core.LoadStatus

suspend fun ChatViewModel.getChatReply(id: Int, content: String, scene: Int, type: Int) {
    passiveTextFlow.emit(3 to "fire_chat")
    streamBuffer.append("...")
    streamingTextFlow.emit(streamBuffer.toString())
    val postData = JSONObject().apply {
        this["id"] = id
        this["content"] = content
        this["scene"] = scene
        this["type"] = type
        this["step"] = 3
        // sendEnabled is sent as isFirst and is cleared after the first successful response, so
        // later calls send false until it is set again.
        this["isFirst"] = sendEnabled
    }
    try {
        val response = ApiServiceProvider.getApiService().chatReply(
            postData
        )
        // Unlike getChatReady, any 2xx status counts as success here, not only 200.
        if (response.isSuccessful) {
            sendEnabled = false
            loadState.postValue(LoadStatus(LoadState.SUCCESS))
            response.body()?.let { body ->
                val source = body.source()
                processStreamingResponse(source,3, "fire_chat")
            }
        } else {
            Log.e("篝火聊天-getChatReply", " "+response.message())
        }
    } catch (e: Exception) {
        Log.e("篝火聊天-getChatReply", " "+e.message)
    }
}
