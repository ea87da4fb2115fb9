/*
 * A Runnable posted to scene two's Spine view that performs one of two steps, chosen by the
 * constructor that built it. Both constructors take the same two arguments in swapped order:
 * (binding, fragment) sets mode 0 and (fragment, binding) sets mode 1. Swapping the arguments at a
 * call site therefore changes what the task does.
 */
package com.melmenia.beloved.page.customize.fragment

import android.view.View
import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.databinding.FragmentQaTwoBinding
import com.melmenia.beloved.page.customize.activity.QASensorActivity

class QATwoFragmentTask : Runnable {
    private val fragment: QATwoFragment
    private val binding: FragmentQaTwoBinding
    // 0: show the spine view and play its animation; 1: go on to the next page
    private val mode: Int

    constructor(binding: FragmentQaTwoBinding, fragment: QATwoFragment) {
        mode = 0
        this.binding = binding
        this.fragment = fragment
    }

    constructor(fragment: QATwoFragment, binding: FragmentQaTwoBinding) {
        mode = 1
        this.fragment = fragment
        this.binding = binding
    }

    override fun run() {
        // Any mode other than 0 takes the advance branch. Only 0 and 1 are ever assigned.
        when (mode) {
            0 -> {
                binding.spineView.setVisibility(View.VISIBLE)
                fragment.playAnimation(0, "4guang", true, null)
            }
            else -> {
                (fragment.requireContext() as QASensorActivity).goToNextPage()
                ViewHelpers.gone(binding.spineView)
            }
        }
    }
    
}
