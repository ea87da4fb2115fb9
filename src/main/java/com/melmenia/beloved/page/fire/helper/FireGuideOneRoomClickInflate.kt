/*
 * Click handler for an answer of guide one: it hands the room layout to FireGuideHelper.setBtGone
 * with a FireGuideOneShowGuideThree follow-up, which inflates the next step and removes the
 * current view.
 */
package com.melmenia.beloved.page.fire.helper

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melmenia.beloved.page.fire.activity.FireActivity
import kotlin.jvm.internal.Ref

class FireGuideOneRoomClickInflate(
    private val clRoom: Ref.ObjectRef<ConstraintLayout?>,
    private val context: FireActivity,
    private val vRoot: ViewGroup,
    private val fl: FrameLayout,
    private val guideView: View,
) : (TextView?) -> Unit {
    override fun invoke(p1: TextView?) {
        FireGuideHelper.run { clRoom.element!!.setBtGone(FireGuideOneShowGuideThree(context, vRoot, fl, guideView)) }
    }
}
