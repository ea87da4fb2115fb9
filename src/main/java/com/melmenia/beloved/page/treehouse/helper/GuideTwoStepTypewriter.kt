/*
 * Types a fixed line into tvYdqpRl with TypewriterEffect and gives it GuideTwoStepBtnGone as the
 * start callback. The holders, fl, guideView, the activity and vRoot go forward unchanged, but the
 * order of the first two arguments flips, since GuideTwoStepBtnGone takes ivYdqpRl first.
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

internal class GuideTwoStepTypewriter(
    private val tvYdqpRl: Ref.ObjectRef<TextView?>,
    private val ivYdqpRl: Ref.ObjectRef<ImageView?>,
    private val fl: FrameLayout,
    private val guideView: View,
    private val context: TreeHouseActivity,
    private val vRoot: ViewGroup
) : () -> Unit {
    override fun invoke() {
        TypewriterEffect(tvYdqpRl.element!!, "日历～记录你的心情", 100)
            .start(
                GuideTwoStepBtnGone(ivYdqpRl, tvYdqpRl, fl, guideView, context, vRoot)
            )
    }
}
