/*
 * LiveEventBus event carrying one mutable isFront flag, false unless set.
 */
package com.melmenia.core.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class MainOnForegroundEvent(var isFront: Boolean = false) : LiveEvent
