/*
 * Runs the fourth QA scene: layered images follow the device's acceleration through a
 * SpringAnimator, and a select view reports through QaSelectListener with caseId 1. Motion stays
 * off until sensorReady becomes true, which QaSelectListener.onCleared sets for this page; before
 * that, onAcceleration returns early. initViews must run before onAcceleration or onDestroyView,
 * since both use the lateinit animator.
 */
package com.melmenia.beloved.page.customize.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewbinding.FragmentViewBindingDelegate
import animation.AnimationConfig
import animation.SpringAnimator
import com.esotericsoftware.spine.android.bounds.ContentMode
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaFourBinding
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter

class QAFourFragment : QABaseFragment() {
    private val binding: FragmentQaFourBinding by FragmentViewBindingDelegate(FragmentQaFourBinding::class.java, this)
    private lateinit var sensorAnimator: SpringAnimator
    /**
     * Set to true by QaSelectListener.onCleared for caseId 1, and read only by onAcceleration.
     */
    var sensorReady: Boolean = false

    companion object {
        var instance: QAFourFragment? = null
    }

    override fun initViews() {
        super.initViews()
        val binding = binding
        // Each layer view gets its own AnimationConfig. ivDi, ivZhongRight and ivZhongLeft share
        // the same values, ivHou differs only in its first value, and ivQian gets (30f, 15f, 0.8f,
        // 56), unlike all the others.
        sensorAnimator = SpringAnimator(
            mapOf(
                binding.ivHou to AnimationConfig(5f, 5f, 0f, 60),
                binding.ivDi to AnimationConfig(15f, 5f, 0f, 60),
                binding.ivZhongRight to AnimationConfig(15f, 5f, 0f, 60),
                binding.ivZhongLeft to AnimationConfig(15f, 5f, 0f, 60),
                binding.ivQian to AnimationConfig(30f, 15f, 0.8f, 56),
            )
        ).apply {
            prepareAnimations()
        }

        // caseId 1 casts target to this binding and holder to this fragment, for both clicks and
        // onCleared.
        binding.qaSelectView.onCQASelectViewListener = QaSelectListener(1, binding, this)

        binding.ivHou.clickWithEffect {
        }

        binding.spineView.setController(skeleton)
        binding.spineView.a(skeletonData)
        binding.spineView.setContentMode(ContentMode.FILL)
    }

    override fun onFirstResume() {
        ThinkingDataReporter.trackEvent("第一章_场景4", null)
        binding.qaSelectView.showQAData(QADataUtils.getQAFourData(), true)
    }

    override fun onAcceleration(x: Float, y: Float, z: Float) {
        // Readings that arrive before the select view calls onCleared are dropped rather than
        // queued.
        if (!sensorReady) return
        sensorAnimator.updatePosition(x, y, z)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_qa_four, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the spring animations together with the view teardown so they stop driving views
        // of the destroyed layout.
        sensorAnimator.cancelAnimations()
    }
}
