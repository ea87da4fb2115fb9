/*
 * Same steps as its sibling callback: advance the host QASensorActivity to the next page, then
 * hand spineView to c_2.F. The fragment's context must be a QASensorActivity, or the cast throws.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.databinding.FragmentQaFourBinding
import com.melmenia.beloved.page.customize.activity.QASensorActivity

class QAFourFragmentOnSelectClick2(private val fragment: QAFourFragment, private val binding : FragmentQaFourBinding) : () -> Unit {
    override fun invoke() {
        (fragment.requireContext() as QASensorActivity).goToNextPage()
        ViewHelpers.gone(binding.spineView)
    }
}
