/*
 * Like HomeViewModel's version, this always posts a default AppUpgradeBean to result.
 */
package com.melmenia.beloved.page.main.vm

import com.melmenia.beloved.page.launcher.model.AppUpgradeBean

/**
 * 检查app更新
 */
 suspend fun MineViewModel.checkUpdateApp() {
    result.postValue(AppUpgradeBean())
}
