/*
 * Adapts a Kotlin function into a LiveData Observer that passes each value it receives straight to
 * that function.
 */
package com.melmenia.beloved.page.fire.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val func: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Two wrappers count as equal when they wrap the same function, and hashCode follows func to
     * match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && func == other.functionDelegate
    }

    override fun hashCode(): Int {
        return func.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return func
    }

    override fun onChanged(t: Any?) {
        func.invoke(t)
    }
}
