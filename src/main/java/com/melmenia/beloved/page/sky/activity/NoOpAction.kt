/*
 * A stateless () -> Unit that ignores every call and returns nothing.
 */
package com.melmenia.beloved.page.sky.activity

object NoOpAction : () -> Unit {
    override fun invoke() {// Does nothing
    }
}
