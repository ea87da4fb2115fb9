/*
 * Hosts the fifth QA scene: a Spine view plus a question select view whose callbacks go to
 * QaSelectListener with caseId 0. initViews wires the listener and points the Spine view at the
 * base class's skeleton. onFirstResume logs the scene, loads the question data and starts the idle
 * loop. Pause and resume call c_2.F and c_2.P on the Spine view.
 */
package com.melmenia.beloved.page.customize.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewbinding.FragmentViewBindingDelegate
import com.melmenia.core.utils.ext.ViewHelpers
import com.esotericsoftware.spine.android.bounds.ContentMode
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaFiveBinding
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.report.thinkingdata.ThinkingDataReporter

class QAFiveFragment : SpineFragment() {
    val binding: FragmentQaFiveBinding by FragmentViewBindingDelegate(FragmentQaFiveBinding::class.java, this)

    companion object {
        var instance: QAFiveFragment? = null
    }

    override fun initViews() {
        super.initViews()
        val binding = binding
        // caseId 0 casts target to the binding and holder to this fragment, so the arguments must
        // stay in this order.
        binding.qaSelectView.onCQASelectViewListener = QaSelectListener(0, binding, this)
        binding.spineView.setController(skeleton)
        binding.spineView.a(skeletonData)
        binding.spineView.setContentMode(ContentMode.FILL)
    }

    override fun onFirstResume() {
        ThinkingDataReporter.trackEvent("第一章_场景5", null)
        binding.qaSelectView.showQAData(QADataUtils.getQAFiveData(), true)
        // Posting defers the looping idle animation to a later main-thread message, after this
        // callback and the question setup have finished.
        binding.spineView.post { playAnimation(0, SPINE_I_ANIM, true) {} }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_qa_five, container, false)
    }

    override fun onPause() {
        super.onPause()
        ViewHelpers.gone(binding.spineView)
    }

    override fun onResume() {
        super.onResume()
        ViewHelpers.visible(binding.spineView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
