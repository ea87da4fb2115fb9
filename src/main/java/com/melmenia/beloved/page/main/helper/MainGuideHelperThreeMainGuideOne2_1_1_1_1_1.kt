/*
 * Makes both guide buttons visible, then runs animateAlphaWithDelay on the TextView in
 * tvGuideTwoTv with 1000, 1000 and the range 0 to 1. Its callback types guideStrStr into that same
 * view, and the buttons' own alpha calls come after that typing.
 */
package com.melmenia.beloved.page.main.helper

import android.view.View
import android.widget.TextView
import com.melmenia.beloved.utils.PictureImageEngine
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeMainGuideOne2_1_1_1_1_1(private val tvGuideTwoBt: Ref.ObjectRef<TextView>,
                                                  private val tvGuideThreeBt: Ref.ObjectRef<TextView>,
                                                  private val tvGuideTwoTv: Ref.ObjectRef<TextView>,
                                                  private val guideStrStr: String
) : () -> Unit {
    override fun invoke() {
        // Visibility is switched here, while the buttons' alpha calls come two steps later in the
        // chain.
        tvGuideTwoBt.element!!.visibility = View.VISIBLE
        tvGuideThreeBt.element!!.visibility = View.VISIBLE

        PictureImageEngine.animateAlphaWithDelay(
            tvGuideTwoTv.element!!,
            1000,
            1000,
            floatArrayOf(0f, 1f),
            MainGuideHelperThreeMainGuideOne2_1_1_1_1_1_1(tvGuideTwoTv, guideStrStr, tvGuideTwoBt, tvGuideThreeBt)
        )
    }
}
