/*
 * Same steps as the first option's action: cast the context to QASensorActivity, go to the next
 * page, then pass the spine view to c_2.F.
 */
package com.melmenia.beloved.page.customize.fragment

import com.bumptech.glide.c_2
import com.melmenia.beloved.page.customize.activity.QASensorActivity

class QAOneSelectSecondAction(val fragment: QAOneFragment) : () -> Unit {
    override fun invoke() {
        (fragment.requireContext() as QASensorActivity).goToNextPage()
        c_2.F(fragment.binding.spineView)
    }
}
