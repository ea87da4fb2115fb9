/*
 * Runs the opening QA scene: a hole reveal on imageViewTop, then a greeting Spine animation while
 * the side images slide in and the question shows, and sensor-driven parallax over several layers.
 * initViews builds the SpringAnimator and wires the select view to QAOneSelectListener, and
 * onFirstResume posts the preface animation. Acceleration moves the layers only after the
 * listener's onCleared sets sensorReady. Pausing and destroying the view cancel the spring
 * animations, and destroying also clears the Spine controller.
 */
package com.melmenia.beloved.page.customize.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewbinding.FragmentViewBindingDelegate
import androidx.core.view.isVisible
import animation.AnimationConfig
import animation.SpringAnimator
import com.esotericsoftware.spine.android.bounds.ContentMode
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaOneBinding
import com.melmenia.beloved.page.customize.activity.ActionRunnable
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import com.blankj.utilcode.util.ScreenUtils

class QAOneFragment : QABaseFragment() {
    val binding: FragmentQaOneBinding by FragmentViewBindingDelegate(FragmentQaOneBinding::class.java, this)
    var sensorReady = false

    private lateinit var sensorAnimator: SpringAnimator

    companion object {
        var instance: QAOneFragment? = null

        // Opens the hole at the upper middle of the screen, then shows the guide and animates the hole.
        fun playPrefaceAnim(binding: FragmentQaOneBinding, fragment: QAOneFragment) {
            // Worked example: on a 1080 x 2400 screen the hole centre is (540, 800), half the
            // width and a third of the height.
            val cx = ScreenUtils.getScreenWidth() / 2
            val cy = ScreenUtils.getScreenHeight() / 3
            binding.imageViewTop.apply {
                centerX = cx
                centerY = cy
                // Radius resets to 0 so the hole grows from nothing, and invalidate redraws it
                // with the new centre before animateHole starts.
                radius = 0f
                invalidate()
            }
            // The guide text appears after 500 ms and is hidden again in the animateHole callback.
            binding.tvGuide.postDelayed({
                binding.tvGuide.isVisible = true
            }, 500)
            // The callback swaps the guide for the spine view, sets the hole radius back to 0,
            // starts SPINE_HELLO_ANIM looping and slides the side images in, after which the
            // question shows (QAOnePrefaceSlideAction).
            binding.imageViewTop.animateHole {
                binding.spineView.isVisible = true
                binding.tvGuide.isVisible = false
                binding.imageViewTop.radius = 0f
                binding.imageViewTop.invalidate()
                fragment.playAnimation(0, SPINE_HELLO_ANIM, true) {}
                QAOnePrefaceSlideAction(binding, fragment).invoke()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        val binding = binding
        binding.qaSelectView.setIsMask(false)
        // Unlike QAFourFragment, the spine view itself is one of the spring-driven layers, so the
        // character moves with the images.
        sensorAnimator = SpringAnimator(
            mapOf(
                binding.ivHou to AnimationConfig(10f, 10f, 0f, 60),
                binding.ivDi to AnimationConfig(12f, 10f, 0f, 60),
                binding.ivZhong to AnimationConfig(12f, 10f, 0f, 60),
                binding.spineView to AnimationConfig(15f, 10f, 0.8f, 56),
            )
        ).apply {
            prepareAnimations()
        }
        // Clicks and onCleared go to QAOneSelectListener, which also flips sensorReady.
        binding.qaSelectView.onCQASelectViewListener = QAOneSelectListener(this)
        binding.spineView.setController(skeleton)
        binding.spineView.a(skeletonData)
        binding.spineView.setContentMode(ContentMode.FILL)

        binding.container.post(ActionRunnable(1))

        binding.ivHou.clickWithEffect {}
    }

    override fun onFirstResume() {
        ThinkingDataReporter.trackEvent("第一章_进入森林", null)
        ThinkingDataReporter.trackEvent("第一章_场景1", null)
        val binding = binding
        // Posting defers the preface to a later main-thread message, after this callback returns.
        binding.container.post {
            playPrefaceAnim(binding, this)
        }
    }

    override fun onAcceleration(x: Float, y: Float, z: Float) {
        // Until QAOneSelectListener.onCleared sets sensorReady, acceleration readings are ignored.
        if (!sensorReady) return
        sensorAnimator.updatePosition(x, y, z)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_qa_one, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sensorAnimator.cancelAnimations()
        // Clearing the controller detaches the skeleton from the Spine view of the layout being
        // destroyed.
        binding.spineView.setController(null)
    }

    override fun onPause() {
        super.onPause()
        // Springs stop on pause, but sensorReady stays true, so the next reading after resume
        // calls updatePosition again.
        sensorAnimator.cancelAnimations()
    }
}
