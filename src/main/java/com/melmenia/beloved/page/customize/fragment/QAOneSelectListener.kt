/*
 * Handles the select view of the first QA scene for QAOneFragment. Each option plays a named
 * animation on the fragment, passing a callback that asks QASensorActivity for the next page.
 * onCleared switches on the fragment's sensor-driven motion.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.page.customize.activity.QASensorActivity
import com.melmenia.beloved.page.customize.view.QASelectCallback
import com.melmenia.beloved.page.customize.vm.QaSelectionResult

class QAOneSelectListener(val fragment: QAOneFragment) : QASelectCallback {
    override fun onLoaded(content: QaSelectionResult) {
    }

    override fun onCleared() {
        // QAOneFragment.onAcceleration ignores readings until this flag is true.
        fragment.sensorReady = true
    }

    override fun onPageSelected(i1: Int) {
        when (i1) {
            0 -> fragment.playAnimation(0, "3qiang", false) {
                (fragment.requireContext() as QASensorActivity).goToNextPage()
            }
            1 -> fragment.playAnimation(0, "2qing", true) {
                (fragment.requireContext() as QASensorActivity).goToNextPage()
            }
            // Option 2 advances at once without an animation, then calls c_2.F on the spine view.
            // Any index above 3 does nothing.
            2 -> {
                (fragment.requireContext() as QASensorActivity).goToNextPage()
                ViewHelpers.gone(fragment.binding.spineView)
            }

            3 -> fragment.playAnimation(0, "1feng", true) {
                (fragment.requireContext() as QASensorActivity).goToNextPage()
            }
        }
    }
}
