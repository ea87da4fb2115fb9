/*
 * Passes the TextView in the tvBtOne holder to TreeGuideHelper.setBtShow with no follow-up step;
 * the holder is read at invoke time, so it must be filled by then or !! throws.
 */
package com.melmenia.beloved.page.treehouse.helper

import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class GuideOneShowBt(private val tvBtOne: Ref.ObjectRef<TextView?>)
    : () -> Unit {
    override fun invoke() {
        TreeGuideHelper.setBtShow(tvBtOne.element!!, SetBtShowNoOp)
    }
}
