/*
 * Runs the sixth question scene: the last answer submits the questionnaire (QaSelectListener case
 * 2 shows the envelope with the result), and tapping the envelope or its prompt opens the letter
 * (QALetterDialog). initViews wires a selection view, a Spine view and the prompt, then attaches
 * the inherited spineController and spineSource. onFirstResume runs afterwards: it reports the
 * scene, fades out the background and then opens the scene (SixBackgroundCallback).
 */
package com.melmenia.beloved.page.customize.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewbinding.FragmentViewBindingDelegate
import com.esotericsoftware.spine.android.bounds.ContentMode
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaSixBinding
import com.melmenia.beloved.page.customize.vm.QaSelectionResult
import com.melmenia.beloved.utils.animateAlphaNoDelay
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.core.utils.ext.clickWithEffectClickPlayer
import com.melmenia.report.thinkingdata.ThinkingDataReporter

class QASixFragment: SpineFragment() {
    var qaViewModel: QaSelectionResult? = null

    companion object {
        var instance: QASixFragment? = null
    }

    val binding by FragmentViewBindingDelegate(FragmentQaSixBinding::class.java, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater
        .inflate(R.layout.fragment_qa_six, container, false)

    override fun initViews() {
        super.initViews()
        val binding = this.binding
        binding.qaSelectView.setIsMask(false)
        binding.qaSelectView.onCQASelectViewListener = QaSelectListener(2, this, binding)
        // The envelope and the prompt both open the letter, whose dismissal leads home.
        binding.spineView.clickWithEffect(block = OpenLetterSpineCallback(binding, this))
        binding.tvContent.clickWithEffectClickPlayer(TextOpenCallback(binding, this))
        // The controller is set before the source is passed, the same order the other scene
        // fragments use.
        binding.spineView.setController(skeleton)
        binding.spineView.a(skeletonData)
        binding.spineView.setContentMode(ContentMode.FILL)
    }

    override fun onFirstResume() {
        // Sent with no event properties, only the scene's event name.
        ThinkingDataReporter.track("第一章_场景6", null)
        binding.apply {
            bg.post {
                // Fade the background out once it has been laid out, then hide it and open the scene
                bg.animateAlphaNoDelay(2000L, floatArrayOf(1f, 0f), SixBackgroundCallback(binding, this@QASixFragment))
            }
        }
    }
}
