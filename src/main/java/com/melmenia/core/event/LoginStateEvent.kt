/*
 * Mutable data-class event carrying a single isLogin flag, false by default, for LiveEventBus.
 */
package com.melmenia.core.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class LoginStateEvent(var isLogin: Boolean = false) : LiveEvent
