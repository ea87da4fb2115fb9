/*
 * Field-less LiveEventBus event; receivers react to its type alone.
 */
package com.melmenia.beloved.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class ExerciseFinishEvent implements LiveEvent {
}
