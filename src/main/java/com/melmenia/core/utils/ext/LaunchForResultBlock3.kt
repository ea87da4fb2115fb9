/*
 * No-op Intent callback; the given Intent is never read.
 */
package com.melmenia.core.utils.ext

import android.content.Intent

object LaunchForResultBlock3 : (Intent) -> Unit {
    override fun invoke(p1: Intent) {

    }
}
