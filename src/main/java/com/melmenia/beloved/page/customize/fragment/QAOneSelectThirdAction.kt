/*
 * For the third option, advances the QASensorActivity to its next page, then passes the fragment's
 * spine view to c_2.F.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.page.customize.activity.QASensorActivity

class QAOneSelectThirdAction(val fragment: QAOneFragment) : () -> Unit {
    override fun invoke() {
        (fragment.requireContext() as QASensorActivity).goToNextPage()
        ViewHelpers.gone(fragment.binding.spineView)

    }
}
