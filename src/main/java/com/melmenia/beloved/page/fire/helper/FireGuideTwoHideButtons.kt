/*
 * Callback that puts both answer buttons back to their default state and needs both holders filled
 * before it runs.
 */
package com.melmenia.beloved.page.fire.helper

import android.widget.TextView
import kotlin.jvm.internal.Ref

class FireGuideTwoHideButtons(
    private val tvBtOne: Ref.ObjectRef<TextView?>,
    private val tvBtTwo: Ref.ObjectRef<TextView?>,
) : () -> Unit {
    override fun invoke() {
        FireGuideHelper.run { tvBtOne.element!!.setBtShow() }
        FireGuideHelper.run { tvBtTwo.element!!.setBtShow() }
    }
}
