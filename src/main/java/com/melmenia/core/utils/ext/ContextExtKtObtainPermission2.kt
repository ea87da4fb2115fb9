/*
 * Same adapter: the callback gets true when grantedList is null or empty, plus the quickCos value;
 * cosResult is ignored.
 */
package com.melmenia.core.utils.ext

internal class ContextExtKtObtainPermission2(private val callback: ((Boolean, Boolean) -> Unit)?) :
    (List<String>?, List<String>?, Boolean) -> Unit {
    override fun invoke(cosResult: List<String>?, grantedList: List<String>?, quickCos: Boolean) {
        callback?.invoke(
            grantedList.isNullOrEmpty() || grantedList.size <= 0,
            quickCos
        )
    }

}
