/*
 * Fetches one page of replies for a mood record on the IO dispatcher, then posts them as a mutable
 * list to replyLiveData, or toasts the response message when the call fails.
 */
package com.melmenia.beloved.page.common.viewmodel



import analytics.AnalyticsTracker
import app.compat.ToastUtils

suspend fun ChatViewModel.getChaList(moodRecordId: Int, page: Int, size: Int) {
    AnalyticsTracker.onEvent()
    val response = getChaListApiCall(moodRecordId, page, size)
    if (response.isSuccess) {
        try {
            // A null data or list posts null, so observers must accept a cleared value.
            replyLiveData.postValue(response.data?.list?.toMutableList())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        ToastUtils.show("${response.message}")
    }
}
