/*
 * When invoked as a no-argument function, passes the bound guide text view to c_2.F.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.databinding.FragmentQaOneBinding

class QAOnePrefaceGuideAction(val binding : FragmentQaOneBinding)  : () -> Unit {
    override fun invoke() {
        ViewHelpers.gone(binding.tvGuide)

    }
}
