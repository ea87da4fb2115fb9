/*
 * Types content into the TextView held in tvGuideTwoTv through TypewriterEffect, then hands start
 * the step that shows rlMain. Unlike the fixed prompts in other steps, content comes from the
 * caller.
 */
package com.melmenia.beloved.page.main.helper

import android.widget.RelativeLayout
import android.widget.TextView
import com.melmenia.beloved.utils.TypewriterEffect
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeMainSelectGuide3(
    private val content: String,
    private val tvGuideTwoTv: Ref.ObjectRef<TextView>,
    private val rlMain: Ref.ObjectRef<RelativeLayout>
) : () -> Unit {
    override fun invoke() {
        TypewriterEffect(tvGuideTwoTv.element!!, content, 60).start(MainGuideHelperThreeMainSelectGuide3_1(rlMain))
    }
}
