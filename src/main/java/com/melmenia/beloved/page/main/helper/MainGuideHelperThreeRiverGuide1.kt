/*
 * Types a fixed prompt into tvGuideTwoTv through TypewriterEffect, then hands start the step that
 * shows ivSz and ivJt and loops ivSz sideways.
 */
package com.melmenia.beloved.page.main.helper

import android.widget.ImageView
import android.widget.TextView
import com.melmenia.beloved.utils.TypewriterEffect
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeRiverGuide1(private val tvGuideTwoTv: Ref.ObjectRef<TextView>, private val ivSz: Ref.ObjectRef<ImageView>, private val ivJt: Ref.ObjectRef<ImageView>) : () -> Unit {
    override fun invoke() {
        val guideStrThree = "右滑手机屏幕，我们去河边看看吧～"
        TypewriterEffect(tvGuideTwoTv.element!!, guideStrThree, 60).start(MainGuideHelperThreeRiverGuide1_1(ivSz, ivJt))
    }
}
