/*
 * Last step of the main guide chain: passes the button TextViews in tvGuideTwoBt and
 * tvGuideThreeBt to animateAlphaSilently with 1000, 1000 and the range 0 to 1. Neither call is
 * given a further callback.
 */
package com.melmenia.beloved.page.main.helper

import android.widget.TextView
import com.melmenia.beloved.utils.PictureImageEngine
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeMainGuideOne2_1_1_1_1_1_1_1(private val tvGuideTwoBt: Ref.ObjectRef<TextView>,
                                                      private val tvGuideThreeBt: Ref.ObjectRef<TextView>,
) : () -> Unit {
    override fun invoke() {
        PictureImageEngine.animateAlphaSilently(tvGuideTwoBt.element!!, 1000, 1000, floatArrayOf(0f, 1f))
        PictureImageEngine.animateAlphaSilently(tvGuideThreeBt.element!!, 1000, 1000, floatArrayOf(0f, 1f))
    }
}
