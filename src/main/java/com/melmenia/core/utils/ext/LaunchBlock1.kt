/*
 * No-op Intent callback; invoking it leaves the Intent untouched.
 */
package com.melmenia.core.utils.ext

import android.content.Intent

object LaunchBlock1 : (Intent) -> Unit {
    override fun invoke(p1: Intent) {

    }
}
