/*
 * Gives RiverViewModel a suspend block; posting happens only when the returned lambda is invoked.
 */
package com.melmenia.beloved.page.river.vm

fun RiverViewModel.startRepeatingTask(): suspend () -> Unit = {
    // 每次执行时将数值重置为 0
    state.postValue(0)
}
