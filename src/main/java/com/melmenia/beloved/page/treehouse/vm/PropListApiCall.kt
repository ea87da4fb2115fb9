/*
 * Same flow as the detail call, for the whole prop list: the request passes null, exceptions are
 * logged and become null, and null becomes an empty ApiResponse so nothing reaches the caller as
 * an exception.
 */
package com.melmenia.beloved.page.treehouse.vm

import android.util.Log
import app.coroutine.AppContext
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.beloved.page.treehouse.model.PropItemInfo
import com.melmenia.net.helper.ApiResponse

/**
 * 获取所有道具列表
 */
suspend fun apiCallToResponseForPropList(
): ApiResponse<List<PropItemInfo>> {
    val response = runCatching{
        ApiServiceProvider.getApiService().getPropList(null)
    }.fold(
        onSuccess = { it},
        onFailure = { e->
            Log.e("LogUtils_OkHttp_Fail", "c错误报告" + e.message)
            e.printStackTrace();
            null
        }
    )
    Log.d("apiCallT", "--"+response?.code+"--解析数据"+response)
    // Status 401 or 410 calls QASelectListener.startTokenOutLogin() when AppContext.instance is set.
    if(response?.code == 401 || response?.code == 410){
        Log.d("apiCallTo22", "解析数据" + response)
        if(AppContext.instance != null){
            QASelectListener.startTokenOutLogin()
        }
    }
    return response ?: ApiResponse<List<PropItemInfo>>()
}
