/*
 * Same steps as the first option's action: cast the context to QASensorActivity, go to the next
 * page, then pass the spine view to c_2.F.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.page.customize.activity.QASensorActivity

class QAOneSelectSecondAction(val fragment: QAOneFragment) : () -> Unit {
    override fun invoke() {
        (fragment.requireContext() as QASensorActivity).goToNextPage()
        ViewHelpers.gone(fragment.binding.spineView)
    }
}
