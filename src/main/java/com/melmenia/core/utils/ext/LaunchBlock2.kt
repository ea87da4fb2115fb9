/*
 * No-op Intent callback object that ignores the Intent it receives.
 */
package com.melmenia.core.utils.ext

import android.content.Intent

object LaunchBlock2 : (Intent) -> Unit {
    override fun invoke(it: Intent) {

    }
}
