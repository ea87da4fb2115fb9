/*
 * Runs the third question scene: a stack of image layers moved by accelerometer input through
 * SpringAnimator, plus a selection view and a Spine animation. Choosing an answer moves the host
 * QASensorActivity to its next page. initViews builds the animator and the listeners, and
 * onFirstResume then loads the question data and plays the opening animation. onAcceleration
 * passes sensor readings to the animator only while sensorEnabled is true.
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
import com.melmenia.core.utils.ext.ViewHelpers
import com.esotericsoftware.spine.android.bounds.ContentMode
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaThreeBinding
import com.melmenia.beloved.page.customize.activity.QASensorActivity
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter

class QAThreeFragment : QABaseFragment() {
    val binding by FragmentViewBindingDelegate(FragmentQaThreeBinding::class.java, this)
    /**
     * Assigned only in initViews. onAcceleration returns before touching it while sensorEnabled is
     * false.
     */
    private lateinit var sensorAnimator: SpringAnimator

    var sensorEnabled: Boolean = false


    companion object {
        var instance: QAThreeFragment? = null
    }

    init {
        // Called when the fragment is constructed, before any view exists. The result is discarded
        // here and fetched again in onFirstResume.
        QADataUtils.getQAThreeData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater
        .inflate(R.layout.fragment_qa_three, container, false)


    override fun initViews() {
        super.initViews()
        // Each layer gets its own AnimationConfig. The two front pieces get larger values and an
        // extra 0.8f argument. prepareAnimations runs once here, before onAcceleration can reach
        // updatePosition.
        sensorAnimator = SpringAnimator(
            mapOf(
                binding.ivHou to AnimationConfig(10f, 10f),
                binding.ivDi to AnimationConfig(20f, 10f),
                binding.ivZhong to AnimationConfig(20f, 10f),
                binding.ivQianLeft to AnimationConfig(35f, 20f, 0.8f),
                binding.ivQianRight to AnimationConfig(35f, 20f, 0.8f)
            )
        ).apply { prepareAnimations() }
        // The cast requires the host to be a QASensorActivity.
        binding.qaSelectView.onCQASelectViewListener = object : QASelectCallback {
            override fun onCleared() {
                sensorEnabled = true
            }

            override fun onPageSelected(position: Int) {
                (requireContext() as QASensorActivity).goToNextPage()
                ViewHelpers.gone(binding.spineView)
            }
        }
        binding.ivHou.clickWithEffect { }

        binding.spineView.setController(skeleton)
        binding.spineView.a(skeletonData)
        binding.spineView.setContentMode(ContentMode.FILL)
    }

    override fun onFirstResume() {
        ThinkingDataReporter.track("第一章_场景3", null)
        binding.qaSelectView.showQAData(QADataUtils.getQAThreeData(), true)
        // The Spine view is made visible before "5wu" plays on track 0 with false, where scene two
        // passes true for its animation.
        binding.spineView.setVisibility(View.VISIBLE)
        playAnimation(0, "5wu", false, null)
    }

    override fun onAcceleration(x: Float, y: Float, z: Float) {
        // Readings are dropped while the flag is false. Otherwise all three axes go straight to
        // the animator.
        if (!sensorEnabled) return
        sensorAnimator.updatePosition(x, y, z)
    }
}
