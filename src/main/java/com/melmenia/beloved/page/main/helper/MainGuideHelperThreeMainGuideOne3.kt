/*
 * Click handler for one guide answer button. It reports an event to ThinkingDataReporter, then
 * runs alpha calls with 1000 and the range 1 to 0 on tvGuideTwoBt, rlRoom and tvGuideTwoTv. Only
 * the tvGuideTwoTv call gets a callback, and that callback removes guideView and opens the main
 * select guide. Every holder must be set before the click, since each is read with !!.
 */
package com.melmenia.beloved.page.main.helper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melmenia.beloved.utils.PictureImageEngine
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeMainGuideOne3(private val tvGuideTwoBt: Ref.ObjectRef<TextView>,
                                        private val rlRoom: Ref.ObjectRef<ConstraintLayout>, private val tvGuideTwoTv: Ref.ObjectRef<TextView>,
                                        private val fl: FrameLayout, private val guideView: View, private val context: Context, private val vRoot: ViewGroup
) : (TextView) -> Unit {
    override fun invoke(view1: TextView) {
        ThinkingDataReporter.track("首页场景_emmm好吧")

        PictureImageEngine.animateAlphaSilentlyNoDelay(
            tvGuideTwoBt.element!!,
            1000,
            floatArrayOf(1f, 0f),
        )
        PictureImageEngine.animateAlphaSilentlyNoDelay(
            rlRoom.element!!,
            1000,
            floatArrayOf(1f, 0f),
        )
        // The callback is attached to this call alone; the two silent calls above take none, so
        // the overlay swap depends on tvGuideTwoTv's call.
        PictureImageEngine.animateAlphaNoDelay(
            tvGuideTwoTv.element!!,
            1000,
            floatArrayOf(1f, 0f),
            MainGuideHelperThreeMainGuideOne3_1(fl, guideView, context, vRoot)
        )
    }
}
