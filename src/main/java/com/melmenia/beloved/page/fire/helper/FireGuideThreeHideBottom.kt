/*
 * Callback that shows the bottom text view through FireGuideHelper.setBtShow with a
 * FireGuideThreeTypeText follow-up, which types the bottom line next.
 */
package com.melmenia.beloved.page.fire.helper

import android.widget.TextView
import com.melmenia.beloved.page.fire.activity.FireActivity
import kotlin.jvm.internal.Ref

class FireGuideThreeHideBottom(
    private val tvBtmDh: Ref.ObjectRef<TextView?>,
    private val context: FireActivity,
) : () -> Unit {
    override fun invoke() {
        FireGuideHelper.run { tvBtmDh.element!!.setBtShow(FireGuideThreeTypeText(tvBtmDh, context)) }
    }
}
