/*
 * Entry step of the main guide chain: it types guideStrOne into the TextView held in
 * ivGuideOneDhk. The chained classes then take that view to alpha 0 and show tvGuideDhkSelf, type
 * guideStrTwo into it and hide it again. Next they type guideStrStr into tvGuideTwoTv, and finally
 * run alpha calls on the two buttons. Each step stores the Ref holders and strings that the steps
 * after it need.
 */
package com.melmenia.beloved.page.main.helper

import android.widget.TextView
import com.melmenia.beloved.utils.TypewriterEffect
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeMainGuideOne2(
    private val ivGuideOneDhk: Ref.ObjectRef<TextView>,
    private val guideStrOne: String,
    private val tvGuideDhkSelf: Ref.ObjectRef<TextView>,
    private val guideStrTwo: String,
    private val tvGuideTwoBt: Ref.ObjectRef<TextView>,
    private val tvGuideThreeBt: Ref.ObjectRef<TextView>,
    private val tvGuideTwoTv: Ref.ObjectRef<TextView>,
    private val guideStrStr: String
) : () -> Unit {
    override fun invoke() {
        TypewriterEffect(ivGuideOneDhk.element!!, guideStrOne, 60).start(
            MainGuideHelperThreeMainGuideOne2_1(
                ivGuideOneDhk,
                tvGuideDhkSelf,
                guideStrTwo,
                tvGuideTwoBt,
                tvGuideThreeBt,
                tvGuideTwoTv,
                guideStrStr
            )
        )
    }
}
