/*
 * Every call posts a default-constructed AppUpgradeBean to result, with no check.
 */
package com.melmenia.beloved.page.main.vm

import com.melmenia.beloved.page.launcher.model.AppUpgradeBean

suspend fun HomeViewModel.checkUpdateApp() {
    result.postValue(AppUpgradeBean())
}
