/*
 * Sets the sixth page to animStep 2 and loops Spine animation "2", which SpineViewCallback
 * requires.
 */
package com.melmenia.beloved.page.customize.lowversionfragment

internal class StartXinAction(private val fragment: QASixLowFragment) : () -> Unit {
    override fun invoke() {
        fragment.animStep = 2
        fragment.playSpineAnim(0, "2", true) {}
    }
}
