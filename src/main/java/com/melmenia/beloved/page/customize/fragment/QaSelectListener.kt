/*
 * Routes the select-view callbacks of several QA pages through one class. caseId picks a branch,
 * and each branch casts target and holder to the binding or fragment that branch expects. Which
 * argument is cast to which type differs per branch, so a new page must pass its binding and
 * fragment in the order its branch casts them, or the cast throws ClassCastException.
 * onSelectClick mostly plays an exit animation with a callback that asks the hosting
 * QASensorActivity for the next page. onCleared switches on a fragment's sensor flag, and
 * CompletedData acts only for caseId 2.
 */
package com.melmenia.beloved.page.customize.fragment

import android.view.View
import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.databinding.FragmentQaFiveBinding
import com.melmenia.beloved.databinding.FragmentQaFourBinding
import com.melmenia.beloved.databinding.FragmentQaSixBinding
import com.melmenia.beloved.databinding.FragmentQaThreeBinding
import com.melmenia.beloved.databinding.FragmentQaTwoBinding
import com.melmenia.beloved.page.customize.activity.QASensorActivity
import com.melmenia.beloved.page.customize.view.QASelectCallback
import com.melmenia.beloved.page.customize.vm.QaSelectionResult
import com.melmenia.beloved.utils.animateAlphaSilentlyNoDelay
import com.melmenia.report.thinkingdata.ThinkingDataReporter

// Select callback shared by several QA pages; caseId picks the page, target and holder are that page's binding and fragment.
class QaSelectListener(private val caseId: Int, private val target: Any, private val holder: Any) :QASelectCallback {
    /**
     * Only caseId 2 reacts. It logs the event for every result, but it reveals the page's views
     * and stores the result on the fragment only when isSuccess is true. Every other id ignores
     * the call.
     */
    override fun onLoaded(content: QaSelectionResult) {
        when (caseId) {
            0 -> Unit
            1 -> Unit
            2 -> {
                ThinkingDataReporter.trackEvent("接收信封", null)
                if (content.isSuccess) {
                    // In this branch holder is the FragmentQaSixBinding and target is the
                    // QASixFragment, so that page must construct the listener with those two in
                    // this order.
                    holder as FragmentQaSixBinding
                    ViewHelpers.gone(holder.qaSelectView)
                    holder.vMc.visibility = View.VISIBLE
                    holder.spineView.visibility = View.VISIBLE
                    holder.tvContent.visibility = View.VISIBLE
                    target as QASixFragment
                    target.qaViewModel = content
                    target.playAnimation(0, "15naxin", true) {
                    }

                    // The views were set visible above; fading spineView and tvContent from alpha
                    // 0 to 1 over 2000 ms makes them appear gradually rather than at once.
                    holder.spineView.animateAlphaSilentlyNoDelay(2000L, 0f, 1f)
                    holder.tvContent.animateAlphaSilentlyNoDelay(2000L, 0f, 1f)
                }
            }
            3 -> Unit
            else -> Unit
        }
    }

    /**
     * For caseId 1 this sets QAFourFragment.sensorReady, the flag its onAcceleration checks before
     * moving any layer; the fragment comes from holder here. Ids 3 and above read the fragment
     * from target instead, and ids 0 and 2 do nothing. Every id outside 0 to 3 is treated as the
     * QATwoFragment page, so an unexpected id fails at that cast.
     */
    override fun onCleared() {
        when (caseId) {
            0 -> Unit
            1 -> (holder as QAFourFragment).sensorReady = true
            2 -> Unit
            3 -> (target as QAThreeFragment).sensorEnabled = true
            else -> (target as QATwoFragment).sensorEnabled = true
        }
    }

    override fun onPageSelected(i1: Int) {
        when (caseId) {
            0 -> {
                target as FragmentQaFiveBinding
                ViewHelpers.gone(target.qaSelectView)
                holder as QAFiveFragment

                // Options 0 and 2 share the 11feizou2 animation, and options 1 and 3 share
                // 12zijizou. Any other index plays nothing and never requests the next page.
                when (i1) {
                    0 -> holder.playAnimation(0, "11feizou2", false) {
                        (holder.requireContext() as QASensorActivity).goToNextPage()
                    }
                    1 -> holder.playAnimation(
                        0,
                        "12zijizou",
                        false
                    ) {
                        (holder.requireContext() as QASensorActivity).goToNextPage()
                    }

                    2 -> holder.playAnimation(
                        0,
                        "11feizou2",
                        false
                    ) {
                        (holder.requireContext() as QASensorActivity).goToNextPage()
                    }

                    3 -> holder.playAnimation(
                        0,
                        "12zijizou",
                        false
                    ) {
                        (holder.requireContext() as QASensorActivity).goToNextPage()
                    }
                }
            }
            1 -> {
                when (i1) {
                    0 -> {
                        // Only options 0 and 2 show spineView and play an animation before
                        // advancing. Every other index, 1 and 3 included, goes to the next page at
                        // once without showing it.
                        target as FragmentQaFourBinding
                        target.spineView.visibility = View.VISIBLE
                        holder as QAFourFragment
                        holder.playAnimation(
                            0, "6chendi", false
                        ) {
                            ViewHelpers.gone(target.spineView)
                            (holder.requireContext() as QASensorActivity).goToNextPage()
                        }
                    }

                    2 -> {
                        target as FragmentQaFourBinding
                        target.spineView.visibility = View.VISIBLE
                        holder as QAFourFragment
                        holder.playAnimation(
                            0, "8piaozou", false
                        ) {
                            ViewHelpers.gone(target.spineView)
                            (holder.requireContext() as QASensorActivity).goToNextPage()
                        }
                    }

                    else -> {
                        ((holder as QAFourFragment).requireContext() as QASensorActivity).goToNextPage()
                    }
                }
            }
            2 -> Unit
            3 -> {
                // Here target is the fragment and holder is the binding, the reverse of caseIds 0
                // and 1. The select view is shown again 500 ms after the click.
                target as QAThreeFragment
                target.binding.spineView.postDelayed(
                    {
                        holder as FragmentQaThreeBinding
                        holder.qaSelectView.visibility = View.VISIBLE
                    },
                    500L
                )
            }
            else -> {
                // Fallback for every id above 3, handled like caseId 3 but cast to QATwoFragment
                // and FragmentQaTwoBinding.
                target as QATwoFragment
                target.binding.spineView.postDelayed(
                    {
                        holder as FragmentQaTwoBinding
                        holder.qaSelectView.visibility = View.VISIBLE
                    },
                    500L
                )
            }
        }
    }
}
