/*
 * Refresh spinner: twelve strokes around the centre, the brightest one turning while it runs
 * (start/stop). ClassicsHeader shows it while refreshing.
 */
package progress

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

class SpinnerDrawable : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeCap = Paint.Cap.ROUND
    }
    private var step = 0
    private var baseAlpha = 255
    /**
     * step runs from 0 to STROKES once a second and repeats forever; 12 shades like 0, and each
     * new value redraws.
     */
    private val animator = ValueAnimator.ofInt(0, STROKES).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            step = it.animatedValue as Int
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val size = minOf(b.width(), b.height())
        // Empty bounds draw nothing, which also keeps the stroke width from being zero.
        if (size <= 0) return
        // Strokes scale with the shorter side, e.g. 48 px bounds give 4 px.
        paint.strokeWidth = size / 12f
        canvas.save()
        canvas.translate(b.exactCenterX(), b.exactCenterY())
        // Integer division sets the alpha by distance behind step: at step 3, stroke 3 gets 255,
        // stroke 2 gets 233, stroke 4 gets 21.
        for (i in 0 until STROKES) {
            // The stroke at step is opaque, the ones behind it fade out
            paint.alpha = baseAlpha * (STROKES - (step - i + STROKES) % STROKES) / STROKES
            // Each stroke runs straight up from a quarter of size to near the edge; the 30-degree
            // turn after it places the next, twelve turns make 360, and restore undoes them.
            canvas.drawLine(0f, -size / 4f, 0f, -size / 2f + paint.strokeWidth, paint)
            canvas.rotate(360f / STROKES)
        }
        canvas.restore()
    }

    override fun start() {
        // Guard keeps a running spin from jumping back to step 0.
        if (!animator.isStarted) animator.start()
    }

    override fun stop() {
        animator.cancel()
    }

    override fun isRunning() = animator.isRunning

    override fun setAlpha(alpha: Int) {
        baseAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    companion object {
        private const val STROKES = 12
    }
}
