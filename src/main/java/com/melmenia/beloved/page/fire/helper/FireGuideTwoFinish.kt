/*
 * Handler for guide two that finishes the activity and then applies c_2.F to the binding's vMc
 * view.
 */
package com.melmenia.beloved.page.fire.helper

import android.widget.TextView
import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.page.fire.activity.FireActivity

class FireGuideTwoFinish(
    private val context: FireActivity,
) : (TextView?) -> Unit {
    override fun invoke(p1: TextView?) {
        context.finish()
        ViewHelpers.gone(context.binding.vMc)
    }
}
