/*
 * Follow-up of FireGuideThreeRoomClick: calls FireGuideHelper.showFireGuideTwo for the same
 * activity, root and container, then removes the third step's view from the FrameLayout.
 */
package com.melmenia.beloved.page.fire.helper

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melmenia.beloved.page.fire.activity.FireActivity

class FireGuideThreeDismiss(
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
