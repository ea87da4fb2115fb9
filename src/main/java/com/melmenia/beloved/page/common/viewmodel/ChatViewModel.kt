/*
 * Runs the chat requests on IO coroutines and turns the streamed server replies into accumulated
 * text and status values on shared flows. Most entry methods clear streamBuffer, stop the running
 * job through cancelRequests and keep the new coroutine in chatJob or silenceJob, so only one
 * stream writes to the buffer at a time. The companion stream readers take a BufferedSource in
 * chunks, strip newlines and pass JSON error bodies through setErrorCode. The active reader
 * reports on streamingTextFlow and statusFlow; the passive one reports on the private passive
 * flows, and can also parse an options list into SuiSuiModel items for moodListFlow. sendNow posts
 * a MainChatEvent on EventBus.
 */
package com.melmenia.beloved.page.common.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eventbus.EventBus
import com.melmenia.beloved.page.chat.model.ChatInfo
import com.melmenia.beloved.page.main.event.MainChatEvent
import com.melmenia.beloved.page.sky.model.SuiSuiModel
import com.melmenia.core.LoadStateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okio.Buffer
import okio.BufferedSource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChatViewModel : LoadStateViewModel() {


    var streamRetries = 0
    var lastStep = 0
    /**
     * cancelRequests stops only these two jobs, so work started without storing its Job
     * (startSkyXuYuan, getChaList, addWish, showChatTimeEndTips) keeps running after it.
     */
    private var chatJob: Job? = null
    private var silenceJob: Job? = null

    val replyLiveData = MutableLiveData<MutableList<ChatInfo>>()
    val stateLiveData = MutableLiveData<Int>()

    /**
     * Both stream readers and setErrorCode write here; it holds the whole reply so far, which is
     * why most request starters clear it before launching.
     */
    val streamBuffer = StringBuilder()
    /**
     * replay = 1 means a collector that subscribes late gets the latest accumulated text at once,
     * not every earlier chunk.
     */
    val streamingTextFlow: MutableSharedFlow<String> =
        MutableSharedFlow(replay = 1)
    val passiveTextFlow: MutableSharedFlow<Pair<Int, String>> =
        MutableSharedFlow(replay = 1)

    val passiveTextFlowCopy = passiveTextFlow
    val statusFlow: MutableSharedFlow<Pair<Int, String>> =
        MutableSharedFlow(replay = 1)
    val statusFlowCopy = statusFlow
    var pageNumber = 1
    var stepIndex = -1


    var maxRetries = 4


    var sendEnabled = true

    val moodLiveData = MutableLiveData<Int>()
    val wishLiveData = MutableLiveData<Any>()
    val chatEventLiveData = MutableLiveData<Any>()


    /**
     * loadChatCount -> getChatCount
     */
    fun loadChatCount() {
        viewModelScope.launch(Dispatchers.IO) {
            getChatCount()
        }
    }


    /**
     * startThrowAwayYourWorries ->  throwAwayYourWorries去除烦恼
     */
    fun startThrowAwayYourWorries(scene: Int, recordType: Int, content: String) {
        streamBuffer.clear()
        cancelRequests()
        // Stored in chatJob so the next request or cancelRequests cancels this stream.
        chatJob = viewModelScope.launch(Dispatchers.IO) {
            StartThrowAwayYourWorriesAction(this@ChatViewModel, scene, recordType, content, "river_chat")()
        }
    }


    /**
     * sendWorriesContent -> throwAwayYourWorries: the worry text of a river step for the record id
     */
    fun sendWorriesContent(id: Int, step: Int, content: String) = startThrowAwayYourWorries(id, step, content)


    /**
     * startSkyXuYuan -> skyXuYuan在天空许愿
     */
    fun startSkyXuYuan(scene: Int) {
        streamBuffer.clear()
        cancelRequests()
        chatJob = viewModelScope.launch(Dispatchers.IO) {
            StartSkyXuYuanAction(this@ChatViewModel, scene)()
        }
    }


    fun getChaList(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            getChaList(id, 1, 1000)
        }
    }


    fun silenceRecord() {
        streamBuffer.clear()
        cancelRequests()
        // Kept in silenceJob rather than chatJob, but cancelRequests clears both, so starting any
        // chat request stops it.
        silenceJob = viewModelScope.launch(Dispatchers.IO) {
            SilenceRecordAction(this@ChatViewModel, 1, "step_silence_record", -1, 1)()
        }
    }



    /**
     * Only text that starts with "{" and ends with "}" is parsed. Returns true when code 500, 401
     * or 410 was handled. It returns false for any other code, a missing code, text that isn't
     * JSON or JSON that fails to parse. streamType 2 sends results to the passive flows; any other
     * value sends them to streamingTextFlow and statusFlow.
     */
    suspend fun setErrorCode(event: String, chatStatus: String, streamType: Int): Boolean {
        if (event.startsWith("{") && event.endsWith("}")) {
            try {
                val json = JSONObject(event)

                Log.e("聊天出现问题", "收到401未授权错误: ${json.optString("msg", "请先登录")}")

                // 解析 code 字段
                if (json.has("code")) {
                    val code = json.optInt("code")

                    when (code) {
                        // The buffer is replaced, not appended to, so text streamed earlier is
                        // dropped and the error message becomes the shown reply.
                        500 -> {
                            // 错误 500：网络出现问题
                            val errorMessage = json.optString("msg", "网络出现问题啦")
                            streamBuffer.clear()
                            streamBuffer.append(errorMessage)

                            if (streamType == 2) {
                                // 主动推送，展示
                                _streamingTextPassive.emit(streamBuffer.toString())
                            } else {
                                streamingTextFlow.emit(streamBuffer.toString())

                            }

                            return true
                        }

                        // 401 and 410 emit no text, only status 15 paired with chatStatus. For
                        // example, {"code":410} with streamType 1 emits (15, chatStatus) on
                        // statusFlow and returns true.
                        401 -> {
                            // 错误401：未登录或者登录过期
                            val errorMessage = json.optString("msg", "请先登录")

                            if (streamType == 2) {
                                _streamingCompletePassive.emit(Pair(15, chatStatus))
                            } else {
                                statusFlow.emit(Pair<Int, String>(15, chatStatus))
                            }
                            return true
                        }

                        410 -> {
                            val errorMessage = json.optString("msg", "请先登录")

                            if (streamType == 2) {
                                _streamingCompletePassive.emit(Pair(15, chatStatus))
                            } else {
                                statusFlow.emit(Pair<Int, String>(15, chatStatus))
                            }
                            return true
                        }

                        else -> {
                            return false
                        }
                    }
                }
            } catch (e: JSONException) {
                // JSON解析失败，说明不是标准的JSON格式，继续正常处理
                Log.e("篝火聊天", "解析JSON失败", e)
            }
        }

        return false

    }


    /**
     * cancelRequests中断任务
     */
    fun cancelRequests() {

        // Cancelling and then nulling makes a second call a no-op for this job.
        chatJob?.cancel()
        chatJob = null

        silenceJob?.cancel()
        silenceJob = null
    }


    fun addMoodRecord(
        bubbleContent: String,
        chatId: Int,
        chatType: Int,
        isTrue: Boolean = false,
        bubblePrompt: String = "",
        step: Int = 1,
        mainChatId: Int = 0
    ) {
        // Unlike getChatReply, this doesn't clear streamBuffer before launching.
        cancelRequests()
        chatJob = viewModelScope.launch(Dispatchers.IO) {
            addMoodRecord(
                isTrue,
                chatId,
                mainChatId,
                chatType,
                step,
                bubbleContent,
                bubblePrompt
            )
        }
    }




    fun addMoodRecordSuiSui(moodId: Int, bubbleContent: String, step: Int,
                            bubblePrompt: String?) {
        cancelRequests()
        chatJob = viewModelScope.launch(Dispatchers.IO) {
            // Scene 1 (the campfire) and record type 2 (the passive options) are fixed for this path.
            addMoodRecordSuiSUi(1, moodId, 2, step, bubbleContent, bubblePrompt ?: "")
        }
    }


    fun addWish(content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            addWishRequest(content)
        }
    }


    fun showChatTimeEndTips() {
        viewModelScope.launch(Dispatchers.IO) {
            chatTimeEndTipsRequest()
        }
    }




    fun getChatReply(sceneId: Int, recordId: Int, content: String) {
        streamBuffer.clear()
        cancelRequests()
        chatJob = viewModelScope.launch(Dispatchers.IO) {
            getChatReply(recordId, content, sceneId, 1)
        }
    }

    fun getChatReady(
        moodId: Int = 1,
        scene: Int,
        stepType: String = "pre",
        recordType: Int,
        chatType: Int = -1
    ) {
        streamBuffer.clear()
        cancelRequests()
        chatJob = viewModelScope.launch(Dispatchers.IO) {
            getChatReady(recordType, stepType, chatType, scene, moodId)
        }
    }

    fun sendPositiveFeedback(scene: Int, recordType: Int?, moodId: Int, step: Int,
                             stepTips: String?) {
        streamBuffer.clear()
        cancelRequests()
        // The step and its tips are passed first, ahead of moodId, scene and recordType, to match
        // the order positiveFeedbackBody takes.
        silenceJob = viewModelScope.launch(Dispatchers.IO) {
            PositiveFeedbackAction(this@ChatViewModel, step, stepTips ?: "", moodId, scene, recordType)()
        }
    }








    /** The stream readers of the companion, read into this model. */
    suspend fun processStreamingResponse(reader: BufferedSource, chatType: Int, chatStatus: String) =
        processStreamingResponse(this, reader, chatType, chatStatus)

    suspend fun processStreamingResponsePassive(reader: BufferedSource, chatType: Int, chatStatus: String) =
        processStreamingResponsePassive(this, reader, chatType, chatStatus)

    /** The ready step of a scene: its opening reply, streamed like a chat reply. */
    fun startChatReady(scene: Int, stepType: String?, moodId: Int = 1) =
        getChatReady(moodId, scene, stepType ?: "pre", 1)

    /** Records the mood picked in a scene with the text shown above it; the scene's reply follows. */
    fun addMoodRecordSimple(scene: Int, mood: Int, bubbleContent: String) =
        addMoodRecord(bubbleContent, scene, mood, mainChatId = scene)

    companion object {
        /**
         * Reads until the source is exhausted or an "event:close" chunk arrives; both paths emit
         * (chatType, chatStatus) on statusFlow. reader.use closes the source on every exit,
         * including the early returns.
         */
        suspend fun processStreamingResponse(
            model: ChatViewModel,
            reader: BufferedSource,
            chatType: Int,
            chatStatus: String

        ) {
            model.streamBuffer.clear()
            val buffer = Buffer()
            reader.use {
                while (true) {
                    if (reader.exhausted()) {
                        model.statusFlow.emit(Pair(chatType, chatStatus))
                        break
                    }
                    // Reads up to 2048 bytes; readCompleteUtf8 then drains the buffer up to the last
                    // whole character, so a character cut at a read boundary waits for the next read.
                    val read = reader.read(buffer, 2048)
                    if (read > 0) {
                        val chunk = readCompleteUtf8(buffer)
                        // Removing newlines lets "event:close\n" match the close check and lets a
                        // JSON body ending in a newline pass the brace test in setErrorCode.
                        val cleanedChunk = chunk.replace("\n", "")
                        Log.e("篝火聊天2", "收到数据块: $cleanedChunk")
                        // 检查是否是关闭连接的指令
                        if (cleanedChunk.trim() == "event:close") {
                            Log.e("篝火聊天", "收到关闭指令，断开连接")
                            model.statusFlow.emit(Pair(chatType, chatStatus))
                            return
                        }
                        val streamType = 1
                        // The status string passed here is always "pre", so the 401 and 410 pairs
                        // emitted from this path carry "pre" rather than chatStatus.
                        val isJsonError = model.setErrorCode(cleanedChunk, "pre", streamType)
                        // A handled error chunk is not added to the reply; reading goes on with
                        // the next chunk.
                        if (isJsonError) continue

                        if (cleanedChunk.startsWith("{") && cleanedChunk.endsWith("}")) {
                            try {
                                val json = JSONObject(cleanedChunk)
                                if (json.has("code") && json.optInt("code") == 401) {
                                    Log.e("篝火聊天", "收到401未授权错误: ${json.optString("msg", "请先登录")}")
                                    model.statusFlow.emit(Pair(15, chatStatus))
                                    return
                                }
                            } catch (e: JSONException) {
                                Log.e("篝火聊天", "解析JSON失败", e)
                            }
                        }

                        if (!isJsonError) {
                            // The whole accumulated text is emitted each time. For chunks "Hel"
                            // and "lo", collectors receive "Hel" and then "Hello".
                            model.streamBuffer.append(cleanedChunk)
                            model.streamingTextFlow.emit(model.streamBuffer.toString())

                        }

                    }
                }
                Log.e("篝火聊天结束", "$chatType--$chatStatus")
            }
        }


        /**
         * Same read loop as processStreamingResponse, but results go to the passive flows, and a
         * chunk with "options:" ends text accumulation for the rest of the stream.
         */
        suspend fun processStreamingResponsePassive(
            model: ChatViewModel,
            reader: BufferedSource,
            chatType: Int,
            chatStatus: String

        ) {
            model.streamBuffer.clear()
            val buffer = Buffer()
            reader.use {
                // 收到 options 之后不再追加文本
                var appendText = true
                var pendingOptions: String? = null
                var stopped = false
                while (true) {
                    if (reader.exhausted()) {
                        if (stopped) return
                        model._streamingCompletePassive.emit(Pair(chatType, chatStatus))
                        break
                    }
                    val read = reader.read(buffer, 2048)
                    if (read > 0) {
                        val chunk = readCompleteUtf8(buffer)
                        val cleanedChunk = chunk.replace("\n", "")
                        Log.e("篝火聊天2", "收到数据块: $cleanedChunk")
                        if (cleanedChunk.trim() == "event:close") {
                            Log.e("篝火聊天", "收到关闭指令，断开连接")
                            model._streamingCompletePassive.emit(Pair(chatType, chatStatus))
                            return
                        }

                        val streamType = 2
                        val isJsonError = model.setErrorCode(cleanedChunk, "pre", streamType)

                        if (isJsonError) continue

                        // Example: Sure.options:[{"mood":1,"value":"a","content":"b"}] appends
                        // "Sure." and emits it. It then emits a list holding SuiSuiModel(1, "a",
                        // "b") to moodListFlow. Later chunks add no text.
                        if (pendingOptions != null || cleanedChunk.contains("options:")) {
                            // options: 之前是文本，之后是选项 JSON
                            val parts = if (pendingOptions != null) listOf("", pendingOptions + cleanedChunk)
                            else cleanedChunk.split("options:", limit = 2)
                            val text = parts[0].trim()
                            val optionsJson = parts.getOrNull(1)?.trim()
                            if (appendText && text.isNotEmpty()) {
                                model.streamBuffer.append(text)
                                model._streamingTextPassive.emit(model.streamBuffer.toString())
                            }
                            appendText = false
                            try {
                                // If the array can't be parsed yet, for instance because it is cut
                                // off at a chunk boundary, the text so far is kept and parsing is
                                // tried again with the next chunk.
                                val jsonArray = JSONArray(optionsJson)
                                val moodList = mutableListOf<SuiSuiModel>()
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObj = jsonArray.getJSONObject(i)
                                    moodList.add(
                                        SuiSuiModel(
                                            jsonObj.optInt("mood"),
                                            jsonObj.optString("value"),
                                            jsonObj.optString("content")
                                        )
                                    )
                                }
                                // moodListFlow has no replay, so a list emitted while nothing is
                                // collecting is not kept for later collectors.
                                model.moodListFlow.emit(moodList)
                                pendingOptions = null


                            } catch (e: Exception) {
                                pendingOptions = optionsJson ?: ""
                                Log.e("篝火聊天", "options JSON 解析失败: ${e.message}")
                            }
                        } else if (appendText) {
                            model.streamBuffer.append(cleanedChunk)
                            model._streamingTextPassive.emit(model.streamBuffer.toString())
                        }


                    }
                }
                Log.e("篝火聊天结束", "$chatType--$chatStatus")
            }
        }








        /** Reads the buffer up to its last complete UTF-8 character and keeps a trailing partial one. */
        private fun readCompleteUtf8(buffer: Buffer): String {
            var start = buffer.size - 1
            while (start > 0 && buffer.size - start < 4 && (buffer[start].toInt() and 0xC0) == 0x80) start--
            val lead = buffer[start].toInt() and 0xFF
            val need = when {
                lead >= 0xF0 -> 4
                lead >= 0xE0 -> 3
                lead >= 0xC0 -> 2
                else -> 1
            }
            return if (buffer.size - start >= need) buffer.readUtf8() else buffer.readUtf8(start)
        }

        /**
         * Builds the event from the four values and posts it on the EventBus channel keyed by
         * MainChatEvent's class name; only receivers registered under that key get it.
         */
        fun sendNow(sceneID: Int?, moodID: Int?, recordType: Int, step: Int) {

            val utilMessage = MainChatEvent()
            utilMessage.setScene(sceneID)
            utilMessage.setMoodId(moodID)
            utilMessage.setRecordType(recordType)
            utilMessage.setStep(step)

            val eventFlag = MainChatEvent::class.java.name
            val eventBus = EventBus.get(eventFlag)

            // 触发事件
            eventBus.post(utilMessage)

        }

    }



    /**
     * Created on first use, whether that is a collector or an emit from setErrorCode or the
     * passive reader.
     */
    val streamingTextPassive = lazy { MutableSharedFlow<String>(replay = 1) }
    private val _streamingTextPassive by streamingTextPassive

    val streamingStartPassive = lazy { MutableSharedFlow<Pair<Int, String>>(replay = 1) }
    private val _streamingStartPassive by streamingStartPassive

    val streamingStartCopy by lazy { _streamingStartPassive }

    private val _streamingCompletePassive by lazy { MutableSharedFlow<Pair<Int, String>>(replay = 1) }

    /**
     * Exposes the same mutable instance as _streamingCompletePassive, so holders of this reference
     * can emit on it too.
     */
    val streamingCompleteShared = lazy { _streamingCompletePassive }


    /**
     * Has no replay or buffer, unlike the text and status flows.
     */
    val moodListFlow = MutableSharedFlow<List<SuiSuiModel>>()
    val moodListFlowCopy = moodListFlow




}
