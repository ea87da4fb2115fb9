/*
 * Callback that does nothing, for setBtGone calls that need no follow-up step.
 */
package com.melmenia.beloved.page.treehouse.helper

internal object SetBtGoneNoOp : () -> Unit {
    override fun invoke() {}
}
