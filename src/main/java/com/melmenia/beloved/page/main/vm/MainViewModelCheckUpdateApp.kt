/*
 * Asks api/sendCode for the update on offer and posts it to result when its id, the offered
 * version code, is newer than the app's own; otherwise nothing is posted. A failed request posts
 * nothing either.
 */
package com.melmenia.beloved.page.main.vm

import com.blankj.utilcode.util.AppUtils
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.beloved.page.launcher.model.AppUpgradeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.checkUpdateApp() {
    newerAppUpgrade()?.let { result.postValue(it) }
}

/**
 * 检查app更新：服务端给出的版本比当前版本新时返回更新信息
 */
internal suspend fun newerAppUpgrade(): AppUpgradeBean? {
    val bean = withContext(Dispatchers.IO) {
        runCatching { ApiServiceProvider.apiService.checkApp().data }.getOrNull()
    } ?: return null
    return if ((bean.id?.toIntOrNull() ?: 0) > AppUtils.getAppVersionCode()) bean else null
}
