/*
 * Scene four of the low-version flow. It inflates its layout and attaches an index-0
 * QALowIndexedCallback, so selecting a page advances the activity. In loadData it reports the
 * scene entry and shows the scene-four question data.
 */
package com.melmenia.beloved.page.customize.lowversionfragment

import viewbinding.FragmentViewBindingDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaFourLowBinding
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.report.thinkingdata.ThinkingDataReporter

/**
 * [低版本]场景四
 */
class QAFourLowFragment : QALowBaseFragment() {
    private val binding: FragmentQaFourLowBinding by FragmentViewBindingDelegate(FragmentQaFourLowBinding::class.java, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_qa_four_low, container, false)

    override fun initViews() {
        // Index 0 is the value QALowIndexedCallback casts back to QAFourLowFragment; any other
        // index here would throw on page selection.
        binding.qaSelectView.onCQASelectViewListener = QALowIndexedCallback(this,0)
    }

    override fun loadData() {
        ThinkingDataReporter.track("第一章_场景4", null)
        binding.qaSelectView.showQAData(QADataUtils.getQAFourData(), true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
