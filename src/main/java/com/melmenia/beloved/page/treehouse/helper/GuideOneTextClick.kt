/*
 * Click handler for the guide's text button. It first reports an event through
 * ThinkingDataReporter, then passes rlRoom to setBtGone with GuideOneDismiss as the follow-up,
 * which removes guideView from fl and calls setGuideShowing(false). The rlRoom holder is read at
 * click time, so it must be non-null by then.
 */
package com.melmenia.beloved.page.treehouse.helper

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melmenia.beloved.page.treehouse.activity.TreeHouseActivity
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import kotlin.jvm.internal.Ref

internal class GuideOneTextClick(
    private val rlRoom: Ref.ObjectRef<ConstraintLayout?>,
    private val fl: FrameLayout,
    private val guideView: View,
    private val context: TreeHouseActivity
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        ThinkingDataReporter.trackEvent("树屋场景_随便转转")
        TreeGuideHelper.setBtGone(rlRoom.element!!, GuideOneDismiss(fl, guideView, context))
    }
}
