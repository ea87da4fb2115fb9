/*
 * Intent callback object whose invoke performs no action at all.
 */
package com.melmenia.core.utils.ext

import android.content.Intent

object LaunchForResultBlock4 : (Intent) -> Unit {
    override fun invoke(p1: Intent) {

    }
}
