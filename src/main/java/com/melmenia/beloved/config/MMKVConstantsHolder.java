/*
 * Holds one lazily created instance with no locking, so the first getValue call should come from a
 * single thread.
 */
package com.melmenia.beloved.config;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class MMKVConstantsHolder {
    public static final Lazy instance;

    static {
        instance = LazyKt.lazy(LazyThreadSafetyMode.NONE, MMKVConstantsHolder$instance$2.INSTANCE);
    }
}
