/*
 * Wraps a follow-up so that c_2.F is applied to the view first and func is invoked after it.
 */
package com.melmenia.beloved.page.fire.helper

import android.view.View
import com.melmenia.core.utils.ext.ViewHelpers

class SetBtGoneThen(
    private val view: View,
    private val func: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        ViewHelpers.gone(view)
        func.invoke()
    }
}
