/*
 * Runs the sixth question scene, where answering the question or tapping the revealed text prompt
 * moves the host QASensorActivity to its next page. initViews wires a selection view, a Spine view
 * and the prompt, then attaches the inherited spineController and spineSource. onFirstResume runs
 * afterwards: it reports the scene and fades out the background.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.beloved.page.customize.view.QASelectCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.e_2
import com.bumptech.glide.c_2
import com.esotericsoftware.spine.android.bounds.ContentMode
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaSixBinding
import com.melmenia.beloved.page.customize.activity.QASensorActivity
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

    val binding by e_2(FragmentQaSixBinding::class.java, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater
        .inflate(R.layout.fragment_qa_six, container, false)

    override fun initViews() {
        super.initViews()
        val binding = this.binding
        binding.qaSelectView.setIsMask(false)
        // Both ways of advancing cast requireContext() to QASensorActivity, so this fragment must
        // be hosted by that activity or a ClassCastException is thrown.
        binding.qaSelectView.onCQASelectViewListener = QASelectCallback {
            (requireContext() as QASensorActivity).goToNextPage()
            c_2.F(binding.spineView)
        }
        // Tapping the Spine view only reveals tvContent. The page advances only after tvContent
        // itself is tapped.
        binding.spineView.clickWithEffect {
            binding.tvContent.visibility = View.VISIBLE
        }
        binding.tvContent.clickWithEffectClickPlayer {
            (requireContext() as QASensorActivity).goToNextPage()
            c_2.F(binding.spineView)
        }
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
                // Fade the background out once it has been laid out, then hide it
                bg.animateAlphaNoDelay(2000L, floatArrayOf(1f, 0f)) {
                    c_2.F(bg)
                }
            }
        }
    }
}
