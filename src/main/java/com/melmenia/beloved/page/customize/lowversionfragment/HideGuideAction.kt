/*
 * Zero-argument callback that passes the first page's tvGuide view to c_2.F when invoked.
 */
package com.melmenia.beloved.page.customize.lowversionfragment

import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.databinding.FragmentQaOneLowBinding

internal class HideGuideAction(private val binding: FragmentQaOneLowBinding) : () -> Unit {
    override fun invoke() {
        ViewHelpers.gone(binding.tvGuide)
    }
}
