/*
 * Awaits AccountManager.refresh() and passes its Boolean result to callback, if any.
 */
package com.melmenia.beloved.page.login.manager

internal suspend fun runRefreshAsync(callback: ((Boolean) -> Unit)?) {
    val refresh = AccountManager.refresh()
    callback?.invoke(refresh)
}
