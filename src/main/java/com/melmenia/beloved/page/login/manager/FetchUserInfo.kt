/*
 * Requests the current user's info from the API service and always returns a non-null ApiResponse.
 * A 401 or 410 code calls QASelectListener.startTokenOutLogin, but only when AppContext.instance is
 * set.
 */
package com.melmenia.beloved.page.login.manager

import app.coroutine.AppContext
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.beloved.page.login.model.UserInfoModel
import com.melmenia.net.helper.ApiResponse

/**
 * 获取用户自己信息
 */
suspend fun fetchUserInfo(): ApiResponse<UserInfoModel> {
    val result = runCatching {
        ApiServiceProvider.apiService.getUserInfo()
    }
    val apiResponse =
        result.getOrElse {
            LogUtils.e("LogUtils_OkHttp_Fail", "c错误报告${it.message}")
            it.printStackTrace()
            result.getOrNull()
        }
    LogUtils.e("apiCallT", "--${apiResponse?.code}--解析数据", apiResponse)
    if (apiResponse?.code == 401 || apiResponse?.code == 410) {//401 或 410 时重新登录
        LogUtils.e("apiCallTo22", "解析数据", apiResponse)
        if (AppContext.instance != null) {
            QASelectListener.startTokenOutLogin()
        }
    }
    // If the request threw, apiResponse is null and an empty ApiResponse() is returned instead.
    return apiResponse ?: ApiResponse()
}
