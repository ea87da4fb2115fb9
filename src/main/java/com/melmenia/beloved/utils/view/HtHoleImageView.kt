/*
 * An image with a transparent round hole cut into it: centre (centerX, centerY) and radius in
 * pixels, drawn after the image. animateHole grows the hole from its radius until it uncovers the
 * whole view, then runs onEnd.
 */
package com.melmenia.beloved.utils.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.animation.doOnEnd
import kotlin.math.hypot
import kotlin.math.max

class HtHoleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    @JvmField
    var centerX = 0

    @JvmField
    var centerY = 0

    @JvmField
    var radius = 0f

    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        // CLEAR only cuts through the image on a layer of the view's own.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (radius > 0f) canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius, holePaint)
    }

    fun animateHole(onEnd: () -> Unit) {
        // The farthest corner from the centre: there the hole has uncovered everything.
        val full = hypot(max(centerX, width - centerX).toFloat(), max(centerY, height - centerY).toFloat())
        ValueAnimator.ofFloat(radius, full).apply {
            duration = 2000L
            addUpdateListener {
                radius = it.animatedValue as Float
                invalidate()
            }
            doOnEnd { onEnd() }
            start()
        }
    }
}
