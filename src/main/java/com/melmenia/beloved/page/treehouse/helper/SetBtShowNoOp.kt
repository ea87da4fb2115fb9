/*
 * Callback that does nothing, given to setBtShow when no later step should run.
 */
package com.melmenia.beloved.page.treehouse.helper

internal object SetBtShowNoOp : () -> Unit {
    override fun invoke() { }
}
