/*
 * Typewriter callback of the third guide step; it resets both answer buttons to default and needs
 * both holders filled before it runs.
 */
package com.melmenia.beloved.page.fire.helper

import android.widget.TextView
import kotlin.jvm.internal.Ref

class FireGuideThreeHideButtons(
    private val tvBtOne: Ref.ObjectRef<TextView?>,
    private val tvBtTwo: Ref.ObjectRef<TextView?>,
) : () -> Unit {
    override fun invoke() {
        FireGuideHelper.run { tvBtOne.element!!.setBtShow() }
        FireGuideHelper.run { tvBtTwo.element!!.setBtShow() }
    }
}
