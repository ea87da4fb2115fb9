/*
 * Makes the view in lavFire visible, then runs alpha calls with 1000 and the range 0 to 1 on ivSz,
 * lavFire and ivXinxin. ivSz's call is given the step that calls shakeVertically on it, and
 * ivXinxin's call is given the step that calls pulseAlpha on it. lavFire's call uses the silent
 * variant and takes no callback, so nothing in the chain follows it.
 */
package com.melmenia.beloved.page.main.helper

import android.view.View
import android.widget.ImageView
import com.melmenia.beloved.utils.PictureImageEngine
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeFireGuide1_1(private val lavFire: Ref.ObjectRef<ImageView>, private val ivSz: Ref.ObjectRef<ImageView>,
                                       private val ivXinxin: Ref.ObjectRef<ImageView>
) : () -> Unit {
    override fun invoke() {
        lavFire.element!!.visibility = View.VISIBLE
        PictureImageEngine.animateAlphaNoDelay(ivSz.element!!, 1000, floatArrayOf(0f, 1f), MainGuideHelperThreeFireGuide1_1_1(ivSz))
        PictureImageEngine.animateAlphaSilentlyNoDelay(
            lavFire.element!!,
            1000,
            floatArrayOf(0f, 1f),
        )
        PictureImageEngine.animateAlphaNoDelay(ivXinxin.element!!, 1000, floatArrayOf(0f, 1f), MainGuideHelperThreeFireGuide1_1_2(ivXinxin))
    }
}
