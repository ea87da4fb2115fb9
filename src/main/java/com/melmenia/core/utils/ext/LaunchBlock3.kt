/*
 * Intent callback object whose invoke does nothing with its argument.
 */
package com.melmenia.core.utils.ext

import android.content.Intent

object LaunchBlock3 : (Intent) -> Unit {
    override fun invoke(it: Intent) {

    }
}
