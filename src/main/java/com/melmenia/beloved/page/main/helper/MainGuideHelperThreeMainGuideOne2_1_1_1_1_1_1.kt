/*
 * Types guideStrStr into the TextView in tvGuideTwoTv with TypewriterEffect, using 60 as its third
 * argument. It hands start the step that runs alpha calls on the two buttons. The button holders
 * are only passed along, and every holder is read at invoke time.
 */
package com.melmenia.beloved.page.main.helper

import android.widget.TextView
import com.melmenia.beloved.utils.TypewriterEffect
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeMainGuideOne2_1_1_1_1_1_1(private val tvGuideTwoTv: Ref.ObjectRef<TextView>,
                                                    private val guideStrStr: String,
                                                    private val tvGuideTwoBt: Ref.ObjectRef<TextView>,
                                                    private val tvGuideThreeBt: Ref.ObjectRef<TextView>,
) : () -> Unit {
    override fun invoke() {
        TypewriterEffect(tvGuideTwoTv.element!!, guideStrStr, 60).start(MainGuideHelperThreeMainGuideOne2_1_1_1_1_1_1_1(tvGuideTwoBt, tvGuideThreeBt))
    }
}
