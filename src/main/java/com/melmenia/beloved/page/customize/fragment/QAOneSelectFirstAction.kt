/*
 * When invoked, casts the fragment's context to QASensorActivity, advances a page, then passes the
 * spine view to c_2.F.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.page.customize.activity.QASensorActivity

class QAOneSelectFirstAction(val fragment: QAOneFragment) : () -> Unit  {
    override fun invoke() {
        (fragment.requireContext() as QASensorActivity).goToNextPage()
        ViewHelpers.gone(fragment.binding.spineView)
    }
}
