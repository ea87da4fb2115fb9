/*
 * Receives a ConstraintLayout and does nothing with it.
 */
package com.melmenia.beloved.page.treehouse.helper

import androidx.constraintlayout.widget.ConstraintLayout

internal object GuideTwoEmptyLayout : (ConstraintLayout) -> Unit {
    override fun invoke(layout: ConstraintLayout) { }
}
