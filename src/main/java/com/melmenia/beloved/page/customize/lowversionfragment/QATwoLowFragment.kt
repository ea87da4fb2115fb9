/*
 * Scene two of the low-version flow. It attaches an index-3 QALowIndexedCallback, and in loadData
 * it reports the scene entry and shows the scene-two question data.
 */
package com.melmenia.beloved.page.customize.lowversionfragment

import viewbinding.FragmentViewBindingDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaTwoLowBinding
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.report.thinkingdata.ThinkingDataReporter

/**
 * [低版本]场景二
 */
class QATwoLowFragment : QALowBaseFragment() {
    private val binding: FragmentQaTwoLowBinding by FragmentViewBindingDelegate(FragmentQaTwoLowBinding::class.java, this)

    /**
     * Reads and discards the scene-two data so that its getter runs at construction, before
     * loadData reads it again.
     */
    init {
        // 提前初始化问答数据
        QADataUtils.getQATwoData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_qa_two_low, container, false)

    override fun initViews() {
        // Index 3 falls into the callback's else branch, which casts to QATwoLowFragment; any
        // index above 2 would take the same branch.
        binding.qaSelectView.onCQASelectViewListener = QALowIndexedCallback(this, 3)
    }

    override fun loadData() {
        ThinkingDataReporter.track("第一章_场景2", null)
        binding.qaSelectView.showQAData(QADataUtils.getQATwoData(), true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
