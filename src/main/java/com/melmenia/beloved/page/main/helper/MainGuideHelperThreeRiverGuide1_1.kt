/*
 * Runs showWithAlpha with its defaults on ivSz and on ivJt. Only ivJt's call carries onEnd, which
 * starts the translationX loop that reads ivJt's width.
 */
package com.melmenia.beloved.page.main.helper

import android.widget.ImageView
import com.melmenia.beloved.utils.showWithAlpha
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeRiverGuide1_1(private val ivSz: Ref.ObjectRef<ImageView>, private val ivJt: Ref.ObjectRef<ImageView>) : () -> Unit {
    override fun invoke() {
        ivSz.element!!.showWithAlpha()
        ivJt.element!!.showWithAlpha(func = MainGuideHelperThreeRiverGuide1_1_1(ivSz, ivJt))
    }
}
