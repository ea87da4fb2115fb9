/*
 * Shared question-view callback for scenes one to four. Its only reaction is advancing the host
 * activity when a page is selected, and it ignores loaded results.
 */
package com.melmenia.beloved.page.customize.lowversionfragment

import com.melmenia.beloved.page.customize.lowactivity.QALowSensorActivity
import com.melmenia.beloved.page.customize.view.QASelectCallback
import com.melmenia.beloved.page.customize.vm.QaSelectionResult

/** 低版本问答索引回调
 * index: 0=四, 1=一, 2=三, 3=二
 */
class QALowIndexedCallback(
    private val target: QALowBaseFragment,
    private val index: Int
) : QASelectCallback {
    override fun onPageSelected(position: Int) {
        // The index must match the fragment's class (0 four, 1 one, 2 three, anything else two),
        // otherwise the cast throws before nextPage is reached.
        val fragment = when (index) {
            0 -> target as QAFourLowFragment
            1 -> target as QAOneLowFragment
            2 -> target as QAThreeLowFragment
            else -> target as QATwoLowFragment
        }
        (fragment.requireContext() as QALowSensorActivity).nextPage()
    }

    override fun onCleared() {
        when (index) {
            0 -> target as QAFourLowFragment
            1 -> target as QAOneLowFragment
            2 -> target as QAThreeLowFragment
            else -> target as QATwoLowFragment
        }
    }

    override fun onLoaded(response: QaSelectionResult) {}
}
