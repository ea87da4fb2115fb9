/*
 * Function object that creates a new BillingManagerHolder on every invoke.
 */
package com.melmenia.beloved.billing

object BillingSuspendManagerInstance : () -> BillingManagerHolder {
    override fun invoke(): BillingManagerHolder = BillingManagerHolder()
}
