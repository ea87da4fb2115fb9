/*
 * Adapts a GuideCurtainFlow step to the (TextView) -> Unit callback shape; the TextView argument
 * is never read, and the exception reaches whoever invokes the callback.
 */
package com.melmenia.beloved.page.treehouse.helper

import android.widget.TextView
import curtain.GuideCurtainFlow

internal class TreeHouseTreeuideProcessCallback(curtainFlow: GuideCurtainFlow) : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        // The curtain flow passed in is never kept, so this step always fails.
        throw NullPointerException()
    }
}
