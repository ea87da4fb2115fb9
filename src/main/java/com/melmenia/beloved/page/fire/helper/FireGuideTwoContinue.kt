/*
 * Continue handler for guide two: it removes the guide view from the FrameLayout, asks the
 * activity to show mood selection, then applies c_2.F to the binding's vMc view.
 */
package com.melmenia.beloved.page.fire.helper

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.page.fire.activity.FireActivity

class FireGuideTwoContinue(
    private val fl: FrameLayout,
    private val guideView: View,
    private val context: FireActivity,
) : (TextView?) -> Unit {
    override fun invoke(p1: TextView?) {
        fl.removeView(guideView)
        context.showMoodSelect()
        ViewHelpers.gone(context.binding.vMc)
    }
}
