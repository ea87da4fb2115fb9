/*
 * Click handler for a ConstraintLayout whose invoke ignores its argument and does nothing.
 */
package com.melmenia.beloved.page.fire.helper

import androidx.constraintlayout.widget.ConstraintLayout

object FireGuideOneNoOpLayout : (ConstraintLayout?) -> Unit {
    override fun invoke(p1: ConstraintLayout?) {

    }
}
