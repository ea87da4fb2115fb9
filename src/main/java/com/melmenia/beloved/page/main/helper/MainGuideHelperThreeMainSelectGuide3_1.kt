/*
 * Makes the RelativeLayout held in rlMain visible and runs animateAlphaNoDelay on it with 1000 and
 * the range 0 to 1. It passes the empty MainGuideHelperThreeMainSelectGuide3_1_1 as the callback,
 * which ends the chain.
 */
package com.melmenia.beloved.page.main.helper

import android.view.View
import android.widget.RelativeLayout
import com.melmenia.beloved.utils.PictureImageEngine
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeMainSelectGuide3_1(private val rlMain: Ref.ObjectRef<RelativeLayout>) : () -> Unit {
    override fun invoke() {
        rlMain.element!!.visibility = View.VISIBLE
        PictureImageEngine.animateAlphaNoDelay(
            rlMain.element!!,
            1000, floatArrayOf(0f, 1f), MainGuideHelperThreeMainSelectGuide3_1_1
        )
    }
}
