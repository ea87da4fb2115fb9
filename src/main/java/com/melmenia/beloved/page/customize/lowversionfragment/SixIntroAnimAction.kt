/*
 * Intro for the sixth page that first passes bg to c_2.F and then slides the four corner images
 * outward. The offset signs send each image toward its own corner. The first runs for 2000 ms and
 * the rest run for 3500 ms with extra values 500, 1000 and 1500.
 */
package com.melmenia.beloved.page.customize.lowversionfragment

import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.databinding.FragmentQaSixLowBinding
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.beloved.utils.slideDiagonally

internal class SixIntroAnimAction(
    private val binding: FragmentQaSixLowBinding, private val fragment: QASixLowFragment
) : () -> Unit {

    override fun invoke() {
        ViewHelpers.gone(binding.bg)
        binding.ivTopLeft.slideDiagonally(
            -binding.ivTopLeft.width.toFloat(),
            -binding.ivTopLeft.height.toFloat(),
            2000,
        )
        // All offsets reuse ivTopLeft's size, so every corner moves the same distance. With a 300
        // by 200 image, each one shifts 300 px sideways and 200 px vertically.
        binding.ivTopRight.slideDiagonally(
            binding.ivTopLeft.width.toFloat(),
            -binding.ivTopLeft.height.toFloat(),
            3500,
            500,
        )
        binding.ivBtmLeft.slideDiagonally(
            -binding.ivTopLeft.width.toFloat(),
            binding.ivTopLeft.height.toFloat(),
            3500,
            1000,
        )
        binding.ivBtmRight.slideDiagonally(
            binding.ivTopLeft.width.toFloat(),
            binding.ivTopLeft.height.toFloat(),
            3500,
            1500,
        ) {
            // Question data for this page loads only once ivBtmRight's slide completes.
            fragment.binding.qaSelectView.showQAData(QADataUtils.getQASixData(), false)
        }
    }
}
