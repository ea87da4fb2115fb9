/*
 * Forwards each invocation straight to the wrapped func and adds no work of its own.
 */
package com.melmenia.beloved.page.treehouse.helper

internal class SetBtShowThen(private val func: () -> Unit) : () -> Unit {
    override fun invoke() { func() }
}
