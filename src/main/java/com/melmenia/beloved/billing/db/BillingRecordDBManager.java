/*
 * Exposes the database helper as a lazy value, so its initializer runs only on the first getValue
 * call.
 */
package com.melmenia.beloved.billing.db;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class BillingRecordDBManager {
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still build the helper
     * once.
     */
    public final Lazy dbHelper = LazyKt.lazy(BillingRecordDBManager$dbHelper$2.INSTANCE);

    static {
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, BillingRecordDBManager$Companion$instance$2.INSTANCE);
    }

    public BillingRecordDBManager() {
        LazyKt.lazy(new BillingRecordDBManager$db$2(this));
    }
}
