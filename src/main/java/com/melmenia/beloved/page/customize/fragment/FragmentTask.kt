/*
 * Runs one deferred step, chosen by kind, against an untyped target. The step either advances the
 * before-activity, starts the fifth page's Spine animation, or types the first page's guide text.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.beloved.page.customize.model.QADataUtils
import android.view.View
import com.melmenia.beloved.databinding.FragmentQaOneBinding
import com.melmenia.beloved.page.customize.activity.QABeforeActivity
import com.melmenia.beloved.utils.TypewriterAnimation
import com.melmenia.beloved.utils.TypewriterBuilder

class FragmentTask(val target: Any, kind: Int) : Runnable {
    val kind: Int

    init {
        this.kind = kind
    }

    override fun run() {
        when (kind) {
            // kind 0 expects a QABeforeOneFragment attached to a QABeforeActivity, and any
            // mismatch fails the cast.
            0 -> {
                ((target as QABeforeOneFragment).activity as QABeforeActivity).advanceOrFinish()
            }

            1 -> {
                // kind 1 expects a QAFiveFragment and shows its spine view before playing
                // 9zhaoshou with no completion step.
                val fragment = target as QAFiveFragment
                val binding = fragment.binding
                binding.spineView.visibility = View.VISIBLE
                fragment.playAnimation(0, "9zhaoshou", true, CompletedDataCallback)
            }

            else -> {
                // Every other kind treats the target as a FragmentQaOneBinding. It types the guide
                // text with duration 1500 and lineHeight 20, and then shows the first questions.
                val binding = target as FragmentQaOneBinding
                val tributeRecorder = TypewriterBuilder(binding.tvGuide, "这是哪里...").apply {
                    duration = 1500
                    lineHeight = 20
                }
                TypewriterAnimation(tributeRecorder).play { binding.qaSelectView.showQAData(QADataUtils.getQAOneData(), true) }
            }
        }
    }
}
