/*
 * Follow-up callback that calls FireGuideHelper.showFireGuideTwo with the activity, root and
 * container, then removes this guide's view from the FrameLayout.
 */
package com.melmenia.beloved.page.fire.helper

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melmenia.beloved.page.fire.activity.FireActivity

class FireGuideOneDismiss(
    private val context: FireActivity,
    private val vRoot: ViewGroup,
    private val fl: FrameLayout,
    private val guideView: View,
) : () -> Unit {
    override fun invoke() {
        FireGuideHelper.fireGuideTwo(context, vRoot, fl)
        fl.removeView(guideView)
    }
}
