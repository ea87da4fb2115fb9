/*
 * LiveEventBus event without fields; subscribers match on its type alone.
 */
package com.melmenia.beloved.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class UploadTrainingSuccessEvent implements LiveEvent {
}
