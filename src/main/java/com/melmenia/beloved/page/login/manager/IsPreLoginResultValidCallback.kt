/*
 * Wraps an optional Boolean callback; invoking it forwards the value, doing nothing when null.
 */
package com.melmenia.beloved.page.login.manager

class IsPreLoginResultValidCallback(private val call: ((Boolean) -> Unit)?) : (Boolean) -> Unit {
    override fun invoke(valid: Boolean) {
        call?.invoke(valid)
    }
}
