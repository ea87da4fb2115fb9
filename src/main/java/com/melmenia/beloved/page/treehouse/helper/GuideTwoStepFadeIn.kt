/*
 * Passes ivYdqpRl to TreeGuideHelper.setBtShow with GuideTwoStepTypewriter as the follow-up, so
 * typing into tvYdqpRl is queued behind the image's show call. Every other argument is forwarded
 * as it is, and ivYdqpRl must be non-null when this runs.
 */
package com.melmenia.beloved.page.treehouse.helper

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.melmenia.beloved.page.treehouse.activity.TreeHouseActivity
import kotlin.jvm.internal.Ref

internal class GuideTwoStepFadeIn(
    private val ivYdqpRl: Ref.ObjectRef<ImageView?>,
    private val tvYdqpRl: Ref.ObjectRef<TextView?>,
    private val fl: FrameLayout,
    private val guideView: View,
    private val context: TreeHouseActivity,
    private val vRoot: ViewGroup
) : () -> Unit {
    override fun invoke() {
        TreeGuideHelper.setBtShow(ivYdqpRl.element!!,
            GuideTwoStepTypewriter(tvYdqpRl, ivYdqpRl, fl, guideView, context, vRoot)
        )
    }
}
