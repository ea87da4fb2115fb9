/*
 * LiveEventBus event with no data; only its type is meaningful.
 */
package com.melmenia.beloved.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class ExerciseFinishNotifyTimeEvent implements LiveEvent {
}
