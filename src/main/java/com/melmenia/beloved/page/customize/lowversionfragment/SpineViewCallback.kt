/*
 * Spine callback for the sixth page that acts only at animStep 2. It sets step 3 and plays
 * animation "3" once. When that ends, it sets step 4, loops "4", and, if uiState is present,
 * fills the letter texts and fades them in.
 */
package com.melmenia.beloved.page.customize.lowversionfragment

import com.esotericsoftware.spine.android.SpineView
import com.melmenia.beloved.utils.showWithAlpha

internal class SpineViewCallback(private val fragment: QASixLowFragment) : (SpineView) -> Unit {
    override fun invoke(it: SpineView) {
        // Moving to step 3 at once turns any repeat calls into no-ops.
        if (fragment.animStep != 2) return
        fragment.animStep = 3
        fragment.playSpineAnim(0, "3", false) {
            fragment.animStep = 4
            fragment.playSpineAnim(0, "4", true) {}
            fragment.uiState?.let { model ->
                fragment.binding.clContent.post {
                    fragment.binding.tvTitleTitle.text = model.title
                    // Each "<br/>" becomes a line break, so "A<br/>B" shows on two lines.
                    fragment.binding.tvZ.text = model.content.replace("<br/>", "\n")
                    fragment.binding.tvEnd.text = model.recipient
                    fragment.binding.clContent.showWithAlpha(1000)
                    fragment.binding.tvContent.showWithAlpha(1000, 1000)
                }
            }
        } // 飘出信效果
    }
}
