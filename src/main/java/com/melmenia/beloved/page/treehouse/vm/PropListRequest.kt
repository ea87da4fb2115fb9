/*
 * Fetches the full prop list on the IO dispatcher, then either toasts the failure message or posts
 * the list to the view model's propList.
 */
package com.melmenia.beloved.page.treehouse.vm

import app.compat.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取所有道具列表
 */
suspend fun getPropList(vm: TreeHouseViewModel) {
    val appApiResponse = withContext(Dispatchers.IO) {
        apiCallToResponseForPropList()
    }
    if (appApiResponse.isSuccess == false) {
        ToastUtils.show(appApiResponse.message)
    } else {
        vm.propList.postValue(appApiResponse.data)
    }
}
