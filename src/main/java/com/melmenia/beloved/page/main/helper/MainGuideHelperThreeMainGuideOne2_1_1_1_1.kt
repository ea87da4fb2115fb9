/*
 * Runs hideWithAlpha on the dialog TextView in tvGuideDhkSelf with a
 * duration of 1000. It passes as onEnd the step that makes both buttons visible and brings in
 * tvGuideTwoTv. This class reads only tvGuideDhkSelf; the other holders and guideStrStr are just
 * carried forward.
 */
package com.melmenia.beloved.page.main.helper

import android.widget.TextView
import com.melmenia.beloved.utils.hideWithAlpha
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeMainGuideOne2_1_1_1_1(private val tvGuideDhkSelf: Ref.ObjectRef<TextView>,
                                                private val tvGuideTwoBt: Ref.ObjectRef<TextView>,
                                                private val tvGuideThreeBt: Ref.ObjectRef<TextView>,
                                                private val tvGuideTwoTv: Ref.ObjectRef<TextView>,
                                                private val guideStrStr: String
) : () -> Unit {
    override fun invoke() {
        tvGuideDhkSelf.element!!.hideWithAlpha(
            duration = 1000,
            func = MainGuideHelperThreeMainGuideOne2_1_1_1_1_1(tvGuideTwoBt, tvGuideThreeBt, tvGuideTwoTv, guideStrStr)
        )
    }
}
