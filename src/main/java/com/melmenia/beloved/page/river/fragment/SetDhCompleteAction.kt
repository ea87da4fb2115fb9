/*
 * Invocable action that only runs onComplete when it is not null.
 */
package com.melmenia.beloved.page.river.fragment

class SetDhCompleteAction(private val onComplete: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        onComplete?.invoke()
    }
}
