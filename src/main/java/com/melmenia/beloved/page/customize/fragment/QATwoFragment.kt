/*
 * Runs the second question scene: layered images moved by accelerometer input through
 * SpringAnimator, a selection view and a Spine animation. The opening animation and the advance
 * after an answer are both posted to spineView as QATwoFragmentTask runnables, so they run on the
 * UI thread after the current message rather than inline. initViews builds the animator and the
 * listeners, onFirstResume starts the scene, and onDestroyView cancels the springs.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.beloved.page.customize.view.QASelectCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewbinding.FragmentViewBindingDelegate
import animation.AnimationConfig
import animation.SpringAnimator
import com.esotericsoftware.spine.android.bounds.ContentMode
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaTwoBinding
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.report.thinkingdata.ThinkingDataReporter

class QATwoFragment : QABaseFragment() {
    val binding by FragmentViewBindingDelegate(FragmentQaTwoBinding::class.java, this)
    private lateinit var sensorAnimator: SpringAnimator

    var sensorEnabled: Boolean = false

    companion object {
        var instance: QATwoFragment? = null
    }

    init {
        // Called at construction with its result discarded. onFirstResume fetches the data again.
        QADataUtils.getQATwoData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater
        .inflate(R.layout.fragment_qa_two, container, false)


    override fun initViews() {
        super.initViews()
        // Uses the same layer set as scene three plus ivZhongYz, with matching values for the
        // shared layers.
        sensorAnimator = SpringAnimator(
            mapOf(
                binding.ivHou to AnimationConfig(10f, 10f),
                binding.ivDi to AnimationConfig(20f, 10f),
                binding.ivZhong to AnimationConfig(20f, 10f),
                binding.ivZhongYz to AnimationConfig(20f, 10f),
                binding.ivQianLeft to AnimationConfig(35f, 20f, 0.8f),
                binding.ivQianRight to AnimationConfig(35f, 20f, 0.8f),
            )
        ).apply { prepareAnimations() }
        binding.qaSelectView.onCQASelectViewListener = object : QASelectCallback {
            override fun onCleared() {
                sensorEnabled = true
            }

            override fun onPageSelected(position: Int) {
                binding.spineView.post(QATwoFragmentTask(this@QATwoFragment, binding))
            }
        }
        binding.spineView.setController(skeleton)
        binding.spineView.a(skeletonData)
        binding.spineView.setContentMode(ContentMode.FILL)
    }

    override fun onFirstResume() {
        ThinkingDataReporter.track("第一章_场景2", null)
        binding.qaSelectView.showQAData(QADataUtils.getQATwoData(), true)
        // The (binding, this) argument order selects mode 0, which shows the Spine view and plays
        // "4guang" with true.
        binding.spineView.post(QATwoFragmentTask(binding, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any spring animations still running on the layer views once the view is torn down.
        // This relies on initViews having assigned the lateinit animator.
        sensorAnimator.cancelAnimations()
    }

    override fun onAcceleration(x: Float, y: Float, z: Float) {
        // Sensor readings are ignored until sensorEnabled is true.
        if (!sensorEnabled) return
        sensorAnimator.updatePosition(x, y, z)
    }
}
