/*
 * Intent callback object with an empty invoke; nothing happens.
 */
package com.melmenia.core.utils.ext

import android.content.Intent

object LaunchForResultBlock2 : (Intent) -> Unit {
    override fun invoke(p1: Intent) {

    }
}
