/*
 * Fetches mood records for a time range and scene in a coroutine tied to this ViewModel, running
 * the network call on the IO dispatcher. The result reaches the UI through moodRecordList. Loading
 * state is set to SUCCESS once the call finishes, whatever its outcome, and a failed response
 * shows its message instead.
 */
package com.melmenia.beloved.page.sky.vm

import androidx.fragment.app.i1_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.beloved.page.sky.model.MoodList
import com.melmenia.beloved.page.sky.model.MoodRecordItem
import com.melmenia.core.LoadState
import com.melmenia.core.LoadStateViewModel
import com.melmenia.core.LoadStatus
import com.melmenia.net.helper.ApiResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class RecordViewModel : LoadStateViewModel() {
    /**
     * Keeps its previous value when the response reports failure.
     */
    val moodRecordList = MutableLiveData<List<MoodRecordItem>?>()

    fun getMoodRecordList(startTime: String, endTime: String, scene: Int) {
        viewModelScope.launch {
            // Runs the request on the IO dispatcher; a failed call falls back to an empty response
            val apiResponse = withContext(Dispatchers.IO) {
                val result = runCatching {
                    ApiServiceProvider.apiService.getMooDList(startTime, endTime, scene)
                }
                // When the call throws, the response comes from the helper call on the failed
                // result instead of from the service.
                val response: ApiResponse<MoodList>? = if (result.isSuccess) {
                    result.getOrNull()
                } else {
                    val error = i1_2.t(StringBuilder("c错误报告"), result.exceptionOrNull()?.message, "LogUtils_OkHttp_Fail", result)
                    error?.printStackTrace()
                    i1_2.h(result)
                }
                i1_2.z(StringBuilder("--"), response?.code, "--解析数据", response, "apiCallT")
                // && binds tighter than ||, so each status check (401 or 410) has its own null
                // guard.
                if (response != null && response.code == 401 || response != null && response.code == 410) {
                    i1_2.v(response, "解析数据", "apiCallTo22")
                    if (app.coroutine.AppContext.instance != null) {
                        QASelectListener.startTokenOutLogin()
                    }
                }
                // A null response is replaced by a default ApiResponse, so the code after
                // withContext never sees null.
                response ?: ApiResponse()
            }
            // This is posted before the success check, so a failed response still marks loading as
            // SUCCESS.
            loadState.postValue(LoadStatus(LoadState.SUCCESS))
            if (apiResponse.isSuccess){
                try {
                    moodRecordList.postValue(apiResponse.data?.list)
                }catch (e:Exception){
                }
            }else{
                val message = apiResponse.message.toString()
                // An empty message is replaced by the fixed text "toast nothing", so the toast is
                // never blank.
                com.blankj.utilcode.util.ToastUtils.showShort(if (message.length == 0) "toast nothing" else message)
            }
        }
    }
}
