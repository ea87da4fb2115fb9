/*
 * Invoking it with an ImageView does nothing, so it acts as a no-op tap handler.
 */
package com.melmenia.beloved.page.customize.fragment

import android.widget.ImageView

internal object ImageTapCallback : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {

    }
}
