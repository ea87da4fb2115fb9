/*
 * No-op final callback passed by MainGuideHelperThreeMainSelectGuide3_1; its invoke body is empty.
 */
package com.melmenia.beloved.page.main.helper

object MainGuideHelperThreeMainSelectGuide3_1_1 : () -> Unit {
    override fun invoke() {
    }
}
