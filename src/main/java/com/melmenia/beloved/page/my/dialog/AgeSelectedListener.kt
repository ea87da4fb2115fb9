/*
 * Listener type of AgeSeletDialog.onAgeSelectedListener: told the age picked when save is tapped.
 */
package com.melmenia.beloved.page.my.dialog

fun interface AgeSelectedListener {
    fun onAgeSelected(age: Int)
}
