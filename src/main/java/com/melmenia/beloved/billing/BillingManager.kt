/*
 * The companion object hands instance creation to SingletonHolder through the constructor
 * reference.
 */
package com.melmenia.beloved.billing

import android.content.Context

class BillingManager(context: Context) {

    companion object : SingletonHolder<BillingManager, Context>(::BillingManager)
}
