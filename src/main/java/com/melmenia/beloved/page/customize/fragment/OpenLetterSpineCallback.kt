/*
 * Runs when the sixth QA page's SpineView fires: it records a tracking event, passes three bound
 * views to c_2.F, and then shows a QALetterDialog filled from the fragment's view model.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.core.utils.ext.ViewHelpers
import com.esotericsoftware.spine.android.SpineView
import com.melmenia.beloved.databinding.FragmentQaSixBinding
import com.melmenia.beloved.page.customize.dialog.QALetterDialog
import com.melmenia.report.thinkingdata.ThinkingDataReporter

internal class OpenLetterSpineCallback(
    private val binding: FragmentQaSixBinding,
    private val fragment: QASixFragment
) : (SpineView) -> Unit {
    override fun invoke(it: SpineView) {
        ThinkingDataReporter.trackEvent("打开信封")
        ViewHelpers.gone(binding.vMc)
        ViewHelpers.gone(binding.tvContent)
        ViewHelpers.gone(binding.spineView)

        // With no view model no dialog opens, but the tracking and view steps above have already
        // run.
        fragment.qaViewModel?.also { viewModel ->
            QALetterDialog(
                fragment.requireContext(),
                "detail",
                viewModel.title,
                viewModel.content,
                viewModel.recipient
            ) {
                // The dialog's trailing block finishes the host activity.
                fragment.requireActivity().finish()
            }.show()
        }
    }
}
