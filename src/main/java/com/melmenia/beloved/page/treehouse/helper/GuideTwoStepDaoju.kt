/*
 * Heads the second guide chain by typing a short label into tvGjqp with TypewriterEffect, with
 * GuideTwoStepGjqp as the start callback. The chain then runs Gjqp, FadeIn, Typewriter, BtnGone
 * and EndStep, each built from the previous step's fields, so every holder must be filled before
 * the view it holds is read.
 */
package com.melmenia.beloved.page.treehouse.helper

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.melmenia.beloved.page.treehouse.activity.TreeHouseActivity
import com.melmenia.beloved.utils.TypewriterEffect
import kotlin.jvm.internal.Ref

internal class GuideTwoStepDaoju(
    private val tvGjqp: Ref.ObjectRef<TextView?>,
    private val ivGjqp: Ref.ObjectRef<ImageView?>,
    private val ivYdqpRl: Ref.ObjectRef<ImageView?>,
    private val tvYdqpRl: Ref.ObjectRef<TextView?>,
    private val fl: FrameLayout,
    private val guideView: View,
    private val context: TreeHouseActivity,
    private val vRoot: ViewGroup
) : () -> Unit {
    override fun invoke() {
        TypewriterEffect(tvGjqp.element!!, "道具柜", 100)
            .start(
                GuideTwoStepGjqp(ivGjqp, tvGjqp, ivYdqpRl, tvYdqpRl, fl, guideView, context, vRoot)
            )
    }
}
