/*
 * Wraps a callback and only invokes it unchanged, adding nothing else.
 */
package com.melmenia.beloved.page.fire.helper

class SetBtShowThen(
    private val func: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        func.invoke()
    }
}
