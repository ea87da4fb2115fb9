/*
 * View animation extensions for Kotlin callers. Each one runs the matching animation of
 * PictureImageEngine, which holds them for Java callers: alpha fades through keyframes (given as an
 * array or as separate values), fade-in or fade-out with the view shown or hidden, and slides.
 * func runs when the animation ends.
 */
package com.melmenia.beloved.utils

import android.view.View
import android.widget.ImageView

fun View.animateAlphaWithDelay(duration: Long, delay: Long, values: FloatArray, func: () -> Unit) =
    PictureImageEngine.animateAlphaWithDelay(this, duration, delay, values, func)

@JvmName("animateAlphaWithDelayValues")
fun View.animateAlphaWithDelay(duration: Long, delay: Long, vararg values: Float, func: () -> Unit) =
    PictureImageEngine.animateAlphaWithDelay(this, duration, delay, values, func)

fun View.animateAlphaNoDelay(duration: Long, values: FloatArray, func: () -> Unit) =
    PictureImageEngine.animateAlphaNoDelay(this, duration, values, func)

@JvmName("animateAlphaNoDelayValues")
fun View.animateAlphaNoDelay(duration: Long, vararg values: Float, func: () -> Unit) =
    PictureImageEngine.animateAlphaNoDelay(this, duration, values, func)

fun View.animateAlphaSilently(duration: Long, delay: Long, values: FloatArray) =
    PictureImageEngine.animateAlphaSilently(this, duration, delay, values)

fun View.animateAlphaSilentlyNoDelay(duration: Long, values: FloatArray) =
    PictureImageEngine.animateAlphaSilentlyNoDelay(this, duration, values)

@JvmName("animateAlphaSilentlyNoDelayValues")
fun View.animateAlphaSilentlyNoDelay(duration: Long, vararg values: Float) =
    PictureImageEngine.animateAlphaSilentlyNoDelay(this, duration, values)

// Fades out from opaque, then hides the view
fun View.hideWithAlpha(duration: Long = 1000L, delay: Long = 0L, func: () -> Unit = SetBtGone) =
    PictureImageEngine.hideWithAlpha(this, duration, delay, func)

// Shows the view and fades it in from transparent; a view already shown at some alpha stays as it is
fun View.showWithAlpha(duration: Long = 1000L, delay: Long = 0L, func: () -> Unit = {}) =
    PictureImageEngine.`showWithAlpha$default`(this, duration, delay, func, 0)

fun ImageView.loadBlurredImage(url: String?) = PictureImageEngine.loadBlurredImage(this, url)

fun ImageView.slideHorizontally(target: Float, endX: Float, duration: Long, func: () -> Unit = TranslationXAnimator) =
    PictureImageEngine.slideHorizontally(this, target, endX, duration, func)

fun ImageView.slideHorizontallyDefault(target: Float, endX: Float, duration: Long) =
    PictureImageEngine.slideHorizontallyDefault(this, target, endX, duration)

// Moves the view from where it lies by (targetTx, targetTy)
fun ImageView.slideDiagonally(
    targetTx: Float,
    targetTy: Float,
    duration: Long = 2500L,
    delay: Long = 0L,
    func: () -> Unit = TranslationXY
) = PictureImageEngine.slideDiagonally(this, targetTx, targetTy, duration, delay, func)
