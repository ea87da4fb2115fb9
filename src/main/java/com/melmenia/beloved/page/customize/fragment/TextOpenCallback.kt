/*
 * Runs the same open-letter steps as the SpineView callback but is triggered from a TextView: it
 * tracks the event, passes the three bound views to c_2.F and shows a letter dialog built from the
 * fragment's view model.
 */
package com.melmenia.beloved.page.customize.fragment

import android.widget.TextView
import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.databinding.FragmentQaSixBinding
import com.melmenia.beloved.page.customize.dialog.QALetterDialog
import com.melmenia.report.thinkingdata.ThinkingDataReporter

internal class TextOpenCallback(
    private val binding: FragmentQaSixBinding,
    private val fragment: QASixFragment
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        ThinkingDataReporter.trackEvent("打开信封")
        ViewHelpers.gone(binding.vMc)
        ViewHelpers.gone(binding.tvContent)
        ViewHelpers.gone(binding.spineView)

        // Skipped when qaViewModel is null, and the dialog's trailing block finishes the host
        // activity.
        fragment.qaViewModel?.also { viewModel ->
            QALetterDialog(
                fragment.requireContext(),
                "detail",
                viewModel.title,
                viewModel.content,
                viewModel.recipient
            ) {
                fragment.requireActivity().finish()
            }.show()
        }
    }
}
