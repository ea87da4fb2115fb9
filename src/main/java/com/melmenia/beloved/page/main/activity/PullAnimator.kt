/*
 * Follows a vertical drag on the home page: the target view moves with the finger at half the
 * distance, and springs back when the finger lifts.
 */
package com.melmenia.beloved.page.main.activity

import android.view.MotionEvent
import android.view.View

class PullAnimator(private val target: View) {
    private var startY = Float.NaN

    fun pull(ev: MotionEvent) {
        if (startY.isNaN()) startY = ev.rawY
        target.translationY = (ev.rawY - startY) / 2
    }

    fun release(ev: MotionEvent) {
        startY = Float.NaN
        target.animate().translationY(0f).setDuration(250).start()
    }
}
