/*
 * When invoked, slides the left and right images horizontally toward 0, using their widths as
 * offsets, and hands QAOnePrefaceSpineAction to the right image's slide.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.beloved.databinding.FragmentQaOneBinding
import com.melmenia.beloved.utils.slideHorizontally
import com.melmenia.beloved.utils.slideHorizontallyDefault

class QAOnePrefaceSlideAction(val binding: FragmentQaOneBinding, val fragment: QAOneFragment) : () -> Unit {
    override fun invoke() {
        // Widths are read at call time, so both offsets are 0 if the images are not yet laid out.
        binding.ivQyLeft.slideHorizontallyDefault(target = 0f, -(binding.ivQyLeft.width.toFloat()),2000)

        binding.ivQyRight.slideHorizontally(target = 0f, binding.ivQyRight.width.toFloat(), 2000,
            QAOnePrefaceSpineAction(fragment))
    }
}
