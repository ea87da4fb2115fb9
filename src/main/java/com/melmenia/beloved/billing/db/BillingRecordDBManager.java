/*
 * Exposes the database helper as a lazy value, so its initializer runs only on the first getValue
 * call.
 */
package com.melmenia.beloved.billing.db;

import database.SqlDbHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class BillingRecordDBManager {
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still build the helper
     * once.
     */
    public final Lazy<SqlDbHelper> dbHelper = LazyKt.lazy(BillingRecordDBManagerDbHelper.INSTANCE);

    static {
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, BillingRecordDBManagerInstance.INSTANCE);
    }

    public BillingRecordDBManager() {
        LazyKt.lazy(new BillingRecordDBManagerDb(this));
    }
}
