/*
 * Fetches prop details by id on the IO dispatcher and shows the response message as a toast when
 * the call reports failure.
 */
package com.melmenia.beloved.page.treehouse.vm

import app.compat.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取道具详情
 */
suspend fun getPropDetail(id: Int) {
    val appApiResponse = withContext(Dispatchers.IO) {
        apiCallToResponseForPropDetail(id)
    }
    if (appApiResponse.isSuccess == false) {
        ToastUtils.show(appApiResponse.message)
    }
}
