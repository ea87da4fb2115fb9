/*
 * Scene five of the low-version question flow. It inflates its layout and hooks the question view
 * to a type-0 QALowSceneCallback. In loadData it reports the scene entry and then shows the
 * scene-five question data.
 */
package com.melmenia.beloved.page.customize.lowversionfragment

import viewbinding.FragmentViewBindingDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaFiveLowBinding
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.report.thinkingdata.ThinkingDataReporter

/**
 * [低版本]场景五
 */
class QAFiveLowFragment : QALowBaseFragment() {
    private val binding: FragmentQaFiveLowBinding by FragmentViewBindingDelegate(FragmentQaFiveLowBinding::class.java, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_qa_five_low, container, false)

    override fun initViews() {
        // The binding goes in as target and the fragment as holder, the order QALowSceneCallback
        // casts to for type 0; choosing a page then advances the activity.
        binding.qaSelectView.onCQASelectViewListener = QALowSceneCallback(0, binding, this)
    }

    override fun loadData() {
        ThinkingDataReporter.track("第一章_场景5", null)
        binding.qaSelectView.showQAData(QADataUtils.getQAFiveData(), true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

}
