/*
 * Opening scene of the low-version flow. The question view is set up without a mask and with an
 * index-1 callback. loadData reports two entry events and hands the remaining setup to a runnable
 * queued on the container's message queue, so it runs later on the main thread rather than inline.
 * The question data appears only after the guide text finishes typing in playPrefaceAnim.
 */
package com.melmenia.beloved.page.customize.lowversionfragment

import viewbinding.FragmentViewBindingDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaOneLowBinding
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.beloved.utils.TypewriterBuilder
import com.melmenia.report.thinkingdata.ThinkingDataReporter

/**
 * [低版本]场景一：这是哪儿？
 */
class QAOneLowFragment : QALowBaseFragment() {
    val binding: FragmentQaOneLowBinding by FragmentViewBindingDelegate(FragmentQaOneLowBinding::class.java, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_qa_one_low, container, false)

    override fun initViews() {
        binding.qaSelectView.setIsMask(false)
        binding.qaSelectView.onCQASelectViewListener = QALowIndexedCallback(this, 1)

    }

    override fun loadData() {
        ThinkingDataReporter.track("第一章_进入森林", null)
        ThinkingDataReporter.track("第一章_场景1", null)
        binding.container.post(ViewInitRunnable(1, binding, this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        /**导览文案打字机动画 */
        @JvmStatic
        fun playPrefaceAnim(b: FragmentQaOneLowBinding) {
            // Types the guide text over 1500 ms with a line height of 20, and shows the questions
            // from the completion block rather than up front.
            TypewriterBuilder(b.tvGuide, "这是哪里...").also { it.duration = 1500L; it.lineHeight = 20 }.build().play {
                b.qaSelectView.showQAData(QADataUtils.getQAOneData(), true)
            }
        }
    }

}
