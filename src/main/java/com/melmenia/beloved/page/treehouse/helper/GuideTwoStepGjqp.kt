/*
 * Passes both gjqp views to setBtGone: ivGjqp with no follow-up, then tvGjqp with
 * GuideTwoStepFadeIn. The chain moves on only through the text view's callback. The gjqp holders
 * are used here and not passed on, while the ydqpRl holders and the rest travel forward.
 */
package com.melmenia.beloved.page.treehouse.helper

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.melmenia.beloved.page.treehouse.activity.TreeHouseActivity
import kotlin.jvm.internal.Ref

internal class GuideTwoStepGjqp(
    private val ivGjqp: Ref.ObjectRef<ImageView?>,
    private val tvGjqp: Ref.ObjectRef<TextView?>,
    private val ivYdqpRl: Ref.ObjectRef<ImageView?>,
    private val tvYdqpRl: Ref.ObjectRef<TextView?>,
    private val fl: FrameLayout,
    private val guideView: View,
    private val context: TreeHouseActivity,
    private val vRoot: ViewGroup
) : () -> Unit {
    override fun invoke() {
        TreeGuideHelper.setBtGone(ivGjqp.element!!, SetBtGoneNoOp)

        TreeGuideHelper.setBtGone(tvGjqp.element!!,
            GuideTwoStepFadeIn(ivYdqpRl, tvYdqpRl, fl, guideView, context, vRoot)
        )
    }
}
