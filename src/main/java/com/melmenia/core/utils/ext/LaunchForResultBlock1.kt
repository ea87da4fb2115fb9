/*
 * No-op Intent callback used where a result block is expected.
 */
package com.melmenia.core.utils.ext

import android.content.Intent

object LaunchForResultBlock1 : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
    }
}
