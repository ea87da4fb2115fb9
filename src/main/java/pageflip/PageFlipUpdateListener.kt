/*
 * Moves and enlarges a page-flip target view on every animation frame, using the animator's
 * current angle. The vertical shift follows the sine of the angle and changes sign for
 * RIGHT_TO_LEFT, while the scale grows in step with the angle's size. With flag 0 the shift is
 * scaled by the anchor view's width; with any other flag it is scaled by the target's own width.
 * The target is the config's frontView (the turning cover), the anchor its backView.
 */
package pageflip

import android.animation.ValueAnimator
import android.util.Log
import com.melmenia.beloved.page.test.view.OutwardPageFlipAnimator.Direction
import kotlin.math.sin

class PageFlipUpdateListener(
    val pageFlipAnimator: PageFlipConfig,
    val flag: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(mAnimator: ValueAnimator) {
        when (flag) {
            0 -> {
                val animatedValue = mAnimator.getAnimatedValue() as Float
                // The animated value must be a Float and only its magnitude counts: the offset
                // peaks at 0.1 at 90 and is 0 at 0 or 180, so a 400-wide anchor shifts the target
                // by at most 40.
                var offset = (sin(Math.toRadians(Math.abs(animatedValue.toDouble()))) * 0.1f).toFloat()
                if (pageFlipAnimator.direction == Direction.RIGHT_TO_LEFT) {
                    offset = -offset
                }
                // The offset is scaled by the anchor view's width, the transform applies to the target view
                val anchorView = pageFlipAnimator.backView
                val targetView = pageFlipAnimator.frontView
                targetView.setTranslationY(offset * anchorView.getWidth())
                // Scale runs from 1.0 at 0 to 1.2 at ±180, for example 1.1 at 90.
                val scaleDelta = 0.2f * (Math.abs(animatedValue) / 180f)
                targetView.setScaleX(1.0f + scaleDelta)
                targetView.setScaleY(1.0f + scaleDelta)
            }
            else -> {
                val animatedValue = mAnimator.getAnimatedValue() as Float
                var offset = (sin(Math.toRadians(Math.abs(animatedValue.toDouble()))) * 0.1f).toFloat()
                val targetView = pageFlipAnimator.frontView
                if (pageFlipAnimator.direction == Direction.RIGHT_TO_LEFT) {
                    offset = -offset
                }
                targetView.setTranslationY(offset * targetView.getWidth())
                val scale = 0.2f * (Math.abs(animatedValue) / 180f) + 1.0f
                Log.e("fasfsfd", "大$scale")
                targetView.setScaleX(scale)
                targetView.setScaleY(scale)
            }
        }
    }
}
