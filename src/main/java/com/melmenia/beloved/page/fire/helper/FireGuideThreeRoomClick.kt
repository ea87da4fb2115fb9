/*
 * Click handler for the first answer of the third guide step: it gives the room layout and a
 * FireGuideThreeDismiss to FireGuideHelper.setBtGone, which leads on to guide two.
 */
package com.melmenia.beloved.page.fire.helper

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melmenia.beloved.page.fire.activity.FireActivity
import kotlin.jvm.internal.Ref

class FireGuideThreeRoomClick(
    private val clRoom: Ref.ObjectRef<ConstraintLayout?>,
    private val context: FireActivity,
    private val vRoot: ViewGroup,
    private val fl: FrameLayout,
    private val guideView: View,
) : (TextView?) -> Unit {
    override fun invoke(p1: TextView?) {
        // clRoom.element is read at click time, so the holder must already be filled.
        FireGuideHelper.run { clRoom.element!!.setBtGone(FireGuideThreeDismiss(context, vRoot, fl, guideView)) }
    }
}
