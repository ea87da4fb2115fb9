/*
 * Runs animateAlphaWithDelay on the TextView in ivGuideOneDhk with 1000, 1000 and the range 1 to
 * 0. Its callback is the step that makes tvGuideDhkSelf visible. The holders are read only when
 * invoke runs, so each must be filled by then or the !! throws NullPointerException. The rest of
 * the parameters are only passed through.
 */
package com.melmenia.beloved.page.main.helper

import android.widget.TextView
import com.melmenia.beloved.utils.PictureImageEngine
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeMainGuideOne2_1(private val ivGuideOneDhk: Ref.ObjectRef<TextView>,
                                          private val tvGuideDhkSelf: Ref.ObjectRef<TextView>,
                                          private val guideStrTwo: String,
                                          private val tvGuideTwoBt: Ref.ObjectRef<TextView>,
                                          private val tvGuideThreeBt: Ref.ObjectRef<TextView>,
                                          private val tvGuideTwoTv: Ref.ObjectRef<TextView>,
                                          private val guideStrStr: String
) : () -> Unit {
    override fun invoke() {
        PictureImageEngine.animateAlphaWithDelay(
            ivGuideOneDhk.element!!,
            1000,
            1000,
            floatArrayOf(1f, 0f),
            MainGuideHelperThreeMainGuideOne2_1_1(tvGuideDhkSelf, guideStrTwo, tvGuideTwoBt, tvGuideThreeBt, tvGuideTwoTv, guideStrStr)
        )
    }
}
