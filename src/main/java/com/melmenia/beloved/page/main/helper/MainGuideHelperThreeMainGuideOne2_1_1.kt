/*
 * Makes the TextView in tvGuideDhkSelf visible and fades it in with showWithAlpha.
 * Its onEnd is the step that types guideStrTwo into that view. Every constructor value is
 * forwarded unchanged, because each step in this chain builds the next one from the same holders
 * and strings.
 */
package com.melmenia.beloved.page.main.helper

import android.view.View
import android.widget.TextView
import com.melmenia.beloved.utils.showWithAlpha
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeMainGuideOne2_1_1(private val tvGuideDhkSelf: Ref.ObjectRef<TextView>,
                                            private val guideStrTwo: String,
                                            private val tvGuideTwoBt: Ref.ObjectRef<TextView>,
                                            private val tvGuideThreeBt: Ref.ObjectRef<TextView>,
                                            private val tvGuideTwoTv: Ref.ObjectRef<TextView>,
                                            private val guideStrStr: String,
) : () -> Unit {
    override fun invoke() {
        tvGuideDhkSelf.element!!.visibility = View.VISIBLE
        // Only func is passed by name, so every other showWithAlpha parameter keeps its default
        // value.
        tvGuideDhkSelf.element!!.showWithAlpha(
            func = MainGuideHelperThreeMainGuideOne2_1_1_1(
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
