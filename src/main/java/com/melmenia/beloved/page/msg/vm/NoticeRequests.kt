/*
 * The requests NoticeViewModel starts: each runs on Dispatchers.IO in the view model's scope and
 * posts what it reads into the matching LiveData. A failed reply has its message toasted; 401 and
 * 410 open the login as every API call does.
 */
@file:JvmName("NoticeRequests")

package com.melmenia.beloved.page.msg.vm

import androidx.lifecycle.viewModelScope
import app.compat.ToastUtils
import app.coroutine.AppContext
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.net.helper.ApiResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Lists are read whole, as one page
private const val PAGE_SIZE = 1000

private suspend fun <T> request(call: suspend () -> ApiResponse<T>): ApiResponse<T> {
    val response = runCatching { call() }.onFailure {
        it.printStackTrace()
        if (it !is CancellationException) ToastUtils.show(it.message ?: it.toString())
    }.getOrNull()
    if (response?.code == 401 || response?.code == 410) {
        if (AppContext.instance != null) {
            QASelectListener.startTokenOutLogin()
        }
    }
    val result = response ?: ApiResponse()
    if (!result.isSuccess && result.message.isNotEmpty()) ToastUtils.show(result.message)
    return result
}

fun loadBookDetail(viewModel: NoticeViewModel, id: Int) {
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        val response = request { ApiServiceProvider.apiService.getBookDetail(id) }
        if (response.isSuccess) viewModel.bookDetail.postValue(response.data)
    }
}

fun loadMessageList(viewModel: NoticeViewModel) {
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        val response = request { ApiServiceProvider.apiService.getMessageList(1, PAGE_SIZE) }
        if (response.isSuccess) viewModel.messageList.postValue(response.data.orEmpty())
    }
}

fun readMessage(viewModel: NoticeViewModel, id: Int) {
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        request { ApiServiceProvider.apiService.getMessageRead(id) }
    }
}

fun loadNoticeDetail(viewModel: NoticeViewModel, id: Int) {
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        val response = request { ApiServiceProvider.apiService.getNoticeDetail(id) }
        if (response.isSuccess) viewModel.noticeDetail.postValue(response.data)
    }
}

fun loadNoticeList(viewModel: NoticeViewModel) {
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        val response = request { ApiServiceProvider.apiService.getNoticeList(1, PAGE_SIZE) }
        if (response.isSuccess) viewModel.noticeList.postValue(response.data.orEmpty())
    }
}

fun readNotice(viewModel: NoticeViewModel, body: JSONObject) {
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        request { ApiServiceProvider.apiService.getNoticeRead(body) }
    }
}

fun loadUnreadMessageCount(viewModel: NoticeViewModel) {
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        val response = request { ApiServiceProvider.apiService.getUnreadMessageCount() }
        if (response.isSuccess) viewModel.unreadCount.postValue(response.data?.getIntValue("count") ?: 0)
    }
}
