/*
 * Singleton ConstraintLayout handler whose invoke body is empty, so calling it has no effect.
 */
package com.melmenia.beloved.page.main.helper

import androidx.constraintlayout.widget.ConstraintLayout

object MainGuideHelperThreeMainGuideOne1 : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
    }

}
