/*
 * Passes ivYdqpRl to setBtGone with no follow-up, then passes tvYdqpRl with GuideTwoEndStep as its
 * follow-up. The chain moves on to the final guide layout only through the text view's callback.
 */
package com.melmenia.beloved.page.treehouse.helper

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.melmenia.beloved.page.treehouse.activity.TreeHouseActivity
import kotlin.jvm.internal.Ref

internal class GuideTwoStepBtnGone(
    private val ivYdqpRl: Ref.ObjectRef<ImageView?>,
    private val tvYdqpRl: Ref.ObjectRef<TextView?>,
    private val fl: FrameLayout,
    private val guideView: View,
    private val context: TreeHouseActivity,
    private val vRoot: ViewGroup
) : () -> Unit {
    override fun invoke() {
        TreeGuideHelper.setBtGone(ivYdqpRl.element!!, SetBtGoneNoOp)

        TreeGuideHelper.setBtGone(tvYdqpRl.element!!,
            GuideTwoEndStep(fl, guideView, context, vRoot)
        )
    }
}
