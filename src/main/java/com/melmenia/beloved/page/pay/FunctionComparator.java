/*
 * Adapts a Function2 into a Comparator for sorting.
 */
package com.melmenia.beloved.page.pay;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/** Compares two values by invoking the wrapped function. */
public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(Function2 fVar) {
        this.function = fVar;
    }

    @Override
    public final int compare(Object t, Object t2) {
        int noRequest = SDKPayActivity.NO_REQUEST;
        Function2 fVar = function;
        // The result must be a Number and is truncated, so 2.7 orders as 2.
        return ((Number) fVar.invoke(t, t2)).intValue();
    }
}
