/*
 * Error-level log lines for request results: a message and, when given, the data it is about.
 */
package com.melmenia.core.utils

import android.util.Log

object LogUtils {

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String, data: Any? = null) {
        Log.e(tag, if (data == null) message else "$message $data")
    }
}
