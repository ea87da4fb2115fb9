/*
 * dp to whole pixels, by the screen's density, rounded to the nearest pixel; the river
 * background's starting offset.
 */
package com.melmenia.beloved.utils

import android.content.res.Resources

object DensityUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    // The river background starts unshifted; page changes move it through event_set_translation
    @JvmStatic
    fun getTranslationOffset(): Float = 0f
}

// This many dp in pixels: 15.dp
val Int.dp: Int
    get() = DensityUtils.dpToPx(toFloat())
