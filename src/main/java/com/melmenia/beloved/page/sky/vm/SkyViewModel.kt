/*
 * Requests the wish list for the current page, with a fixed page size of 100, on the IO
 * dispatcher, and publishes the whole response data through wishingList. The page value is read
 * when the request starts, so callers must set it first. Thrown calls and status codes 401 and 410
 * go through the same handling as in the mood request.
 */
package com.melmenia.beloved.page.sky.vm

import androidx.fragment.app.i1_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.beloved.page.main.model.WishingModel
import com.melmenia.net.helper.ApiResponse
import com.melmenia.core.LoadStateViewModel
import app.coroutine.AppContext
import com.blankj.utilcode.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SkyViewModel : LoadStateViewModel() {
    val wishingList = MutableLiveData<WishingModel?>()
    /**
     * Read once per request; nothing in this class advances it.
     */
    var page = 0


    fun getWishingList() {
        viewModelScope.launch {
            // Runs the request on the IO dispatcher; a failed call falls back to an empty response
            val apiResponse = withContext(Dispatchers.IO) {
                val result = runCatching {
                    ApiServiceProvider.apiService.getWishList(page, 100)
                }
                val response: ApiResponse<WishingModel>? = if (result.isSuccess) {
                    result.getOrNull()
                } else {
                    val error = i1_2.t(StringBuilder("c错误报告"), result.exceptionOrNull()?.message, "LogUtils_OkHttp_Fail", result)
                    error?.printStackTrace()
                    i1_2.h(result)
                }
                i1_2.z(StringBuilder("--"), response?.code, "--解析数据", response, "apiCallT")
                // && binds tighter than ||, so each status check has its own null guard.
                if (response != null && response.code == 401 || response != null && response.code == 410) {
                    i1_2.v(response, "解析数据", "apiCallTo22")
                    if (AppContext.instance != null) {
                        QASelectListener.startTokenOutLogin()
                    }
                }
                // A null response becomes a default ApiResponse, so the code below never handles
                // null.
                response ?: ApiResponse()
            }
            // No load state is posted here, on success or failure.
            if (apiResponse.isSuccess){
                try {
                    wishingList.postValue(apiResponse.data)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }else{
                // On failure, the message is toasted.
                ToastUtils.showShort(apiResponse.message.toString())
            }
        }
    }

    /** getWishingList under the name the wish screens call it by. */
    fun loadWishingList() = getWishingList()
}
