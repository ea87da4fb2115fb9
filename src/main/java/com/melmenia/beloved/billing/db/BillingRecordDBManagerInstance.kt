/*
 * Function object that returns a newly constructed BillingRecordDBManager on every invoke.
 */
package com.melmenia.beloved.billing.db

object BillingRecordDBManagerInstance : () -> BillingRecordDBManager {
    override fun invoke(): BillingRecordDBManager = BillingRecordDBManager()
}
