/*
 * The log lines of the chat requests' API calls: message first, then tag.
 */
package com.melmenia.beloved.page.common.viewmodel

import android.util.Log

object LogHelper {

    fun v(message: String, tag: String) {
        Log.v(tag, message)
    }

    fun w(message: String, tag: String) {
        Log.w(tag, message)
    }
}
