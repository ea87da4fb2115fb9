/*
 * Advances the QA before-activity when a fragment's animation ends, while the start, cancel and
 * repeat callbacks do nothing.
 */
package com.melmenia.beloved.page.customize.fragment

import android.animation.Animator
import android.util.Log
import com.melmenia.beloved.page.customize.activity.QABeforeActivity
import com.melmenia.core.BaseFragment

class FragmentAnimatorListener(
    val owner: BaseFragment,
    val kind: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animatior: Animator) {
    }

    override fun onAnimationEnd(animatior: Animator) {
        // kind 0 needs a QABeforeThreeFragment and any other kind needs a QABeforeTwoFragment,
        // each with a QABeforeActivity as its context. A mismatch fails the cast.
        when (kind) {
            0 -> ((owner as QABeforeThreeFragment).requireContext() as QABeforeActivity).advanceOrFinish()
            else -> {
                Log.e("fsdfsdfssdf","11111")
                ((owner as QABeforeTwoFragment).requireContext() as QABeforeActivity).advanceOrFinish()
            }
        }
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
