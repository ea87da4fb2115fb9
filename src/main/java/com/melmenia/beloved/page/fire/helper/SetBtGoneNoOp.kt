/*
 * Follow-up passed to FireGuideHelper.setBtGone when nothing must happen afterwards.
 */
package com.melmenia.beloved.page.fire.helper

object SetBtGoneNoOp : () -> Unit {
    override fun invoke() {

    }
}
