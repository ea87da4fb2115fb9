/*
 * Fetches one page of chat entries for a mood record and publishes them to observers through
 * LiveData. The request runs on the IO dispatcher inside viewModelScope, so it is cancelled when
 * the view model is cleared. runCatching catches any exception thrown by the call, and the failure
 * ends up as an empty ApiResponse rather than escaping. Back on the main dispatcher, the shared
 * loadState is set, and then either the list is posted or the response message is shown as a
 * toast.
 */
package com.melmenia.beloved.page.chat.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.beloved.page.chat.model.ChatInfo
import com.melmenia.beloved.page.chat.model.ChatInfoList
import com.melmenia.core.LoadState
import com.melmenia.core.LoadStateViewModel
import com.melmenia.core.LoadStatus
import com.melmenia.net.helper.ApiResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.coroutine.AppContext
import app.compat.ToastUtils

class ChatListViewModel:LoadStateViewModel() {
    val chatList = MutableLiveData<List<ChatInfo>?>()

    /** Page 1 of up to 1000 entries of the record; LOADING is posted first so progress can show. */
    fun loadChatList(moodRecordId: Int) {
        loadState.postValue(LoadStatus(LoadState.LOADING))
        getChaList(moodRecordId, 1, 1000)
    }

    fun getChaList(moodRecordId:Int,page: Int, size: Int){
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                val result = runCatching {
                    ApiServiceProvider.apiService.getChatList(moodRecordId,page, size)
                }
                val apiResponse: ApiResponse<ChatInfoList>? = if (result.isSuccess) {
                    result.getOrNull()
                } else {
                    Log.e("LogUtils_OkHttp_Fail", "c错误报告${result.exceptionOrNull()?.message}")
                    result.exceptionOrNull()?.printStackTrace()
                    result.getOrNull()
                }
                Log.e("apiCallT", "--${apiResponse?.code}--解析数据$apiResponse")
                if (apiResponse?.code == 401 || apiResponse?.code == 410) {
                    Log.e("apiCallTo22", "解析数据$apiResponse")
                    if (AppContext.instance != null) {
                        QASelectListener.startTokenOutLogin()
                    }
                }
                // A null response from a failed call becomes a default ApiResponse, so the code
                // below never handles null; whether that counts as success is decided by
                // ApiResponse.isSuccess.
                apiResponse ?: ApiResponse()
            }

            loadState.postValue(LoadStatus(LoadState.SUCCESS))

            if(response.isSuccess){
                try {
                    // The list is copied into a mutable list, and if data or list is null, null is
                    // posted to chatList.
                    chatList.postValue(response.data?.list?.toMutableList())
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }else{
                ToastUtils.show(response.message.toString())
            }
        }
    }
}
