/*
 * A single shared callback that accepts an ImageView and returns Unit without touching it.
 */
package com.melmenia.beloved.page.customize.fragment

import android.widget.ImageView

object QAOneImageNoOpCallback : (ImageView) -> Unit {
    override fun invoke(it: ImageView) = Unit
}
