/*
 * For the third option, advances the QASensorActivity to its next page, then passes the fragment's
 * spine view to c_2.F.
 */
package com.melmenia.beloved.page.customize.fragment

import com.bumptech.glide.c_2
import com.melmenia.beloved.page.customize.activity.QASensorActivity

class QAOneSelectThirdAction(val fragment: QAOneFragment) : () -> Unit {
    override fun invoke() {
        (fragment.requireContext() as QASensorActivity).goToNextPage()
        c_2.F(fragment.binding.spineView)

    }
}
