/*
 * Click handler for an answer button: it hands the room layout to FireGuideHelper.setBtGone with a
 * FireGuideOneDismiss as the follow-up, which leads on to guide two.
 */
package com.melmenia.beloved.page.fire.helper

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melmenia.beloved.page.fire.activity.FireActivity
import kotlin.jvm.internal.Ref

class FireGuideOneRoomClick(
    private val clRoom: Ref.ObjectRef<ConstraintLayout?>,
    private val context: FireActivity,
    private val vRoot: ViewGroup,
    private val fl: FrameLayout,
    private val guideView: View,
) : (TextView?) -> Unit {
    override fun invoke(p1: TextView?) {
        // clRoom.element is read when the click happens, so a holder left null throws here.
        FireGuideHelper.run { clRoom.element!!.setBtGone(FireGuideOneDismiss(context, vRoot, fl, guideView)) }
    }
}
