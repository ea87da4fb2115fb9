/*
 * QaSelectViewModel's request: fetches extra question-answer content off the main thread and
 * publishes it as a QaSelectionResult on that view model's result and load state. The request runs on the IO dispatcher, where a thrown exception is logged and
 * becomes an empty ApiResponse, and a 401 or 410 code triggers QASelectListener.startTokenOutLogin(). Afterwards loadState is
 * posted SUCCESS whatever the outcome, and the result is set on the main thread.
 */
package com.melmenia.beloved.page.customize.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.compat.ToastUtils
import app.coroutine.AppContext
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.core.LoadState
import com.melmenia.core.LoadStatus
import com.melmenia.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QAViewModel(private val vm: QaSelectViewModel) {

    val loadState: MutableLiveData<LoadStatus> get() = vm.loadState

    private val mutableResult: MutableLiveData<QaSelectionResult> get() = vm.mutableResult

    /**
     * Requests more content for the selected question and publishes the
     * title, content and recipient, or an empty result on failure.
     */
    fun QASelect(params: JSONObject) {
        vm.viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                // runCatching turns a thrown network or parsing exception into a null response
                // instead of cancelling the coroutine.
                val result = runCatching {
                    ApiServiceProvider.service.upQASelectContentMore(params)
                }
                val apiResponse = if (result.isSuccess) {
                    result.getOrNull()
                } else {
                    val error = result.exceptionOrNull()
                    Log.e("LogUtils_OkHttp_Fail", "c错误报告" + error?.message)
                    error?.printStackTrace()
                    null
                }
                Log.d("apiCallT", "--" + apiResponse?.code + "--解析数据" + apiResponse)
                //没有登录
                if (apiResponse != null && apiResponse.code == 401 || apiResponse != null && apiResponse.code == 410) {
                    Log.d("apiCallTo22", "解析数据$apiResponse")
                    // Reached only for code 401 or 410, and QASelectListener.startTokenOutLogin() runs only when
                    // AppContext.instance is non-null.
                    if (AppContext.instance != null) {
                        QASelectListener.startTokenOutLogin()
                    }
                }
                // A default ApiResponse replaces null so the caller needs no null check and takes
                // the failure branch through isSuccess().
                apiResponse ?: ApiResponse<JSONObject>()
            }

            //隐藏请求状态
            loadState.postValue(LoadStatus(LoadState.SUCCESS))
            if (response.isSuccess) {
                val data = response.data
                // A missing key or null data yields "", so data {"title":"Q"} gives title "Q",
                // content "" and recipient "".
                val content = data?.run { if (containsKey("content")) getString("content") else "" } ?: ""
                val title = data?.run { if (containsKey("title")) getString("title") else "" } ?: ""
                val rec = data?.run { if (containsKey("recipient")) getString("recipient") else "" } ?: ""
                withContext(Dispatchers.Main) { mutableResult.value = QaSelectionResult(title, content, rec, true) }
            } else {
                //没有上传成功
                ToastUtils.show(response.message)
                // The false flag marks failure, with all three text fields empty.
                withContext(Dispatchers.Main) { mutableResult.value = QaSelectionResult("", "", "", false) }
            }
        }
    }
}
