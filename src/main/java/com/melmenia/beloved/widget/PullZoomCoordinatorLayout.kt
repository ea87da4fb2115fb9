/*
 * Adds pull-to-zoom finger-lift handling to a CoordinatorLayout by inspecting every touch event
 * before normal dispatch. When the finger lifts with a positive y, it starts a ValueAnimator that
 * runs from the pull distance down to 0. Each frame of that animation goes through
 * onZoomAnimationUpdate to setZoom. The layout then tells pullZoomingCallback that zooming has
 * ended.
 */
package com.melmenia.beloved.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

class PullZoomCoordinatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Turns pull distance into animation duration in milliseconds; for example, a distance of 500
     * gives 200 ms.
     */
    private val zoomFactor = 0.4f
    var pullZoomThresholdCallBack: (() -> Unit)? = null
    /**
     * Receives false each time the finger lifts with a positive y, after the release animation has
     * been started.
     */
    var pullZoomingCallback: ((Boolean) -> Unit)? = null

    /**
     * Runs once per animation frame and passes the current Float value to setZoom.
     */
    private fun onZoomAnimationUpdate(animation: ValueAnimator) {
        setZoom(animation.animatedValue as Float)
        animation.animatedValue as Float
    }

    private fun setZoom(zoom: Float) {
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        when(ev.action){
            MotionEvent.ACTION_DOWN -> {

            }
            MotionEvent.ACTION_UP -> {
                // ev.y is relative to this view, so only a lift below its top edge counts.
                if(ev.y > 0){
                    val distance = 0f
                    val valueAnimator = ValueAnimator.ofFloat(distance, 0f)
                    valueAnimator.run {
                        try {
                            duration = (distance * zoomFactor).toLong()
                            addUpdateListener {
                                onZoomAnimationUpdate(it)
                            }
                            start()
                        }catch (e:Exception){

                        }

                    }
                    // Runs even if building or starting the animation threw, because the exception
                    // is caught inside run.
                    pullZoomingCallback?.invoke(false)
                }

            }
            else -> {

            }
        }
        // Always returns the superclass result, so children still get every event, including the
        // lift that started the animation.
        return super.dispatchTouchEvent(ev)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
