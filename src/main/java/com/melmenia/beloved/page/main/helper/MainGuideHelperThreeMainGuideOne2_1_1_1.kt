/*
 * Types guideStrTwo into the TextView in tvGuideDhkSelf with TypewriterEffect. It passes start the
 * step that hides that same view again, so in this chain the second line is typed and then hidden
 * before tvGuideTwoTv is shown. The other holders and guideStrStr travel down the chain unchanged.
 */
package com.melmenia.beloved.page.main.helper

import android.widget.TextView
import com.melmenia.beloved.utils.TypewriterEffect
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeMainGuideOne2_1_1_1(private val tvGuideDhkSelf: Ref.ObjectRef<TextView>, private val guideStrTwo: String,
                                              private val tvGuideTwoBt: Ref.ObjectRef<TextView>,
                                              private val tvGuideThreeBt: Ref.ObjectRef<TextView>,
                                              private val tvGuideTwoTv: Ref.ObjectRef<TextView>,
                                              private val guideStrStr: String
) : () -> Unit {
    override fun invoke() {
        TypewriterEffect(tvGuideDhkSelf.element!!, guideStrTwo, 60).start(
            MainGuideHelperThreeMainGuideOne2_1_1_1_1(
                tvGuideDhkSelf,
                tvGuideTwoBt,
                tvGuideThreeBt,
                tvGuideTwoTv,
                guideStrStr
            )
        )
    }
}
