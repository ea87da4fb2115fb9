/*
 * Invoking it does nothing, so callers get a callback with no effect.
 */
package com.melmenia.beloved.page.customize.fragment

internal object CompletedDataCallback : () -> Unit {
    override fun invoke() {

    }
}
