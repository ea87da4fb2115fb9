/*
 * Like HomeViewModel's version, this posts the update on offer to result only when it is newer
 * than the app.
 */
package com.melmenia.beloved.page.main.vm

/**
 * 检查app更新
 */
 suspend fun MineViewModel.checkUpdateApp() {
    newerAppUpgrade()?.let { result.postValue(it) }
}
