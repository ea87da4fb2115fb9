/*
 * Calls the prop detail endpoint without throwing: any exception other than cancellation is logged and becomes null, and a
 * null response becomes an empty ApiResponse, so callers always get an object to check.
 */
package com.melmenia.beloved.page.treehouse.vm

import android.util.Log
import app.coroutine.AppContext
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.beloved.page.treehouse.model.PropItemInfo
import com.melmenia.net.helper.ApiResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * 获取道具详情
 */
suspend fun apiCallToResponseForPropDetail(
    id: Int
): ApiResponse<PropItemInfo> {
    val response = runCatching{
        ApiServiceProvider.getApiService().getPropDetail(id)
    }.fold(
        onSuccess = { it},
        onFailure = { e->
            if (e is CancellationException) throw e
            Log.e("LogUtils_OkHttp_Fail", "c错误报告" + e.message)
            e.printStackTrace();
            null
        }
    )
    Log.d("apiCallT", "--"+response?.code+"--解析数据"+response)
    // Status 401 or 410 calls QASelectListener.startTokenOutLogin(), only when AppContext.instance is set; the response is still
    // returned.
    if(response?.code == 401 || response?.code == 410){
        Log.d("apiCallTo22", "解析数据" + response)
        if(AppContext.instance != null){
            QASelectListener.startTokenOutLogin()
        }
    }
    return response ?: ApiResponse<PropItemInfo>()
}
