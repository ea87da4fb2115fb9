/*
 * Calls removeView to take guideView out of fl, and only after that calls setGuideShowing(false)
 * on the TreeHouseActivity.
 */
package com.melmenia.beloved.page.treehouse.helper

import android.view.View
import android.widget.FrameLayout
import com.melmenia.beloved.page.treehouse.activity.TreeHouseActivity

internal class GuideOneDismiss(
    private val fl: FrameLayout,
    private val guideView: View,
    private val context: TreeHouseActivity
) : () -> Unit {
    override fun invoke() {
        fl.removeView(guideView)
        context.setGuideShowing(false)
    }
}
