/*
 * Callback whose invoke does nothing, for use wherever a () -> Unit is required.
 */
package com.melmenia.beloved.page.fire.helper

object SetBtShowNoOp : () -> Unit {
    override fun invoke() {

    }
}
