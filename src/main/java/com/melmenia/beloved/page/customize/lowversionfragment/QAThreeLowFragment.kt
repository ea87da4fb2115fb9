/*
 * Scene three of the low-version flow. It attaches an index-2 QALowIndexedCallback, and in
 * loadData it reports the scene entry and shows the scene-three question data.
 */
package com.melmenia.beloved.page.customize.lowversionfragment

import viewbinding.FragmentViewBindingDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaThreeLowBinding
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.report.thinkingdata.ThinkingDataReporter

/**
 * [低版本]场景三
 */
class QAThreeLowFragment : QALowBaseFragment() {
    private val binding: FragmentQaThreeLowBinding by FragmentViewBindingDelegate(FragmentQaThreeLowBinding::class.java, this)

    /**
     * Reads and discards the scene-three data so that its getter runs at construction, before
     * loadData reads it again.
     */
    init {
        // 提前初始化问答数据
        QADataUtils.getQAThreeData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_qa_three_low, container, false)

    override fun initViews() {
        // Index 2 is the value the callback's cast maps back to QAThreeLowFragment.
        binding.qaSelectView.onCQASelectViewListener =  QALowIndexedCallback(this,2)
    }

    override fun loadData() {
        ThinkingDataReporter.track("第一章_场景3", null)
        binding.qaSelectView.showQAData(QADataUtils.getQAThreeData(), true)
    }

}
