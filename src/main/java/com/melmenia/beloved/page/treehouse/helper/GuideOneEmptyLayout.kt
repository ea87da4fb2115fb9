package com.melmenia.beloved.page.treehouse.helper

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Ignores the layout it receives; GuideTwoEndStep sets it as rlRoom's click handler.
 */
internal object GuideOneEmptyLayout : (ConstraintLayout) -> Unit {
    override fun invoke(layout: ConstraintLayout) { }
}
