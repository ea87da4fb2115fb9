/*
 * LiveEventBus event with no fields; its type alone is the signal.
 */
package com.melmenia.beloved.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class DetectResultEvent implements LiveEvent {
}
