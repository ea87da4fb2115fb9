/*
 * Flow collector that accepts pairs of a number and a String and returns Unit without changing any
 * state; one shared instance serves every collection.
 */
package com.melmenia.beloved.page.fire.activity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpFlowCollector implements FlowCollector {
    public static final NoOpFlowCollector instance = new NoOpFlowCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a Pair, or whose first part is not a Number, fails here with
        // ClassCastException.
        Pair pair = (Pair) value;
        ((Number) pair.component1()).intValue();
        String str = (String) pair.component2();
        return Unit.INSTANCE;
    }
}
