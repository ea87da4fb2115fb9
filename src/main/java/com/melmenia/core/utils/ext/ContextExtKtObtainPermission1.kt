/*
 * Adapts a three-argument permission result to a two-flag callback: the first flag is true when
 * grantedList is null or empty, and the second passes quickCos through.
 */
package com.melmenia.core.utils.ext

internal class ContextExtKtObtainPermission1(private val callback: ((Boolean, Boolean) -> Unit)?) :
    (List<String>?, List<String>?, Boolean) -> Unit {
    override fun invoke(cosResult: List<String>?, grantedList: List<String>?, quickCos: Boolean) {
        callback?.invoke(
            grantedList.isNullOrEmpty() || grantedList.size <= 0,
            quickCos
        )
    }

}
