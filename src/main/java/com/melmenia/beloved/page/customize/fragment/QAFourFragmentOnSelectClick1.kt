/*
 * A choice-click callback for QAFourFragment: invoking it first makes the host QASensorActivity go
 * to its next page, then passes the binding's spineView to c_2.F. The cast throws if another
 * activity hosts the fragment.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.databinding.FragmentQaFourBinding
import com.melmenia.beloved.page.customize.activity.QASensorActivity

class QAFourFragmentOnSelectClick1(private val fragment: QAFourFragment, private val binding : FragmentQaFourBinding) : () -> Unit {
    override fun invoke() {
        (fragment.requireContext() as QASensorActivity).goToNextPage()
        ViewHelpers.gone(binding.spineView)
    }
}
