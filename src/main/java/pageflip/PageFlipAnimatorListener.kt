/*
 * End listener of a cover animation. With flag 1 (opening) the turned cover is hidden, with flag 0
 * (closing) the faded-out open book is hidden; onEnd then switches the buttons. Both animations
 * make the two views visible again when they start.
 */
package pageflip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class PageFlipAnimatorListener(
    private val config: PageFlipConfig,
    private val onEnd: () -> Unit,
    private val flag: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (flag == 1) {
            config.frontView.visibility = View.INVISIBLE
        } else {
            config.backView.visibility = View.INVISIBLE
        }
        onEnd()
    }
}
