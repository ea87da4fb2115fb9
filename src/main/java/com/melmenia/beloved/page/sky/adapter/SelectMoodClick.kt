/*
 * Click handler that moves the single selection of SelectMoodAdapter to this position and rebinds
 * the rows involved.
 */
package com.melmenia.beloved.page.sky.adapter

import com.airbnb.lottie.LottieAnimationView

internal class SelectMoodClick(
    private val adapter: SelectMoodAdapter,
    private val position: Int
): (LottieAnimationView) -> Unit {
    override fun invoke(it: LottieAnimationView) {
        // The first click sets enabled, so every later click returns here and the selection
        // changes at most once.
        if (adapter.enabled) return

        adapter.enabled = true
        val old = adapter.selectedPosition
        adapter.selectedPosition = position

        // A value of -1 means nothing was selected before, so there is no old row to refresh.
        if (old != -1) adapter.notifyItemChanged(old)
        adapter.notifyItemChanged(adapter.selectedPosition)
    }
}
