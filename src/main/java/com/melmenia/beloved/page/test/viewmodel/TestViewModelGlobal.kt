/*
 * Fetches the global configuration on the IO dispatcher, then reports and publishes it on the
 * caller's context. Any throwable from the call is logged and replaced by an empty ApiResponse, so
 * the later steps always have a response to read.
 */
package com.melmenia.beloved.page.test.viewmodel

import android.util.Log
import androidx.fragment.app.i1_2
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.beloved.page.appconfig.model.ConfigurationsModel
import com.melmenia.net.helper.ApiResponse
import app.compat.ToastUtils
import app.coroutine.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TestViewModel.fetchGlobalData() {
    val resultModel = withContext(Dispatchers.IO) {

        // A failed call is logged and replaced by an empty response below
        var apiCallT = try {
            ApiServiceProvider.getApiService().global()
        } catch (t: Throwable) {
            Log.e("LogUtils_OkHttp_Fail", "c错误报告" + t.message)
            t.printStackTrace()
            null
        }

		i1_2.z(StringBuilder("--"), apiCallT?.code, "--解析数据", apiCallT, "apiCallT")
		// 401 and 410 responses are passed on to the shared handler
		if (apiCallT != null && (apiCallT.code == 401 || apiCallT.code == 410)) {
			i1_2.v(apiCallT, "解析数据", "apiCallTo22")
			if (AppContext.instance != null) {
				QASelectListener.startTokenOutLogin()
			}
		}

		apiCallT ?: ApiResponse<ConfigurationsModel>()
    }

    // A response that is not successful shows its message as a toast, and any data it holds is
    // still posted afterward.
    if(!resultModel.isSuccess) {
        ToastUtils.show(resultModel.message)
    }

	// Nothing is posted when globalData or the response data is null.
	resultModel.data?.let { globalData?.postValue(it.toString()) }
}
