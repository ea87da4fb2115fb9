/*
 * LiveEvent payload naming a tab, with scrollToTop defaulting to true and an optional Uri.
 */
package com.melmenia.beloved.event

import android.net.Uri
import com.jeremyliao.liveeventbus.core.LiveEvent

data class SwitchHomeTabEvent(
    var tab: String?,
    var scrollToTop: Boolean = true,
    var uriData: Uri? = null
) : LiveEvent
