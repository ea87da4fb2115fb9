/*
 * First-page callback that slides ivQyLeft left and ivQyRight right, each by its own width over
 * 2000 ms. It loads QAOneData into qaSelectView only when the right-hand slide finishes.
 */
package com.melmenia.beloved.page.customize.lowversionfragment

import com.melmenia.beloved.databinding.FragmentQaOneLowBinding
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.beloved.utils.slideHorizontally

internal class SlideAnimAction(
    private val binding: FragmentQaOneLowBinding, private val fragment: QAOneLowFragment
) : () -> Unit {
    override fun invoke() {
        binding.ivQyLeft.slideHorizontally(
            0f,
            -binding.ivQyLeft.width.toFloat(),
            2000
        )
        binding.ivQyRight.slideHorizontally(
            0f,
            binding.ivQyRight.width.toFloat(),
            2000
        ) {
            fragment.binding.qaSelectView.showQAData(QADataUtils.getQAOneData(), false)
        }
    }
}
