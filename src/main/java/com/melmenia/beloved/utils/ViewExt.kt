/*
 * Visibility shorthands for views.
 */
package com.melmenia.beloved.utils

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

// Hidden and taking no space
fun View.gone() {
    visibility = View.GONE
}

// Hidden but keeping its space
fun View.hide() {
    visibility = View.INVISIBLE
}
