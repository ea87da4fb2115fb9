/*
 * Fetches the global configuration on a background thread, then copies selected fields into
 * DialogConfig and GlobalConfig on the main scope. A thrown exception is logged and replaced by an
 * empty ApiResponse, so the main-thread branch always gets a non-null response. A 401 or 410 code
 * with a current session calls QASelectListener.startTokenOutLogin() before the response is returned.
 */
package com.melmenia.beloved.config

import android.util.Log
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.beloved.page.appconfig.model.ConfigurationsModel
import com.melmenia.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.coroutine.AppContext
import settings.GlobalConfig
import app.compat.ToastUtils

object Configurations {

    fun getDialogListConfigInfo() {
        MainScope().launch {
            // The network call and the status check run on Dispatchers.IO, and only the resulting
            // response goes back to the main coroutine.
            val apiResponse: ApiResponse<ConfigurationsModel> = withContext(Dispatchers.IO) {
                val result = runCatching {
                    ApiServiceProvider.apiService.global()
                }
                val response = if (result.isSuccess) {
                    result.getOrNull()
                } else {
                    Log.e("LogUtils_OkHttp_Fail", "c错误报告" + result.exceptionOrNull()?.message)
                    result.exceptionOrNull()?.printStackTrace()
                    result.getOrNull()
                }
                Log.d("apiCallT", "--" + response?.code + "--解析数据" + response)
                // Because of the safe calls, a null response, such as after an exception, skips
                // this check entirely.
                if (response?.code == 401 || response?.code == 410) {
                    Log.d("apiCallTo22", "解析数据$response")
                    if (AppContext.instance != null) {
                        QASelectListener.startTokenOutLogin()
                    }
                }
                // 请求失败时返回空响应
                response ?: ApiResponse()
            }
            // Fields are assigned only when data is non-null; otherwise the earlier values in
            // DialogConfig and GlobalConfig stay unchanged.
            if (apiResponse.isSuccess) {
                try {
                    val configurationsModel: ConfigurationsModel? = apiResponse.data
                    if (configurationsModel != null) {
                        DialogConfig.dialogListLimit = configurationsModel.daily_max_chat_count
                        GlobalConfig.examineVersion = configurationsModel.android_examine_version
                        GlobalConfig.feedbackUrl = configurationsModel.feedback_base_url
                        // 是否开启手机震动功能
                        GlobalConfig.canOpenGyro = configurationsModel.open_gyro
                    }
                } catch (e: Exception) {
                    // 配置解析异常时忽略
                }
            } else {
                // The toast runs on the main thread, since this branch is outside withContext.
                ToastUtils.show(apiResponse.message)
            }
        }
    }
}
