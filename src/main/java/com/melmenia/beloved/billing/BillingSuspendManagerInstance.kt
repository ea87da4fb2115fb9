/*
 * Function object that creates a new BillingSuspendManager on every invoke.
 */
package com.melmenia.beloved.billing

object BillingSuspendManagerInstance : () -> BillingSuspendManager {
    override fun invoke(): BillingSuspendManager = BillingSuspendManager()
}
