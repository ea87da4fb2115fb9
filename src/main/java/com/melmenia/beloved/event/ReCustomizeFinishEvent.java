/*
 * Empty LiveEventBus event; posting it carries no data, only its type.
 */
package com.melmenia.beloved.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class ReCustomizeFinishEvent implements LiveEvent {
}
