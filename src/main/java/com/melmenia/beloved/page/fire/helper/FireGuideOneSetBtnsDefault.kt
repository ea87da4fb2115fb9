/*
 * Callback that puts both answer buttons back to their default state via
 * FireGuideHelper.setBtShowDefault, reading each button from its shared holder at call time.
 */
package com.melmenia.beloved.page.fire.helper

import android.widget.TextView
import kotlin.jvm.internal.Ref

class FireGuideOneSetBtnsDefault(
    private val tvBtOne: Ref.ObjectRef<TextView?>,
    private val tvBtTwo: Ref.ObjectRef<TextView?>,
) : () -> Unit {
    override fun invoke() {
        FireGuideHelper.run { tvBtOne.element!!.setBtShow() }
        FireGuideHelper.run { tvBtTwo.element!!.setBtShow() }
    }
}
