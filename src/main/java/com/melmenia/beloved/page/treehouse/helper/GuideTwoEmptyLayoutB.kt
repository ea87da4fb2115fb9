/*
 * Same shape as GuideTwoEmptyLayout: a ConstraintLayout callback whose invoke body is empty.
 */
package com.melmenia.beloved.page.treehouse.helper

import androidx.constraintlayout.widget.ConstraintLayout

internal object GuideTwoEmptyLayoutB : (ConstraintLayout) -> Unit {
    override fun invoke(layout: ConstraintLayout) { }
}
