/*
 * Gives RiverViewModel a suspend block whose body is empty, so invoking it does nothing.
 */
package com.melmenia.beloved.page.river.vm

fun RiverViewModel.startFixedRateTask(): suspend () -> Unit = {
}
