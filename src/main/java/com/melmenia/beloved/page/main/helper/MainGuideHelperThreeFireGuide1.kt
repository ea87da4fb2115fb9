/*
 * Types a fixed prompt into the TextView held in tvGuideTwoTv through TypewriterEffect, with 60 as
 * its third argument. MainGuideHelperThreeFireGuide1_1 is handed to start as the next step, and it
 * reveals lavFire, ivSz and ivXinxin.
 */
package com.melmenia.beloved.page.main.helper

import android.widget.ImageView
import android.widget.TextView
import com.melmenia.beloved.utils.TypewriterEffect
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeFireGuide1(private val tvGuideTwoTv: Ref.ObjectRef<TextView>,
                                     private val lavFire: Ref.ObjectRef<ImageView>, private val ivSz: Ref.ObjectRef<ImageView>,
                                     private val ivXinxin: Ref.ObjectRef<ImageView>
) : () -> Unit {
    override fun invoke() {
        val guideStrThree = "点击篝火，让火光映亮你此刻的心情～"
        TypewriterEffect(tvGuideTwoTv.element!!, guideStrThree, 60).start(MainGuideHelperThreeFireGuide1_1(lavFire, ivSz, ivXinxin))
    }
}
