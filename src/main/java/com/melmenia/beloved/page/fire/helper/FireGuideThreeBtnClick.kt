/*
 * Click handler for the second answer of the third guide step; it hides the top text and both
 * buttons through FireGuideHelper.setBtGone.
 */
package com.melmenia.beloved.page.fire.helper

import android.widget.TextView
import com.melmenia.beloved.page.fire.activity.FireActivity
import kotlin.jvm.internal.Ref

class FireGuideThreeBtnClick(
    private val tvTopDh: Ref.ObjectRef<TextView?>,
    private val tvBtOne: Ref.ObjectRef<TextView?>,
    private val tvBtTwo: Ref.ObjectRef<TextView?>,
    private val tvBtmDh: Ref.ObjectRef<TextView?>,
    private val context: FireActivity,
) :
    (TextView?) -> Unit {
    override fun invoke(p1: TextView?) {
        FireGuideHelper.run { tvTopDh.element!!.setBtGone(SetBtGoneNoOp) }
        FireGuideHelper.run { tvBtOne.element!!.setBtGone(SetBtGoneNoOp) }
        // Only this last hide carries a real follow-up, FireGuideThreeHideBottom; the two before
        // it pass SetBtGoneNoOp.
        FireGuideHelper.run { tvBtTwo.element!!.setBtGone(FireGuideThreeHideBottom(tvBtmDh, context)) }
    }
}
