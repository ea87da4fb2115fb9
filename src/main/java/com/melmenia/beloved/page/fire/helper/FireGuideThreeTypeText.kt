/*
 * Types a line into the bottom text view and passes FireGuideThreeShowSuiSui to start, which
 * switches the activity's mode and loads sample SuiSui data.
 */
package com.melmenia.beloved.page.fire.helper

import android.widget.TextView
import com.melmenia.beloved.page.fire.activity.FireActivity
import com.melmenia.beloved.utils.TypewriterEffect
import kotlin.jvm.internal.Ref

class FireGuideThreeTypeText(
    private val tvBtmDh: Ref.ObjectRef<TextView?>,
    private val context: FireActivity,
) : () -> Unit {
    override fun invoke() {
        TypewriterEffect(
            tvBtmDh.element!!,
            "现在我离你只有一拳远了，再近就要撞到你肩膀啦～",
            60
        ).start(FireGuideThreeShowSuiSui(context))
    }

}
