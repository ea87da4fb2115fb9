/*
 * Calls c_2.F on the held view first, and runs the wrapped func only after that call returns.
 */
package com.melmenia.beloved.page.treehouse.helper

import android.view.View
import com.melmenia.core.utils.ext.ViewHelpers

internal class SetBtGoneThen(private val view: View, private val func: () -> Unit)
    : () -> Unit
{
    override fun invoke() {
        ViewHelpers.gone(view)
        func()
    }
}
