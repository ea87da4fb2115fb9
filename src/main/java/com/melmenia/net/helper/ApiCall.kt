/*
 * Three coroutine-scope wrappers run a suspending API call and turn any thrown failure into a
 * value. On failure they return null, a fallback JSON object built through
 * SettingHelper.fromError, or an ApiResponse that carries the throwable. apiCallToResponse also
 * checks the code, and for 401 or 410 it invokes QASelectListener.startTokenOutLogin() while AppContext.instance is set.
 */
package com.melmenia.net.helper

import android.util.Log
import app.coroutine.AppContext
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.page.setting.activity.SettingHelper
import kotlinx.coroutines.CoroutineScope

suspend fun <T : Any?> CoroutineScope.apiCall(
    call: suspend CoroutineScope.() -> T?
): T? {
    return try {
        call()
    } catch (e: Throwable) {
        e.printStackTrace();null
    }
}

/**
 * 解析接口返回值的，返回jsonobject，如果错误返回默认json
 */
suspend fun CoroutineScope.apiCallToJson(
    call: suspend CoroutineScope.() -> JSONObject
): JSONObject {
    return kotlin.runCatching {
        call()
    }.getOrElse {
        it.printStackTrace()
        SettingHelper.fromError(it).toJson()
    }
}

/**
 * 解析接口返回值的，返回对象ApiResponse<Any>，处理401 410 等错误
 */
suspend fun CoroutineScope.apiCallToResponse(
    call: suspend CoroutineScope.() -> ApiResponse<Any>
): ApiResponse<Any> {
    //在内扑捉的异常run 不到到外面的catch
    val response: ApiResponse<Any>? = runCatching {
        call()
    }.onFailure {
        Log.e("LogUtils_OkHttp_Fail", "c错误报告${it.message}")
        it.printStackTrace()
    }.getOrElse { ApiResponse<Any>().apply { throwable = it } }
    Log.e("apiCallT", "--" + response?.code + "--解析数据" + response)
    if (response?.code == 401 || response?.code == 410) {
        Log.e("apiCallTo22", "解析数据" + response)
        //token拦截
        if (AppContext.instance != null) {
            QASelectListener.startTokenOutLogin()
        }
    }
    return response ?: ApiResponse()
}
