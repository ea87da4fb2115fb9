/*
 * Plays the sixth QA page's opening. It passes the background to c_2.F, slides the four corner
 * images diagonally with staggered delays, and gives the last slide a block that loads
 * QADataUtils.getQASixData() into the select view.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.databinding.FragmentQaSixBinding
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.beloved.utils.slideDiagonally

internal class SixBackgroundCallback(
    private val binding: FragmentQaSixBinding,
    private val fragment: QASixFragment
) : () -> Unit {
    override fun invoke() {
        ViewHelpers.gone(binding.bg)
        // Every slide takes its offset from ivTopLeft's width and height. The signs send each
        // image toward its own corner: negative x for the left images and negative y for the top
        // images.
        binding.ivTopLeft.slideDiagonally(
            targetTx = -binding.ivTopLeft.width.toFloat(),
            targetTy = -binding.ivTopLeft.height.toFloat(),
            duration = 2000L
        )
        binding.ivTopRight.slideDiagonally(
            targetTx = binding.ivTopLeft.width.toFloat(),
            targetTy = -binding.ivTopLeft.height.toFloat(),
            duration = 3500L, delay = 500L
        )
        binding.ivBtmLeft.slideDiagonally(
            targetTx = -binding.ivTopLeft.width.toFloat(),
            targetTy = binding.ivTopLeft.height.toFloat(),
            duration = 3500L, delay = 1000L
        )
        // This slide ends last at delay plus duration, 1500 + 3500 = 5000 ms. The others end at
        // 2000, 4000 and 4500 ms.
        binding.ivBtmRight.slideDiagonally(
            targetTx = binding.ivTopLeft.width.toFloat(),
            targetTy = binding.ivTopLeft.height.toFloat(),
            duration = 3500L, delay = 1500L
        ) {
            fragment.binding.qaSelectView.showQAData(QADataUtils.getQASixData(), false)
        }
    }
}
