/*
 * Its only code runs at class load and asks for a synchronized lazy value built by the companion
 * instance initializer.
 */
package com.melmenia.beloved.billing;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class BillingSuspendManager {
    static {
        // The lazy holder is created here but not kept.
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, BillingSuspendManagerInstance.INSTANCE);
    }
}
