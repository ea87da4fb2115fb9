/*
 * Uploads multipart file parts to the API and hands back the list of strings the server returns.
 * launchUploadFile starts uploadFileBody on the IO dispatcher inside viewModelScope.
 * uploadFileBody turns call failures into a null result, treats codes 401 and 410 as an expired
 * login, and shows the response message. On success it runs the callback on the main thread and
 * posts the list to uploadResult; otherwise it posts an empty list.
 */
package com.melmenia.beloved.page.web.vm

import app.coroutine.AppContext
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.core.utils.LogUtils
import com.melmenia.net.helper.ApiResponse
import app.compat.ToastUtils
import okhttp3.MultipartBody
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Starts the upload in the view model's scope, off the main thread
fun FileViewModel.launchUploadFile(partsBody: List<MultipartBody.Part>, call: ((List<String>) -> Unit)?) =
    viewModelScope.launch(Dispatchers.IO) { uploadFileBody(partsBody, call) }

suspend fun FileViewModel.uploadFileBody(partsBody: List<MultipartBody.Part>, call: ((List<String>) -> Unit)?) {


    val actionResult = withContext(Dispatchers.IO) {
        // runCatching turns network or parsing exceptions into a failed Result, so they do not end
        // the coroutine.
        val result = runCatching { ApiServiceProvider.apiService.uploadFile(partsBody)}
        val resultBean = if (result.isSuccess) {
            result.getOrNull()
        } else {
            LogUtils.e("LogUtils_OkHttp_Fail", "c错误报告" + result.exceptionOrNull()?.message)
            result.exceptionOrNull()?.printStackTrace()
            // On failure getOrNull yields null, so a default ApiResponse is built further down.
            result.getOrNull()
        }
        LogUtils.e(
            "apiCallT",
            "--" + resultBean?.code + "--解析数据" + resultBean
        )
        if (resultBean?.code == 401 || resultBean?.code == 410) {
            LogUtils.e("apiCallTo22", "解析数据" + resultBean)
            // The logout flow only starts when an app context instance exists.
            if (AppContext.instance != null) {
                QASelectListener.startTokenOutLogin()
            }
        }

        // A missing response is replaced by an empty ApiResponse so the steps below need no null
        // checks.
        resultBean ?: ApiResponse<List<String>>()
    }
    ToastUtils.show(actionResult.message)
    if (actionResult.isSuccess){
        // The callback runs on the main thread so it can touch views such as a WebView.
        withContext(Dispatchers.Main) {
            actionResult.data?.let {
                call?.invoke(it)
            }
        }
        // A successful response with null data posts nothing.
        actionResult.data?.let {
            uploadResult.postValue(it)
        }
    } else {
        uploadResult.postValue(ArrayList<String>())
    }
}
